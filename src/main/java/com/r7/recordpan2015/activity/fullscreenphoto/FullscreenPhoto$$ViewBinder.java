/*
 * Wires the fullscreen photo activity's views and clicks: bind fills four view fields and attaches
 * listeners, and unbind nulls those fields. Clicks on the description text and on the dark layer
 * both go to toggleDarkLayer, and the see-more button calls seeMore. The close button gets only a
 * listener calling close and has no field, so unbind has nothing to clear for it.
 */
package com.r7.recordpan2015.activity.fullscreenphoto;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class FullscreenPhoto$$ViewBinder<T extends FullscreenPhoto> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_actv_fullscreen_photo, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_actv_fullscreen_photo, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_actv_fullscreen_photo_description, "field 'mDescriptionText' and method 'toggleDarkLayer'");
    target.mDescriptionText = finder.castView(view, R.id.tv_actv_fullscreen_photo_description, "field 'mDescriptionText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.toggleDarkLayer();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_actv_fullscreen_photo_see_more, "field 'mSeeMoreDescriptionButton' and method 'seeMore'");
    target.mSeeMoreDescriptionButton = finder.castView(view, R.id.btn_actv_fullscreen_photo_see_more, "field 'mSeeMoreDescriptionButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.seeMore();
      }
    });
    view = finder.findRequiredView(source, R.id.see_more_dark_layer, "field 'mSeeMoreDarkLayer' and method 'toggleDarkLayer'");
    // The dark layer is stored as a plain View, so no cast is needed.
    target.mSeeMoreDarkLayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.toggleDarkLayer();
      }
    });
    // Looked up only to attach the listener; a missing view raises an error that names the method.
    view = finder.findRequiredView(source, R.id.btn_actv_fullscreen_photo_close, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.close();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mDescriptionText = null;
    target.mSeeMoreDescriptionButton = null;
    target.mSeeMoreDarkLayer = null;
  }
}
