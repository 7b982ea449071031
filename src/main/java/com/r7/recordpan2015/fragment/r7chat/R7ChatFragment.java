/*
 * Chat screen fragment that meets the chat view contract by showing or hiding a loading overlay
 * through Util; its two view fields are filled by R7ChatFragment$$ViewBinder.
 */
package com.r7.recordpan2015.fragment.r7chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.BaseFragmentDagger;
import com.r7.recordpan2015.common.Util;

import java.util.List;

public class R7ChatFragment extends BaseFragmentDagger implements R7ChatView {

    @Bind(R.id.rv_r7chat_list)
    RecyclerView mChatList;
    @Bind(R.id.fl_default_loading_layout)
    View mLoadingLayout;

    @Override
    public void showProgress() {
        // Posted with runOnUiThread so callers on other threads can toggle the overlay, since
        // Android views may only be changed on the UI thread.
        getActivity().runOnUiThread(() -> Util.showView(mLoadingLayout));
    }

    @Override
    public void hideProgress() {
        getActivity().runOnUiThread(() ->
                Util.hideView(mLoadingLayout));
    }

    @Override
    public void showError() {

    }

    @Override
    protected List<Object> getModules() {
        return null;
    }
}
