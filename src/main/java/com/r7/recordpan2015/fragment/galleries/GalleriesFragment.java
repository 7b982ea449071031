/*
 * Screen showing a scrolling list of galleries, built on ArticlesAdapter and driven by an injected
 * GalleriesPresenter. onCreateView binds the views, wires the adapter and an endless-scroll
 * listener that asks the presenter for more, and onViewCreated starts the presenter. The presenter
 * calls back through the GalleriesView methods to show progress, append or clear items, and report
 * errors. The filter menu opens FilterActivity, and when it returns canceled the scroll state is
 * reset and filtering rerun. The module returned by getModules hands this fragment to the
 * presenter as its view.
 */
package com.r7.recordpan2015.fragment.galleries;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nispok.snackbar.SnackbarManager;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.ExplainActivity;
import com.r7.recordpan2015.activity.FilterActivity;
import com.r7.recordpan2015.activity.gallerydetail.GalleryDetailActivity;
import com.r7.recordpan2015.api.response.ContentList;
import com.r7.recordpan2015.common.BaseFragmentDagger;
import com.r7.recordpan2015.common.EndlessScrollListener;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.lists.ArticlesAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GalleriesFragment extends BaseFragmentDagger implements
        GalleriesView, ArticlesAdapter.ArticleAdapterListener {

    @Inject
    GalleriesPresenter mPresenter;

    @Bind(R.id.rv_galleries_list)
    RecyclerView mGalleriesList;

    ArticlesAdapter mAdapter;

    LinearLayoutManager mLayoutManager;
    @Bind(R.id.fl_default_loading_layout) View mLoadingLayout;
    @Bind(R.id.default_loading_more) View mLoadingMoreLayout;

    EndlessScrollListener mEndlessListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set after the base onCreate, so the options-menu callbacks below only run if the menu is
        // enabled again later.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_galleries, container, false);
        // Must run before the lines below, which use the bound mGalleriesList.
        ButterKnife.bind(this, rootView);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mGalleriesList.setLayoutManager(mLayoutManager);
        mGalleriesList.setItemAnimator(new DefaultItemAnimator());
        mGalleriesList.setHasFixedSize(true);

        mAdapter = new ArticlesAdapter(this, getActivity());
        mGalleriesList.setAdapter(mAdapter);
        // Sets the listener's loading flag before asking for the next page. addElements clears the
        // flag, so no duplicate page is requested while a load is in progress.
        mEndlessListener = new EndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
                setLoading(true);
                mPresenter.loadMore();
            }
        };
        mGalleriesList.setOnScrollListener(mEndlessListener);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is started only once the views are bound and the adapter and scroll
        // listener exist.
        mPresenter.viewCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The views are unbound before the presenter is told to stop, so the presenter's onDestroy
        // runs after the bound fields are null.
        ButterKnife.unbind(this);
        mPresenter.onDestroy();
    }

    @Override
    protected List<Object> getModules() {
        // This fragment is passed as the GalleriesView, and GalleriesModule builds the presenter
        // around it.
        return Collections.<Object>singletonList(new GalleriesModule(this));
    }


    @Override
    public void showProgress() {
        Util.showView(mLoadingLayout);
    }

    @Override
    public void hideProgress() {
        Util.hideView(mLoadingLayout);
    }

    @Override
    public void showError() {
        SnackbarManager.show(
                Util.getSnackBar(getActivity().getApplicationContext(), R.string.default_error_message,
                        R.string.default_error_action_text, snackbar -> {
                            // Retry from the error snackbar requests the next page, not a full
                            // reload.
                            mPresenter.loadMore();
                        }), getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_content_lists, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {

            case R.id.menu_content_list_filter:

                mPresenter.filter();
                // Request code 873 is matched in onActivityResult. The presenter's filter() runs
                // once before the activity opens and again on a canceled result.
                startActivityForResult(new Intent(getActivity(), FilterActivity.class), 873);

                handled = true;
                break;
        }
        // Items other than the filter return false, and super is not called for them.
        return handled;
    }


    public static Fragment newInstance() {
        return new GalleriesFragment();
    }

    @Override
    public void launchHints() {
        // Hints open only while the fragment is visible.
        if (isVisible()) {
            startActivity(new Intent(getActivity(), ExplainActivity.class));
        }
    }

    @Override
    public void onItemClick(ContentList articleElement) {
        startActivity(GalleryDetailActivity.newIntent(getActivity(), articleElement.getId()));
    }

    @Override
    public void addElements(ArrayList<ContentList> articles) {
        // Clearing the flag lets the scroll listener trigger the next page.
        mEndlessListener.setLoading(false);

        mAdapter.addItems(articles);
    }

    @Override
    public void showLoadingMoreProgress() {
        Util.showLoadingMore(mLoadingMoreLayout);
    }

    @Override
    public void hideLoadingMoreProgress() {
        Util.hideLoadingMore(mLoadingMoreLayout);
    }

    @Override
    public SharedPreferences getViewSharedPreferences() {
        return getActivity().getSharedPreferences(Constants.PREFS_HINTS, Context.MODE_PRIVATE);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void clearArticles() {
        mAdapter.clearItems();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 873:
                // Only RESULT_CANCELED resets the scroll total and reruns filtering; any other
                // result leaves the list unchanged.
                if (resultCode== Activity.RESULT_CANCELED) {
                    mEndlessListener.resetTotal();
                    mPresenter.filter();
                }
                break;
        }
    }
}
