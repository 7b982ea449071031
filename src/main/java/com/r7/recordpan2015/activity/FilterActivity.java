package com.r7.recordpan2015.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.BaseActivity;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.vo.json.SportImageName;
import com.r7.recordpan2015.vo.json.SportInfoMap;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Lists the sports of sports_map_with_photo with a check box each. Each choice is stored at once
 * as a Boolean keyed by the sport id, in the prefs file Util.getFilters reads. It is left with
 * Back, so the caller gets RESULT_CANCELED and reloads its list filtered.
 */
public class FilterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activateNavBack();

        SharedPreferences prefs = getSharedPreferences(getPrefsName(), MODE_PRIVATE);
        SportInfoMap sportInfoMap = new Gson().fromJson(Util.loadJSONFromAsset(getResources(), R.raw.sports_map_with_photo), SportInfoMap.class);
        List<Map.Entry<String, SportImageName>> sports = new ArrayList<>(sportInfoMap.getSportInfo().entrySet());
        Collator collator = Collator.getInstance(new Locale("pt", "BR"));
        Collections.sort(sports, (a, b) -> collator.compare(a.getValue().getName(), b.getValue().getName()));

        LinearLayout sportsList = (LinearLayout) findViewById(R.id.ll_filter_sports);
        for (Map.Entry<String, SportImageName> sport : sports) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(sport.getValue().getName());
            checkBox.setChecked(prefs.getBoolean(sport.getKey(), false));
            checkBox.setOnCheckedChangeListener((view, isChecked) ->
                    prefs.edit().putBoolean(sport.getKey(), isChecked).apply());
            sportsList.addView(checkBox);
        }
    }

    /**
     * The prefs file the choices are kept in.
     */
    protected String getPrefsName() {
        return Constants.PREFS_FAVORITE_SPORTS;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_filter;
    }
}
