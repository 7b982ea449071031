/*
 * Chat view contract that adds no methods of its own to BaseView.
 */
package com.r7.recordpan2015.fragment.r7chat;

import com.r7.recordpan2015.common.BaseView;

interface R7ChatView extends BaseView {
}
