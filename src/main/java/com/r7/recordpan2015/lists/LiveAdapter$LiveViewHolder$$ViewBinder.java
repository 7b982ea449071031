/*
 * Binds a LiveAdapter row holder. bind finds the parent, logo, title and subtitle by id, stores
 * them in the holder and routes parent taps to onClickParent. unbind nulls all four fields.
 */
package com.r7.recordpan2015.lists;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class LiveAdapter$LiveViewHolder$$ViewBinder<T extends LiveAdapter.LiveViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_list_item_live_now_parent, "field 'mParent' and method 'onClickParent'");
    // The parent is stored without a cast because the holder's field is a plain View; the other
    // three go through castView to reach their ImageView and TextView types.
    target.mParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickParent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_list_item_live_now_thumb, "field 'mLogo'");
    target.mLogo = finder.castView(view, R.id.imgv_list_item_live_now_thumb, "field 'mLogo'");
    view = finder.findRequiredView(source, R.id.tv_list_item_live_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_list_item_live_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_list_item_live_subtitle, "field 'mSubtitle'");
    target.mSubtitle = finder.castView(view, R.id.tv_list_item_live_subtitle, "field 'mSubtitle'");
  }

  @Override public void unbind(T target) {
    target.mParent = null;
    target.mLogo = null;
    target.mTitle = null;
    target.mSubtitle = null;
  }
}
