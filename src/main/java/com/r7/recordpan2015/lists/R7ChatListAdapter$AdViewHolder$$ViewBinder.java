/*
 * Looks up the AdView in an ad row and stores it in the holder's mAdView, throwing if the layout
 * lacks that id; unbind sets the field back to null.
 */
package com.r7.recordpan2015.lists;

import android.view.View;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.r7.recordpan2015.R;

public class R7ChatListAdapter$AdViewHolder$$ViewBinder<T extends R7ChatListAdapter.AdViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ad_list_item_r7chat_ad, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.ad_list_item_r7chat_ad, "field 'mAdView'");
  }

  @Override public void unbind(T target) {
    target.mAdView = null;
  }
}
