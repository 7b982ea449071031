/*
 * Hosts the medals list. getModules gives Dagger a module built around this fragment, and Dagger
 * uses it to inject a presenter that talks back to this same instance. onCreateView inflates the
 * layout and binds the views. onViewCreated sets up the list and only then starts the presenter,
 * which toggles the loading layout and pushes its results through updateMedalsList.
 */
package com.r7.recordpan2015.fragment.medals;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.response.medals.MedalByCountry;
import com.r7.recordpan2015.common.BaseFragmentDagger;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.lists.MedalsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MedalsFragment extends BaseFragmentDagger implements MedalsAdapter.MedalsAdapterListener, MedalsView {

    @Inject MedalsPresenter mPresenter;

    @Bind(R.id.rv_medals_list) RecyclerView mMedalsList;
    @Bind(R.id.fl_default_loading_layout) View mLoadingLayout;

    LinearLayoutManager mLayoutManager;
    MedalsAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_medals, container, false);
        // Views must be bound here, because onViewCreated uses mMedalsList right after this
        // returns.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mMedalsList.setLayoutManager(mLayoutManager);

        // The adapter must exist before onCreated below, because the presenter's result goes
        // straight to mAdapter in updateMedalsList.
        mAdapter = new MedalsAdapter(getActivity(), this);
        mMedalsList.setAdapter(mAdapter);

        mPresenter.onCreated();
    }


    public static Fragment newInstance() {
        return new MedalsFragment();
    }

    @Override
    public void onItemClick(MedalByCountry medalByCountry) {

    }

    @Override
    public void showProgress() {
        // Both progress hooks depend on the binding done in onCreateView, since mLoadingLayout is
        // null before that.
        Util.showView(mLoadingLayout);
    }

    @Override
    public void hideProgress() {
        Util.hideView(mLoadingLayout);
    }

    @Override
    public void showError() {
    }

    @Override
    protected List<Object> getModules() {
        // This is the only module, and its constructor gets this fragment, so the injected
        // MedalsView and the presenter's view are both this instance.
        return Collections.<Object>singletonList(new MedalsModule(this));
    }

    @Override
    public void updateMedalsList(ArrayList<MedalByCountry> medalsByCountry) {
        mAdapter.addItems(medalsByCountry);
    }

    @Override
    public Fragment getFragment() {
        // The presenter passes this fragment to AppObservable.bindSupportFragment to tie its
        // request to this fragment.
        return this;
    }
}
