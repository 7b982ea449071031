/*
 * Renders one Result as a table. A fixed left column shows rank, medal, flag and name for each
 * entry, beside a horizontally scrollable grid of per-period scores under a scrollable header of
 * period names. onCreate reads the Result through getArgs, binds views, registers itself on both
 * horizontal scroll views and builds the table once with fillTable. onScrollChanged copies the
 * position of whichever scroll view moved onto the other, so header and score columns stay
 * aligned.
 */
package com.r7.recordpan2015.activity.resultdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.response.results.Period;
import com.r7.recordpan2015.api.response.results.Result;
import com.r7.recordpan2015.api.response.results.Result_;
import com.r7.recordpan2015.common.BaseActivity;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.google.observablescrollview.ObservableHorizontalScrollView;
import com.r7.recordpan2015.google.observablescrollview.ScrollViewListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

public class ResultDetailSummaryActivity extends BaseActivity implements ScrollViewListener {
    /**
     * Set by getArgs from the extras; fillTable reads periods, entries and scores from it, so it
     * must be non-null before fillTable runs.
     */
    Result result;

    @Bind(R.id.ll_results_detail_results_table_fixed)
    LinearLayout mResultsLayoutTableFixed;

    @Bind(R.id.ll_results_detail_results_table_scrollable)
    LinearLayout mResultsLayoutTableScrollable;

    @Bind(R.id.ll_results_detail_results_table_header_scrollable)
    LinearLayout mResultsLayoutTableHeaderScrollable;

    @Bind(R.id.sv_result_detail_scroll_view_results)
    ObservableHorizontalScrollView mScrollViewResults;

    @Bind(R.id.sv_result_detail_scroll_view_header)
    ObservableHorizontalScrollView mScrollViewHeader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.activateNavBack();

        // Closes when the extras cannot be read or hold no result.
        if (!getArgs()) {
            finish();
            return;
        }

        ButterKnife.bind(this);

        // Both listeners point at this activity; onScrollChanged tells the two views apart by
        // identity.
        mScrollViewResults.setScrollViewListener(this);
        mScrollViewHeader.setScrollViewListener(this);

