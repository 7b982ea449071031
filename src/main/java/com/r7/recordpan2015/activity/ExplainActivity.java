package com.r7.recordpan2015.activity;

import android.os.Bundle;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.BaseActivity;
import com.r7.recordpan2015.common.Constants;

/**
 * The hint the lists open on a first visit. Closing it stores that it was seen, so it does not
 * open again.
 */
public class ExplainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_explain_close).setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        getSharedPreferences(Constants.PREFS_HINTS, MODE_PRIVATE).edit()
                .putBoolean(Constants.PREFS_HINTS_GALLERIES_FILTER, false).apply();
        super.finish();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_explain;
    }
}
