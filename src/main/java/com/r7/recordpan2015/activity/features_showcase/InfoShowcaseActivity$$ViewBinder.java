/*
 * Wires the showcase activity's views and clicks. bind looks up each view by id in the source,
 * casts it into the matching field of the target, and gives the two buttons click listeners that
 * call setupAlerts or skipAlerts. unbind clears the four view fields again, while the listeners
 * stay on the views. The quoted descriptions only appear in the error ButterKnife raises when a
 * required view is missing or has the wrong type.
 */
package com.r7.recordpan2015.activity.features_showcase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class InfoShowcaseActivity$$ViewBinder<T extends InfoShowcaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_actv_info_showcase_features, "field 'mPagerFeatures'");
    target.mPagerFeatures = finder.castView(view, R.id.vp_actv_info_showcase_features, "field 'mPagerFeatures'");
    view = finder.findRequiredView(source, R.id.vpi_actv_info_showcase_features, "field 'mPagerIndicator'");
    target.mPagerIndicator = finder.castView(view, R.id.vpi_actv_info_showcase_features, "field 'mPagerIndicator'");
    view = finder.findRequiredView(source, R.id.btn_actv_info_showcase_setup_alerts, "field 'mSetupAlerts' and method 'setupAlerts'");
    target.mSetupAlerts = finder.castView(view, R.id.btn_actv_info_showcase_setup_alerts, "field 'mSetupAlerts'");
    // The listener goes on the same view that was just cast into mSetupAlerts, so the button field
    // and its click target are one view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.setupAlerts();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_actv_info_showcase_skip_alerts, "field 'mSkipAlertsSetup' and method 'skipAlerts'");
    target.mSkipAlertsSetup = finder.castView(view, R.id.btn_actv_info_showcase_skip_alerts, "field 'mSkipAlertsSetup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.skipAlerts();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mPagerFeatures = null;
    target.mPagerIndicator = null;
    target.mSetupAlerts = null;
    target.mSkipAlertsSetup = null;
  }
}
