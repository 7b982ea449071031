package com.r7.recordpan2015.api.response;

import com.google.gson.annotations.Expose;

/**
 * The update check's answer for the app version sent: whether that version may still run, and
 * whether it is the latest one.
 */
public class BlockRoute {

    @Expose
    private boolean blocked;
    @Expose
    private boolean lastVersion;

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isLastVersion() {
        return lastVersion;
    }
}
