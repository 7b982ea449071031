#!/usr/bin/env bash
# Maven puts no aar on a class path and has no Android resource step. Run by the pom in
# generate-sources: unpacks the aar libraries (classes into target/classes), takes the two
# viewpagerindicator sources the app uses from its apklib, and runs Debian's aapt to make R for
# the app and every library package, and the resources apk Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aarx" "$T/classes" "$T/generated-sources/r" "$T/generated-sources/vpi/com/viewpagerindicator"

res_args=(-S src/main/res)
packages=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aarx/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# viewpagerindicator: an apklib (sources and res); the app uses CirclePageIndicator and PageIndicator.
for apklib in "$T"/aar/*.apklib; do
  dir="$T/aarx/$(basename "$apklib" .apklib)"
  [ -d "$dir" ] || { mkdir -p "$dir"; unzip -q -o "$apklib" -d "$dir"; }
  for f in CirclePageIndicator PageIndicator; do
    cp "$dir/src/com/viewpagerindicator/$f.java" "$T/generated-sources/vpi/com/viewpagerindicator/"
  done
  res_args+=(-S "$dir/res")
  packages+=(com.viewpagerindicator)
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