        fillTable();
    }

    private void fillTable() {
        // One row holds every header cell; it is inflated against the scrollable table for layout
        // params but not attached until added to the header container.
        LinearLayout horizontalHeader = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_results_detail_horizontal_row, mResultsLayoutTableScrollable, false);

        // colsCount ends equal to the number of periods and sets how many score cells each entry
        // row gets, which keeps body columns matched to the header.
        int colsCount = 0;
        for (Period p : result.getPeriods()) {
            RelativeLayout relativeLayoutHeader = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.view_results_detail_text_view_header, mResultsLayoutTableScrollable, false);

            TextView headerTextView = ((TextView) relativeLayoutHeader.findViewById(R.id.tv_view_results_detail_simple_text));

            headerTextView.setText(p.getName());

            // With one period or none, the cell's right divider is hidden; with two or more, every
            // header cell keeps it.
            if (result.getPeriods().size() <= 1) {
                relativeLayoutHeader.findViewById(R.id.view_results_detail_right_line).setVisibility(View.GONE);
            }

            horizontalHeader.addView(relativeLayoutHeader);

            ++colsCount;
        }

        mResultsLayoutTableHeaderScrollable.addView(horizontalHeader);

        ArrayList<Result_> results = new ArrayList<>();
        // Copies the entries in the map's iteration order, so the on-screen order depends on the
        // map held by Result.
        for (String resultKey : result.getResult().keySet()) {
            Result_ r = result.getResult().get(resultKey);
            results.add(r);
        }

        // Entries appear in reverse of that iteration order, e.g. keys iterated as A, B, C are
        // shown as C, B, A.
        Collections.reverse(results);

        for (Result_ r : results) {
            LinearLayout horizontalResult = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_results_detail_horizontal_row, mResultsLayoutTableScrollable, false);

            // Each entry produces two rows, one in the fixed column and one in the scrollable
            // grid, added in the same order so row i on both sides belongs to the same entry.
            LinearLayout linearLayoutFixed = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_results_detail_summary_row, mResultsLayoutTableFixed, false);

            TextView positionTextView = ((TextView) linearLayoutFixed.findViewById(R.id.tv_result_detail_summary_position));
            ImageView medalImageView = ((ImageView) linearLayoutFixed.findViewById(R.id.imgv_result_detail_summary_medal));
            ImageView countryFlagImageView = ((ImageView) linearLayoutFixed.findViewById(R.id.imgv_result_detail_summary_country_flag));
            TextView countryNameTextView = ((TextView) linearLayoutFixed.findViewById(R.id.tv_result_detail_summary_country_name));

            countryNameTextView.setText(r.getName());

            // A missing medal hides the icon with INVISIBLE rather than GONE, so the icon keeps
            // its space and the row keeps the same layout as rows with a medal.
            if (r.getMedal() == null) {
                medalImageView.setVisibility(View.INVISIBLE);
            } else {
                String medal = r.getMedal();
                // -1 remains when the medal text is not recognised; resource ids are positive, so
                // the resMedal > 0 check then skips loading.
                int resMedal = -1;

                // Medal names are matched case-insensitively in English and Portuguese, e.g.
                // "Prata" and "SILVER" both pick the silver icon.
                if ("bronze".equalsIgnoreCase(medal)) {
                    resMedal = R.drawable.ic_medalha_bronze;
                } else if ("silver".equalsIgnoreCase(medal) || "prata".equalsIgnoreCase(medal)) {
                    resMedal = R.drawable.ic_medalha_prata;
                } else if ("ouro".equalsIgnoreCase(medal) || "gold".equalsIgnoreCase(medal)) {
                    resMedal = R.drawable.ic_medalha_ouro;
                } else {
                    medalImageView.setVisibility(View.INVISIBLE);
                }

                if (resMedal > 0) {
                    Picasso.with(this).load(resMedal).into(medalImageView);
                }
            }


            if (r.getRank() != null) {
                String rank = r.getRank();
                // Single-character ranks get the ordinal sign appended, e.g. "3" becomes "3º";
                // longer ranks such as "12" are shown unchanged.
                if (rank.length() == 1) {
                    rank = rank + "\u00ba";
                }
                positionTextView.setText(rank);
            } else {
                positionTextView.setVisibility(View.INVISIBLE);
            }

            // The flag image is chosen by Util.getFlagByFederation from the entry's federation.
            Picasso.with(this).load(Util.getFlagByFederation(r.getFederation())).into(countryFlagImageView);


            // Cell i shows the row's score in period i.
            for (int i = 0; i < colsCount; i++) {
                RelativeLayout row = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.view_results_detail_text_view, mResultsLayoutTableScrollable, false);

                TextView colResult = (TextView) row.findViewById(R.id.tv_view_results_detail_simple_text);
                // Scores are looked up by federation and period index, e.g. i = 0 gives the score
                // under the first header column.
                colResult.setText(result.getCountryScore(r.getFederation(), i));

                // Applies the same single-period rule as the header, so score cells and header
                // cells show matching dividers.
                if (colsCount <= 1) {
                    row.findViewById(R.id.view_results_detail_right_line).setVisibility(View.GONE);
                }

                horizontalResult.addView(row);
            }

            mResultsLayoutTableFixed.addView(linearLayoutFixed);

            mResultsLayoutTableScrollable.addView(horizontalResult);
        }

        // Both containers are asked to lay out again once every row has been added.
        mResultsLayoutTableScrollable.requestLayout();
        mResultsLayoutTableFixed.requestLayout();
    }

    boolean getArgs() {
        boolean ret = false;
        // Any failure reading the extras, including absent extras or an absent result, makes this
        // return false.
        try {
            result = (Result) getIntent().getExtras().getSerializable(Constants.ARGS_RESULT_DETAIL_SUMMARY);
            String title = getIntent().getExtras().getString(Constants.ARGS_RESULT_DETAIL_SUMMARY_TITLE);
            // A missing title extra passes null to setTitle; if reading the result throws, this
            // line is never reached.
            setTitle(title);
            ret = result != null;
        } catch (Exception e) {
        }

        return ret;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_result_detail_summary;
    }

    @Override
    public void onScrollChanged(ObservableHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Copies the position to the other view; scrolling a view to a position it already has
        // does not move it, so the mirroring settles after one round.
        if (scrollView == mScrollViewResults) {
            mScrollViewHeader.scrollTo(x, y);
        } else if (scrollView == mScrollViewHeader) {
            mScrollViewResults.scrollTo(x, y);
        }

    }
}
