/*
 * Generated ButterKnife binder for the chat fragment: bind looks up the loading overlay and the
 * chat RecyclerView by id as required views, and unbind nulls the same two fields so the fragment
 * drops the views.
 */
package com.r7.recordpan2015.fragment.r7chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class R7ChatFragment$$ViewBinder<T extends com.r7.recordpan2015.fragment.r7chat.R7ChatFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
    target.mLoadingLayout = view;
    view = finder.findRequiredView(source, R.id.rv_r7chat_list, "field 'mChatList'");
    // Only the list needs its RecyclerView type, so it alone is cast; the overlay is stored as a
    // plain View.
    target.mChatList = finder.<RecyclerView>castView(view, R.id.rv_r7chat_list, "field 'mChatList'");
  }

  @Override public void unbind(T target) {
    target.mLoadingLayout = null;
    target.mChatList = null;
  }
}
