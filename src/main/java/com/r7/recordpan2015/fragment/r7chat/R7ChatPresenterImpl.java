package com.r7.recordpan2015.fragment.r7chat;

// TODO LEFT AS SKELETON
public class R7ChatPresenterImpl implements R7ChatPresenter {
}
