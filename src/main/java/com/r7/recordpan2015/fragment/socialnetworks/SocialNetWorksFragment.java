/*
 * Shows social network posts in a RecyclerView and acts as the view half of a presenter pair.
 * getModules gives Dagger a module built from this fragment, so the injected presenter calls back
 * into this same instance. onCreateView binds the views and sets up the adapter and layout
 * manager. onViewCreated then tells the presenter to start loading, which drives showProgress,
 * addPosts, hideProgress or showError. onDestroy hands teardown to the presenter.
 */
package com.r7.recordpan2015.fragment.socialnetworks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.BaseFragmentDagger;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.lists.SocialNetworksAdapter;
import com.r7.recordpan2015.vo.SocialNetworkPost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SocialNetWorksFragment extends BaseFragmentDagger implements SocialNetWorksView {

    SocialNetworksAdapter mAdapter;

    @Bind(R.id.rv_social_networks)
    RecyclerView mPostsList;
    LinearLayoutManager mListLayout;

    @Bind(R.id.fl_default_loading_layout)
    View mLoadingLayout;

    @Inject
    SocialNetWorksPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_social_networks, container, false);
        // Binding must come first: mPostsList and mLoadingLayout stay null until it runs.
        ButterKnife.bind(this, rootView);
        mAdapter = new SocialNetworksAdapter(getActivity().getApplicationContext());
        mPostsList.setAdapter(mAdapter);
        mListLayout = new LinearLayoutManager(getActivity());
        mPostsList.setLayoutManager(mListLayout);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so mAdapter and mPostsList already exist when the
        // presenter starts its request.
        mPresenter.onViewCreated();
    }

    public static Fragment newInstance() {
        return new SocialNetWorksFragment();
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
        SnackbarManager.show(Util.getSnackBar(
                        getActivity().getApplicationContext(),
                        R.string.default_error_message,
                        R.string.default_error_action_text,
                        new ActionClickListener() {
                            @Override
                            public void onActionClicked(Snackbar snackbar) {
                                onRetryClicked(snackbar);
                            }
                        }
                ),
                getActivity()
        );
    }

    /**
     * The snackbar argument is ignored and the feed is simply requested again. The adapter is not
     * cleared here, so a later success appends to what is already listed.
     */
    final void onRetryClicked(Snackbar snackbar){
        mPresenter.requestFeeds();
    }

    @Override
    protected List<Object> getModules() {
        // The module wraps this fragment, so the SocialNetWorksView it provides, and the presenter
        // built from it, both point back here.
        return Collections.<Object>singletonList(new SocialNetWorksModule(this));
    }

    @Override
    public void addPosts(ArrayList<SocialNetworkPost> posts) {
        // New posts are appended to the adapter and the list jumps back to its first item.
        mAdapter.addItems(posts);
        mPostsList.scrollToPosition(0);
    }

    @Override
    public void showToastError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getContext() {
        // Returns the application context rather than the activity itself.
        return getActivity().getApplicationContext();
    }

    @Override
    public void clearAdapter() {
        mAdapter.clear();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter releases its pending feed subscription here.
        mPresenter.onDestroy();
    }

}
