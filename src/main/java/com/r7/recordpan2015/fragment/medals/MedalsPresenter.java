/*
 * Lifecycle hooks a medals presenter exposes: one on creation, one on destroy.
 */
package com.r7.recordpan2015.fragment.medals;

public interface MedalsPresenter {
    void onCreated();
    void onDestroy();
}
