package com.r7.recordpan2015.common;

/**
 * View contract for showing and hiding progress and for showing an error.
 */
public interface BaseView {

    void showProgress();

    void hideProgress();

    void showError();
}
