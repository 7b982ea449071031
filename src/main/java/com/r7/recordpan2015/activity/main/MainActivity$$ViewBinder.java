/*
 * ButterKnife binder for MainActivity. bind looks up the drawer layout and drawer list by id in
 * source, which throws if either is missing, and casts them into the target's fields. unbind nulls
 * both fields so the target no longer holds the views.
 */
package com.r7.recordpan2015.activity.main;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.rv_drawer_options, "field 'mDrawerOptions'");
    target.mDrawerOptions = finder.castView(view, R.id.rv_drawer_options, "field 'mDrawerOptions'");
  }

  @Override public void unbind(T target) {
    target.mDrawerLayout = null;
    target.mDrawerOptions = null;
  }
}
