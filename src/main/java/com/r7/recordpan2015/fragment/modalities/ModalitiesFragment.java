/*
 * Shows the list of modalities in a RecyclerView and acts as the view side of a presenter pair.
 * getModules supplies a module that holds this fragment as the ModalitiesView, and the injected
 * presenter is built around it. Once the layout is inflated and bound, onViewCreated asks the
 * presenter to load. The presenter then calls back into the progress, error and addElements
 * methods. Taps on list items come back from the adapter and open a detail screen.
 */
package com.r7.recordpan2015.fragment.modalities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.ExplainActivity;
import com.r7.recordpan2015.activity.modalitydetail.ModalityDetailActivity;
import com.r7.recordpan2015.api.response.modalities.Item;
import com.r7.recordpan2015.common.BaseFragmentDagger;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.lists.ModalitiesAdapter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ModalitiesFragment extends BaseFragmentDagger implements ModalitiesView, ModalitiesAdapter.ModalitiesAdapterListener {

    @Bind(R.id.rv_galleries_list)
    RecyclerView mModalitiesList;
    @Bind(R.id.fl_default_loading_layout)
    View mLoadingLayout;
    @Bind(R.id.default_loading_more)
    View mLoadingMoreLayout;

    @Inject
    ModalitiesPresenter mPresenter;

    /**
     * Created in onCreateView, so addElements must not be called before the view exists.
     */
    ModalitiesAdapter mAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_galleries, container, false);
        // Binding must come before the list is configured, because mModalitiesList stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this, rootView);
        mModalitiesList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter gets the application context, and this fragment is its click listener.
        mAdapter = new ModalitiesAdapter(getActivity().getApplicationContext(), this);

        mModalitiesList.setAdapter(mAdapter);

        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both indicators start hidden; the presenter's viewCreated then shows the main progress
        // again before it requests data.
        hideLoadingMoreProgress();
        hideProgress();
        mPresenter.viewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected List<Object> getModules() {
        // The module holds this instance as the ModalitiesView, so the presenter it provides calls
        // back into this fragment.
        return Collections.<Object>singletonList(new ModalitiesModule(this));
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
        SnackbarManager.show(Util.getSnackBar(getActivity().getApplicationContext(), R.string.default_error_message,
                        R.string.default_error_action_text, new ActionClickListener() {
                            @Override
                            public void onActionClicked(Snackbar snackbar) {
                                // The snackbar action retries through loadMore, which shows the
                                // loading-more indicator and then repeats the same request.
                                mPresenter.loadMore();
                            }
                        }
        ), getActivity());
    }

    public static Fragment newInstance() {
        return new ModalitiesFragment();
    }

    @Override
    public void launchHints() {
        // The hints screen starts only while the fragment is added and shown.
        if (isVisible())
            startActivity(new Intent(getActivity(), ExplainActivity.class));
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
        // Hint flags live in a private preferences file named by Constants.PREFS_HINTS.
        return getActivity().getSharedPreferences(Constants.PREFS_HINTS, Context.MODE_PRIVATE);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void addElements(List<Item> itens) {
        mAdapter.addItems(itens);
    }

    @Override
    public void onItemClick(Item sportInfo) {
        // Only the title, description and image URL are passed on, and the URL has already been
        // switched to the smaller size by the presenter's map step.
        startActivity(ModalityDetailActivity.newIntent(getActivity(), sportInfo.getTitle(), sportInfo.getDescription(), sportInfo.getImageUrl()));
    }

}
