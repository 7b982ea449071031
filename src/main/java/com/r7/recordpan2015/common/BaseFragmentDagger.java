package com.r7.recordpan2015.common;

import android.os.Bundle;

import com.r7.recordpan2015.App;

import java.util.List;

/**
 * Extends the application graph with the fragment's modules and injects the fragment in
 * onCreate, before its view is made.
 */
public abstract class BaseFragmentDagger extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Object> modules = getModules();
        if (modules != null) {
            ((App) getActivity().getApplication()).getObjectGraph().plus(modules.toArray()).inject(this);
        }
    }

    protected abstract List<Object> getModules();
}
