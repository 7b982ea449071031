/*
 * Shows a paged article list in a RecyclerView and acts as the ArticleListView that an injected
 * ArticlesPresenter drives. getModules supplies an ArticlesModule built on this fragment, so the
 * presenter is wired to this same object. Views are bound in onCreateView, and the scroll listener
 * is attached and the presenter notified in onViewCreated. Scrolling near the end calls loadMore,
 * and addArticles clears the loading flag again. A filter screen closed with RESULT_CANCELED
 * resets the listener's count and asks the presenter to filter.
 */
package com.r7.recordpan2015.fragment.articles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.FilterActivity;
import com.r7.recordpan2015.activity.articledetail.ArticleDetailActivity;
import com.r7.recordpan2015.api.response.ContentList;
import com.r7.recordpan2015.common.BaseFragmentDagger;
import com.r7.recordpan2015.common.EndlessScrollListener;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.lists.ArticlesAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ArticlesFragment extends BaseFragmentDagger implements ArticleListView, ArticlesAdapter.ArticleAdapterListener {

    /**
     * Package-private so ArticlesFragment$$InjectAdapter can assign it.
     */
    @Inject
    ArticlesPresenter mPresenter;
    @Bind(R.id.rv_articles_list)
    RecyclerView mArticlesList;
    @Bind(R.id.fl_default_loading_layout)
    View mLoadingLayout;
    @Bind(R.id.default_loading_more)
    View mLoadingMoreLayout;
    LinearLayoutManager mLayoutManager;
    EndlessScrollListener mEndlessListener;
    ArticlesAdapter mAdapter;

    public static Fragment newInstance() {
        return new ArticlesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the filter item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_articles, container, false);
        ButterKnife.bind(this, rootView);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mArticlesList.setLayoutManager(mLayoutManager);
        mAdapter = new ArticlesAdapter(this, getActivity());
        mArticlesList.setAdapter(mAdapter);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout.
        mArticlesList.setHasFixedSize(true);
        mEndlessListener = new EndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
                // The loading flag is raised before the request so further scrolling cannot start
                // a second load until addArticles lowers it.
                setLoading(true);
                mPresenter.loadMore();
            }
        };
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached here, after the view exists, and the presenter is told
        // afterwards so its first results reach a ready list.
        mArticlesList.setOnScrollListener(mEndlessListener);
        mPresenter.viewCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound views in onDestroy, so the presenter must not call view
        // methods after this.
        ButterKnife.unbind(this);
        mPresenter.onDestroy();
    }

    @Override
    public void addArticles(ArrayList<ContentList> items) {
        // Lowering the flag lets the next scroll near the end request another page.
        mEndlessListener.setLoading(false);
        mAdapter.addItems(items);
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
                // Request code 873 is the value onActivityResult checks for.
                startActivityForResult(new Intent(getActivity(), FilterActivity.class), 873);
                handled = true;
                break;
        }
        // Unknown items return false so other handlers can process them.
        return handled;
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
        // The snackbar's action retries by calling loadMore.
        SnackbarManager.show(Util.getSnackBar(getActivity().getApplicationContext(), R.string.default_error_message, R.string.default_error_action_text, new ActionClickListener() {
            @Override
            public void onActionClicked(Snackbar snackbar) {
                mPresenter.loadMore();
            }
        }), getActivity());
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
    public Context getContext() {
        // Returns the application context, not the activity.
        return getActivity().getApplicationContext();
    }

    @Override
    public void clearArticles() {
        mAdapter.clearItems();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onItemClick(ContentList articleElement) {
        startActivity(ArticleDetailActivity.newIntent(getActivity(), articleElement.getId()));
    }

    @Override
    protected List<Object> getModules() {
        // The module binds this fragment as the ArticleListView the presenter receives.
        return Collections.<Object>singletonList(new ArticlesModule(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 873:
                // Only a cancelled result refilters; resetTotal first makes the scroll listener
                // count the new list from zero.
                if (resultCode == Activity.RESULT_CANCELED) {
                    mEndlessListener.resetTotal();
                    mPresenter.filter();
                }
                break;
        }
    }
}
