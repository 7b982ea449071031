/*
 * Fills a MessageViewHolder's six view fields from a chat message row, each found by id and cast
 * to the field's type, and routes clicks on the row root to onParentClick. unbind nulls every
 * field that bind set. Each lookup is required, so a layout missing any of these ids makes bind
 * throw.
 */
package com.r7.recordpan2015.lists;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class R7ChatListAdapter$MessageViewHolder$$ViewBinder<T extends R7ChatListAdapter.MessageViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_list_item_r7chat_parent, "field 'mParent' and method 'onParentClick'");
    target.mParent = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onParentClick, which
    // reads the Message tag set when the row is bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParentClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.imgv_list_item_r7chat_avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.imgv_list_item_r7chat_avatar, "field 'mAvatar'");
    view = (View) finder.findRequiredView(source, R.id.tv_list_item_r7chat_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.tv_list_item_r7chat_name, "field 'mName'");
    view = (View) finder.findRequiredView(source, R.id.tv_list_item_r7chat_message_status, "field 'mStatusText'");
    target.mStatusText = finder.castView(view, R.id.tv_list_item_r7chat_message_status, "field 'mStatusText'");
    view = (View) finder.findRequiredView(source, R.id.imgv_list_item_r7chat_message_status_icon, "field 'mStatusIcon'");
    target.mStatusIcon = finder.castView(view, R.id.imgv_list_item_r7chat_message_status_icon, "field 'mStatusIcon'");
    view = (View) finder.findRequiredView(source, R.id.tv_list_item_r7chat_message, "field 'mMessage'");
    target.mMessage = finder.castView(view, R.id.tv_list_item_r7chat_message, "field 'mMessage'");
  }

  /**
   * Clears the holder's view references once the row is released; the fields stay null until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.mParent = null;
    target.mAvatar = null;
    target.mName = null;
    target.mStatusText = null;
    target.mStatusIcon = null;
    target.mMessage = null;
  }
}
