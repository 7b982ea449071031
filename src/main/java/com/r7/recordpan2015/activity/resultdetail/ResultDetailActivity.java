/*
 * Shows a list of result maps in a RecyclerView. newIntent packs the list into the Intent extras.
 * onCreate reads it back through getArgs and closes the screen if the list is absent; otherwise it
 * binds the views and attaches a ResultDetailAdapter over the list. The results field is marked
 * for Icepick state saving, but getArgs overwrites it from the Intent on every create.
 */
package com.r7.recordpan2015.activity.resultdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.response.results.Result;
import com.r7.recordpan2015.common.BaseActivity;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.lists.ResultDetailAdapter;

import icepick.Icicle;

import java.util.ArrayList;
import java.util.Map;

public class ResultDetailActivity extends BaseActivity {
    @Bind(R.id.rv_gallery_detail)
    RecyclerView mResultsList;

    @Bind(R.id.fl_default_loading_layout)
    View mLoadingLayout;

    @Icicle
    ArrayList<Map<String, Result>> results;

    ResultDetailAdapter mAdapter;

    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.activateNavBack();

        // Returns before ButterKnife.bind, so a missing list never reaches the adapter and the
        // bound views are never touched.
        if (!getArgs()) {
            finish();
            return;
        }

        ButterKnife.bind(this);

        // LinearLayoutManager lays the rows out as a vertical list by default.
        mResultsList.setLayoutManager(new LinearLayoutManager(this));
        mResultsList.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ResultDetailAdapter(this, results);
        mResultsList.setAdapter(mAdapter);

        // The data is already in memory, so the shared loading overlay is hidden right away.
        mLoadingLayout.setVisibility(View.GONE);

        // Falls back to the fixed label when no title extra was passed.
        setTitle(title != null ? title : "Resultados");

    }

    boolean getArgs() {
        // Only the list decides success; a missing title is allowed and handled in onCreate.
        results = (ArrayList<Map<String, Result>>) getIntent().getExtras().getSerializable(Constants.ARGS_RESULT_DETAIL);
        title = getIntent().getExtras().getString(Constants.ARGS_RESULT_DETAIL_TITLE);
        return results != null;
    }

    /**
     * Callers wanting a custom title must add the ARGS_RESULT_DETAIL_TITLE extra to the returned
     * Intent themselves.
     */
    public static Intent newIntent(Activity activity, ArrayList<Map<String, Result>> results) {
        Intent intent = new Intent(activity, ResultDetailActivity.class);

        Bundle args = new Bundle();
        args.putSerializable(Constants.ARGS_RESULT_DETAIL, results);

        intent.putExtras(args);
        return intent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gallery_detail;
    }
}
