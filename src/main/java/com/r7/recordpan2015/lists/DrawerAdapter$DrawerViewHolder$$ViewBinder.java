/*
 * Attaches a drawer row holder to its layout. bind finds the required icon, name and container
 * views by id, casts and stores them, and sets a click listener on the container. unbind nulls the
 * three fields.
 */
package com.r7.recordpan2015.lists;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class DrawerAdapter$DrawerViewHolder$$ViewBinder<T extends DrawerAdapter.DrawerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgv_list_item_drawer_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.imgv_list_item_drawer_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.tv_list_item_drawer_name, "field 'mText'");
    target.mText = finder.castView(view, R.id.tv_list_item_drawer_name, "field 'mText'");
    view = finder.findRequiredView(source, R.id.drawer_container_item, "field 'mParent' and method 'onDrawerClick'");
    target.mParent = finder.castView(view, R.id.drawer_container_item, "field 'mParent'");
    // Clicks pass through ButterKnife's debouncing listener, which filters closely repeated
    // clicks. The clicked view is then cast to RelativeLayout and handed to onDrawerClick, which
    // reads the row's tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDrawerClick(
          finder.<RelativeLayout>castParam(p0, "doClick", 0, "onDrawerClick", 0));
      }
    });
  }

  @Override public void unbind(T target) {
    target.mIcon = null;
    target.mText = null;
    target.mParent = null;
  }
}
