/*
 * Fills a ModalitiesViewHolder's mParent, mThumb and mSportName with views found by id in the
 * inflated row, then routes clicks on the row's root to the holder's onClickParent. unbind nulls
 * the same three fields so the holder stops referring to the row's views. findRequiredView throws
 * when the layout lacks one of the ids, so the layout and the holder's @Bind ids must stay in
 * step.
 */
package com.r7.recordpan2015.lists;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class ModalitiesAdapter$ModalitiesViewHolder$$ViewBinder<T extends ModalitiesAdapter.ModalitiesViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_list_item_modalities_parent, "field 'mParent' and method 'onClickParent'");
    target.mParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickParent(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.imgv_list_item_modalities_sport_thumb, "field 'mThumb'");
    target.mThumb = finder.castView(view, R.id.imgv_list_item_modalities_sport_thumb, "field 'mThumb'");
    view = (View) finder.findRequiredView(source, R.id.tv_list_item_modalities_sport_name, "field 'mSportName'");
    target.mSportName = finder.castView(view, R.id.tv_list_item_modalities_sport_name, "field 'mSportName'");
  }

  @Override public void unbind(T target) {
    target.mParent = null;
    target.mThumb = null;
    target.mSportName = null;
  }
}
