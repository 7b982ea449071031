package com.r7.recordpan2015.lists;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Adapter of the toolbar spinner: a plain text row per item added to it.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

    public SpinnerAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
