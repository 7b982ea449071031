/*
 * Lists SportInfo entries in a RecyclerView and renders whatever its presenter pushes through the
 * ResultsView contract. Dagger injects the presenter from ResultsModule, which is built with this
 * fragment as the view, so presenter and fragment hold each other. onCreateView binds views and
 * installs the adapter, onViewCreated hides both indicators and asks the presenter to load, and
 * addElements sorts the delivered list before giving it to the adapter. Item taps open a detail
 * screen; onDestroy unbinds views and releases presenter and adapter resources.
 */
package com.r7.recordpan2015.fragment.results;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
import com.r7.recordpan2015.activity.ExplainActivity;
import com.r7.recordpan2015.activity.modalitydetail.ModalityDetailActivity;
import com.r7.recordpan2015.api.response.modalities.Item;
import com.r7.recordpan2015.common.BaseFragmentDagger;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.lists.ModalitiesAdapter;
import com.r7.recordpan2015.lists.ResultsAdapter;
import com.r7.recordpan2015.vo.json.results.SportInfo;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ResultsFragment extends BaseFragmentDagger implements ResultsView, ModalitiesAdapter.ModalitiesAdapterListener {

    @Inject
    ResultsPresenter mPresenter;

    @Bind(R.id.rv_galleries_list)
    RecyclerView mResultsList;
    @Bind(R.id.fl_default_loading_layout)
    View mLoadingLayout;
    @Bind(R.id.default_loading_more)
    View mLoadingMoreLayout;

    ResultsAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_galleries, container, false);
        // Must run before the lines below, which dereference mResultsList; it fills the @Bind
        // fields from rootView.
        ButterKnife.bind(this, rootView);

        mResultsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mAdapter is only created here, so addElements relies on onCreateView having run first.
        mAdapter = new ResultsAdapter(getActivity(), this);
        mResultsList.setAdapter(mAdapter);
        // Tells RecyclerView that adapter changes never resize it, letting it skip a full relayout
        // on updates.
        mResultsList.setHasFixedSize(true);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both indicators start hidden; the presenter's viewCreated then shows the main overlay
        // itself before loading.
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
        // Lets the presenter release its load subscription so it stops calling back into this
        // fragment.
        mPresenter.onDestroy();
        // The null check covers destruction before onCreateView ran, when no adapter exists.
        if(mAdapter != null) mAdapter.onDestroy();
    }

    @Override
    protected List<Object> getModules() {
        // The module gets this fragment as its ResultsView, so the injected presenter talks back
        // to this very instance.
        return Collections.<Object>singletonList(new ResultsModule(this));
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
        // The snackbar action retries through loadMore, which shows the load-more indicator and
        // requests items again.
        SnackbarManager.show(
                Util.getSnackBar(
                        getActivity().getApplicationContext(),
                        R.string.default_error_message,
                        R.string.default_error_action_text,
                        (snackbar) -> mPresenter.loadMore()),
                getActivity());
    }
    
    public static Fragment newInstance() {
        return new ResultsFragment();
    }

    @Override
    public void launchHints() {
        // Skips the hint screen unless the fragment is added, not hidden and its view is attached.
        if (!isVisible()) return;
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
        // Hint flags live in an app-private preferences file named by Constants.PREFS_HINTS.
        return getActivity().getSharedPreferences(Constants.PREFS_HINTS, Context.MODE_PRIVATE);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void addElements(List<SportInfo> itens) {
        // Sorts in place by SportInfo's natural ordering, so the caller's list is reordered as
        // well; SportInfo must be Comparable.
        Collections.sort(itens);
        mAdapter.setItems(itens);
    }

    @Override
    public Resources getFragResources() {
        // Lets the presenter read the raw JSON resource without holding a Context.
        return getResources();
    }

    @Override
    public void onItemClick(Item sportInfo) {
        // Passes only the tapped item's title, description and image URL to the detail screen.
        startActivity(
                ModalityDetailActivity.newIntent(
                getActivity(),
                sportInfo.getTitle(),
                sportInfo.getDescription(),
                sportInfo.getImageUrl()
        ));
    }
}
