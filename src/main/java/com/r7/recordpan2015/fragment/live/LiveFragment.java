/*
 * Screen that shows a list of what is live now. onCreateView binds the views and installs an empty
 * adapter, then onViewCreated asks the injected presenter for the live data. The presenter calls
 * back into this class to toggle the loading layout, show an error snackbar with a retry, fill the
 * list, or start another activity. Its module supplies this fragment as the view together with the
 * presenter, and start and stop lifecycle events are forwarded to the presenter after the base
 * class handles them.
 */
package com.r7.recordpan2015.fragment.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nispok.snackbar.SnackbarManager;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.FullscreenVideoAds;
import com.r7.recordpan2015.activity.countdown.CountdownActivity;
import com.r7.recordpan2015.api.response.live.Live;
import com.r7.recordpan2015.common.BaseFragmentDagger;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.lists.LiveAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LiveFragment extends BaseFragmentDagger implements LiveView {

    @Inject
    LivePresenter mPresenter;

    @Bind(R.id.rv_live_now)
    RecyclerView mNowList;

    @Bind(R.id.fl_default_loading_layout)
    View mLoadingLayout;

    LiveAdapter mAdapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_live, container, false);
        ButterKnife.bind(this, rootView);

        mAdapter = new LiveAdapter(getActivity().getApplicationContext(), LiveAdapter.VIEW_TYPE_LIVE_NOW);
        mNowList.setAdapter(mAdapter);
        mNowList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNowList.setHasFixedSize(true);
        mAdapter.setItems(new ArrayList<>());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.requestLive();
    }

    public static Fragment newInstance() {
        return new LiveFragment();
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
                Util.getSnackBar(getActivity().getApplicationContext(), R.string.default_error_message, R.string.default_error_action_text, snackbar -> mPresenter.requestLive()), getActivity());
    }

    @Override
    public void updateLive(Live live) {
        // A null result is treated as nothing being live: the articles drawer option is posted on
        // the event bus and the countdown activity is opened instead of filling the list.
        if (live != null) {
            mAdapter.setItems(live.getItens());
        } else {
            EventBus.getDefault().post(Constants.DrawerOption.DRAWER_OPTION_ARTICLES);
            startActivity(new Intent(getActivity(), CountdownActivity.class));
        }
    }

    @Override
    public void startFullscreenVideo(Bundle fullscreenVideoBundle) {
        Intent i = new Intent(getActivity(), FullscreenVideoAds.class);
        i.putExtras(fullscreenVideoBundle);
        startActivity(i);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    protected List<Object> getModules() {
        // The module receives this fragment as the view, so the presenter it provides calls back
        // into this same instance.
        return Collections.<Object>singletonList(new LiveModule(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }
}
