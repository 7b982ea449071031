/*
 * Looks up the alert text view in an alert row and stores it in the holder's mMessage, throwing if
 * the layout lacks that id; unbind sets the field back to null.
 */
package com.r7.recordpan2015.lists;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class R7ChatListAdapter$AlertViewHolder$$ViewBinder<T extends R7ChatListAdapter.AlertViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_list_item_r7chat_alert_message, "field 'mMessage'");
    target.mMessage = finder.castView(view, R.id.tv_list_item_r7chat_alert_message, "field 'mMessage'");
  }

  @Override public void unbind(T target) {
    target.mMessage = null;
  }
}
