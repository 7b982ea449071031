package com.r7.recordpan2015.fragment.r7chat;

// TODO LEFT AS SKELETON
interface R7ChatPresenter {
}
