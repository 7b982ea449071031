package com.r7.recordpan2015.common;

import android.os.Bundle;

import com.r7.recordpan2015.App;

import java.util.List;

/**
 * Extends the application graph with the screen's modules and injects the screen before its
 * onCreate goes on, so its presenter is ready.
 */
public abstract class BaseActivityDagger extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        List<Object> modules = getModules();
        if (modules != null) {
            ((App) getApplication()).getObjectGraph().plus(modules.toArray()).inject(this);
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract List<Object> getModules();
}
