/*
 * Connects ModalityDetailActivity's image and text fields to their layout views. findRequiredView
 * fails when an id is absent, and castView converts the found view to the field's type. unbind
 * clears both references so the activity no longer holds those views.
 */
package com.r7.recordpan2015.activity.modalitydetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class ModalityDetailActivity$$ViewBinder<T extends ModalityDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgv_modality_detail_image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.imgv_modality_detail_image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.tv_modality_detail_text, "field 'mBody'");
    target.mBody = finder.castView(view, R.id.tv_modality_detail_text, "field 'mBody'");
  }

  @Override public void unbind(T target) {
    target.mImage = null;
    target.mBody = null;
  }
}
