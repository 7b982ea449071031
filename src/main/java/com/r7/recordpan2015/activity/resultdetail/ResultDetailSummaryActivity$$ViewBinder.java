/*
 * Butter Knife binding for ResultDetailSummaryActivity: bind looks up the fixed and scrollable
 * table bodies, the scrollable header row and the two horizontal scroll views by id. It casts each
 * view to its field's type and assigns it, and unbind nulls all five fields.
 */
package com.r7.recordpan2015.activity.resultdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class ResultDetailSummaryActivity$$ViewBinder<T extends com.r7.recordpan2015.activity.resultdetail.ResultDetailSummaryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the id is absent, and castView fails with
    // the same name if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.ll_results_detail_results_table_fixed, "field 'mResultsLayoutTableFixed'");
    target.mResultsLayoutTableFixed = finder.castView(view, R.id.ll_results_detail_results_table_fixed, "field 'mResultsLayoutTableFixed'");
    view = finder.findRequiredView(source, R.id.ll_results_detail_results_table_scrollable, "field 'mResultsLayoutTableScrollable'");
    target.mResultsLayoutTableScrollable = finder.castView(view, R.id.ll_results_detail_results_table_scrollable, "field 'mResultsLayoutTableScrollable'");
    view = finder.findRequiredView(source, R.id.ll_results_detail_results_table_header_scrollable, "field 'mResultsLayoutTableHeaderScrollable'");
    target.mResultsLayoutTableHeaderScrollable = finder.castView(view, R.id.ll_results_detail_results_table_header_scrollable, "field 'mResultsLayoutTableHeaderScrollable'");
    view = finder.findRequiredView(source, R.id.sv_result_detail_scroll_view_results, "field 'mScrollViewResults'");
    target.mScrollViewResults = finder.castView(view, R.id.sv_result_detail_scroll_view_results, "field 'mScrollViewResults'");
    view = finder.findRequiredView(source, R.id.sv_result_detail_scroll_view_header, "field 'mScrollViewHeader'");
    // Both scroll views must be bound before the activity registers itself as their scroll
    // listener.
    target.mScrollViewHeader = finder.castView(view, R.id.sv_result_detail_scroll_view_header, "field 'mScrollViewHeader'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the activity's references to its view hierarchy.
    target.mResultsLayoutTableFixed = null;
    target.mResultsLayoutTableScrollable = null;
    target.mResultsLayoutTableHeaderScrollable = null;
    target.mScrollViewResults = null;
    target.mScrollViewHeader = null;
  }
}
