/*
 * Chat presenter implementation; its contract is empty, so it adds no behaviour.
 */
package com.r7.recordpan2015.fragment.r7chat;

public class R7ChatPresenterImpl implements R7ChatPresenter {
}
