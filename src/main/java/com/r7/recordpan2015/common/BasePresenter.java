/*
 * Presenter contract with a single teardown hook, onDestroy; its type parameter is unbounded.
 */
package com.r7.recordpan2015.common;

public interface BasePresenter<BaseView> {

    void onDestroy();
}
