/*
 * Stores the root and title views of a result row in a ResultDetailAdapter.ViewHolder and routes
 * clicks on the root to onClickParent, which reads the tags set during binding. Both lookups throw
 * if the layout lacks the id, and unbind sets both fields back to null.
 */
package com.r7.recordpan2015.lists;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class ResultDetailAdapter$ViewHolder$$ViewBinder<T extends ResultDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_list_item_result_detail_parent, "field 'mParent' and method 'onClickParent'");
    target.mParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickParent(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_list_item_result_detail_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_list_item_result_detail_title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.mParent = null;
    target.mTitle = null;
  }
}
