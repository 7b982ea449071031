/*
 * Callback that reports a horizontal scroll view's new and previous scroll offsets.
 */
package com.r7.recordpan2015.google.observablescrollview;

public interface ScrollViewListener {
    void onScrollChanged(ObservableHorizontalScrollView scrollView, int x, int y, int oldX, int oldY);
}
