/*
 * Screen that shows a paged, scrolling list of videos and is driven by an injected presenter.
 * onCreateView binds the views and attaches a linear layout, an adapter and an endless-scroll
 * listener that asks the presenter for the next page. onViewCreated then starts the first load.
 * The presenter calls back through the VideosView methods to toggle progress indicators, append or
 * clear items and report errors. The filter menu item opens FilterActivity, and when it returns
 * cancelled the scroll count is reset and the presenter reloads from the first page.
 */
package com.r7.recordpan2015.fragment.videos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.FilterActivity;
import com.r7.recordpan2015.activity.videodetail.VideoDetailActivity;
import com.r7.recordpan2015.api.response.ContentList;
import com.r7.recordpan2015.common.BaseFragmentDagger;
import com.r7.recordpan2015.common.EndlessScrollListener;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.lists.VideosAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class VideosFragment extends BaseFragmentDagger implements VideosAdapter.VideosAdapterListener, VideosView {

    /**
     * Request code that onActivityResult uses to recognise the return from FilterActivity.
     */
    private static final int FILTER_REQUEST_CODE = 873;

    @Bind(R.id.rv_videos_list)
    RecyclerView mVideosList;
    @Bind(R.id.fl_default_loading_layout)
    View mLoadingLayout;
    @Bind(R.id.default_loading_more)
    View mLoadingMoreLayout;

    LinearLayoutManager mLayoutManager;
    VideosAdapter mAdapter;
    /**
     * Created in onCreateView and also used by addVideos and onActivityResult, so those callbacks
     * need the view to exist first.
     */
    EndlessScrollListener mEndlessListener;

    @Inject
    VideosPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_videos, container, false);
        ButterKnife.bind(this, rootView);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mVideosList.setLayoutManager(mLayoutManager);
        mVideosList.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new VideosAdapter(getActivity(), this);
        mVideosList.setAdapter(mAdapter);
        // Loading is set here and cleared only in addVideos, so after a failed page the flag stays
        // set until a later page arrives.
        mEndlessListener = new EndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore() {
                setLoading(true);
                mPresenter.loadMoreVideos();
            }
        };
        mVideosList.setOnScrollListener(mEndlessListener);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts here, after ButterKnife has bound mLoadingLayout, because the
        // presenter immediately calls showProgress.
        mPresenter.viewCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (mPresenter != null) {
            // The presenter's onDestroy unsubscribes any pending request, and the null check skips
            // this when no presenter was injected.
            mPresenter.onDestroy();
        }
    }

    @Override
    protected List<Object> getModules() {
        // The module receives this fragment as the VideosView, so the presenter it provides calls
        // back into this instance.
        return Collections.<Object>singletonList(new VideosModule(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_content_lists, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.menu_content_list_filter:
                // The result comes back to onActivityResult under FILTER_REQUEST_CODE.
                startActivityForResult(new Intent(getActivity(), FilterActivity.class), FILTER_REQUEST_CODE);
                handled = true;
                break;

            default:
                handled = false;
                break;
        }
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
        SnackbarManager.show(Util.getSnackBar(getActivity().getApplicationContext(), R.string.default_error_message, R.string.default_error_action_text, new ActionClickListener() {
            @Override
            public void onActionClicked(Snackbar snackbar) {
                // Retry requests the next page again, and because onError has already rolled
                // pageNumber back, the same page is fetched (a failed page 3 leaves pageNumber at
                // 3).
                mPresenter.loadMoreVideos();
            }
        }), getActivity());
    }

    public static Fragment newInstance() {
        return new VideosFragment();
    }

    @Override
    public void onItemClick(ContentList video) {
        startActivity(VideoDetailActivity.newIntent(getActivity(), video.getId()));
    }

    @Override
    public void addVideos(ArrayList<ContentList> videos) {
        // Clears the flag set in onLoadMore so that further scrolling can request the next page.
        mEndlessListener.setLoading(false);
        mAdapter.addItems(videos);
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
    public Fragment getFragment() {
        return this;
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void clearVideos() {
        mAdapter.clearItems();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FILTER_REQUEST_CODE:
                // Only a cancelled result triggers refiltering, and other result codes are
                // ignored. resetTotal runs before filter so the scroll count restarts along with
                // the cleared list.
                if (resultCode == Activity.RESULT_CANCELED) {
                    mEndlessListener.resetTotal();
                    mPresenter.filter();
                }
                break;
        }
    }
}
