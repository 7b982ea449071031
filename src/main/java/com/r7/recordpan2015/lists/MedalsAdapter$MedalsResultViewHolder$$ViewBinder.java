/*
 * Binds a MedalsAdapter result row. bind finds the parent, the flag image, the country name and
 * the gold, silver, bronze and total count texts by id, stores each in the holder, and routes
 * parent taps to onClickParent. unbind nulls all seven fields.
 */
package com.r7.recordpan2015.lists;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class MedalsAdapter$MedalsResultViewHolder$$ViewBinder<T extends MedalsAdapter.MedalsResultViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description goes into the failure message when the id is not found; it names both the
    // field and the method because this one view serves both.
    view = finder.findRequiredView(source, R.id.ll_list_item_medals_parent, "field 'mParent' and method 'onClickParent'");
    // Stored without castView because mParent is declared as a plain View.
    target.mParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickParent(p0);
      }
    });
    // Each remaining view is cast to its field's type, so a layout whose view under that id has
    // another type fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.imgv_list_item_medals_results_country_flag, "field 'mCountryFlag'");
    target.mCountryFlag = finder.castView(view, R.id.imgv_list_item_medals_results_country_flag, "field 'mCountryFlag'");
    view = finder.findRequiredView(source, R.id.tv_list_item_medals_results_country_name, "field 'mCountryName'");
    target.mCountryName = finder.castView(view, R.id.tv_list_item_medals_results_country_name, "field 'mCountryName'");
    view = finder.findRequiredView(source, R.id.tv_list_item_medals_results_gold_medals, "field 'mGoldMedals'");
    target.mGoldMedals = finder.castView(view, R.id.tv_list_item_medals_results_gold_medals, "field 'mGoldMedals'");
    view = finder.findRequiredView(source, R.id.tv_list_item_medals_results_silver_medals, "field 'mSilverMedals'");
    target.mSilverMedals = finder.castView(view, R.id.tv_list_item_medals_results_silver_medals, "field 'mSilverMedals'");
    view = finder.findRequiredView(source, R.id.tv_list_item_medals_results_bronze_medals, "field 'mBronzeMedals'");
    target.mBronzeMedals = finder.castView(view, R.id.tv_list_item_medals_results_bronze_medals, "field 'mBronzeMedals'");
    view = finder.findRequiredView(source, R.id.tv_list_item_medals_results_total, "field 'mTotalMedals'");
    target.mTotalMedals = finder.castView(view, R.id.tv_list_item_medals_results_total, "field 'mTotalMedals'");
  }

  @Override public void unbind(T target) {
    target.mParent = null;
    target.mCountryFlag = null;
    target.mCountryName = null;
    target.mGoldMedals = null;
    target.mSilverMedals = null;
    target.mBronzeMedals = null;
    target.mTotalMedals = null;
  }
}
