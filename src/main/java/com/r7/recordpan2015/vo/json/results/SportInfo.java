package com.r7.recordpan2015.vo.json.results;

import com.google.gson.annotations.Expose;

import java.text.Collator;
import java.util.Locale;

/**
 * A sport of the results screen, read from raw/sports_array_with_photo_and_federation: name,
 * picture URL (may be absent, never empty) and the sport code the results service takes. Sorts
 * by name, in Portuguese order.
 */
public class SportInfo implements Comparable<SportInfo> {

    private static final Collator COLLATOR = Collator.getInstance(new Locale("pt", "BR"));

    @Expose
    private String name;
    @Expose
    private String image;
    @Expose
    private String federation;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getFederation() {
        return federation;
    }

    @Override
    public int compareTo(SportInfo another) {
        return COLLATOR.compare(name, another.name);
    }
}
