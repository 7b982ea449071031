/*
 * Shows one video article. The activity reads the article id from its launch intent, binds its
 * views and asks the injected presenter to load the details. The details come back through the
 * VideoDetailView callbacks, which fill the title, body, time and thumbnail. The thumbnail's tag
 * carries the media URL that a tap on the video area opens fullscreen, and the share menu item
 * gets a send intent once details with a URL arrive. Errors show a snackbar whose action repeats
 * the load.
 */
package com.r7.recordpan2015.activity.videodetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.ShareActionProvider;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.FullscreenVideoAds;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.VideoDetail;
import com.r7.recordpan2015.common.BaseActivityDagger;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.common.transformations.MaskedEggPhoto;
import com.squareup.picasso.Picasso;

import icepick.Icicle;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoDetailActivity extends BaseActivityDagger implements VideoDetailView {

    @Bind(R.id.tv_video_detail_title)
    TextView mVideoTitle;

    @Bind(R.id.imgv_video_detail_thumb)
    ImageView mVideoThumb;

    @Bind(R.id.tv_video_detail_body)
    TextView mVideoBody;

    @Bind(R.id.tv_video_detail_time_ago)
    TextView mTimeAgo;

    @Bind(R.id.fl_default_loading_layout)
    View mLoadingLayout;

    @Inject
    VideoDetailPresenter mPresenter;

    /**
     * Null until onCreateOptionsMenu runs; setShareIntent checks for that.
     */
    ShareActionProvider mShareActionProvider;

    // Instance State fields
    @Icicle
    String videoArticleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.activateNavBack();
        // getArgs must run before the presenter call so videoArticleId is set; it reads the intent
        // extras each time, replacing any value the field already had.
        getArgs();
        // Views are bound before the load starts because the presenter's callbacks write to them,
        // starting with showProgress.
        ButterKnife.bind(this);
        mPresenter.onViewCreated(videoArticleId);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void onDestroy() {
        // The presenter's subscription is dropped first, so no result is delivered to views being
        // destroyed.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected List<Object> getModules() {
        // The module receives this activity as the VideoDetailView, so the injected presenter
        // reports back to it.
        return Collections.<Object>singletonList(new VideoDetailModule(this));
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
        SnackbarManager.show(Util.getSnackBar(getApplicationContext(), R.string.default_error_message,
                R.string.default_error_action_text,
                new ActionClickListener() {
                    @Override
                    public void onActionClicked(Snackbar snackbar) {
                        // Retry repeats the whole load with the same article id.
                        mPresenter.onViewCreated(videoArticleId);
                    }
                }), this);
    }

    @OnClick(R.id.fl_video_detail_video_area)
    public void playVideoFullscreen(){
        // The tag holds the media URL stored by setVideoDetail; before details arrive, or without
        // a media URL, it is null and the tap does nothing.
        String videoUrl = (String) mVideoThumb.getTag();
        if (videoUrl != null) {
            Intent i = new Intent(this, FullscreenVideoAds.class);
            Bundle args = new Bundle();
            args.putString(Constants.ARGS_VIDEO_FULLSCREEN_URL, videoUrl);
            i.putExtras(args);
            // Both callbacks are empty, so the log call's outcome is ignored and the player starts
            // without waiting for it.
            Api.getVideoAudienceInterface().logTholos(mVideoTitle.getText().toString(), videoArticleId, new Callback<Void>() {
                @Override
                public void success(Void aVoid, Response response) {

                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
            startActivity(i);
        }
    }

    @Override
    public void setVideoDetail(VideoDetail videoDetail) {
        mVideoTitle.setText(Html.fromHtml(videoDetail.getTitle()));
        mVideoBody.setText(Html.fromHtml(videoDetail.getDescription()));
        mTimeAgo.setText(Util.convertDateToTimeAgo(this, videoDetail.getFirstPublishedAt()));

        MaskedEggPhoto transformation = new MaskedEggPhoto(getApplicationContext(),
                R.drawable.mask_list_item_articles_highlight,
                R.drawable.background_list_item_articles_highlight,
                10);

        // Lets links in the HTML description respond to taps.
        mVideoBody.setMovementMethod(LinkMovementMethod.getInstance());

        if (videoDetail.getThumb() != null) {
            Picasso.with(getApplicationContext()).load(videoDetail.getThumb()).transform(transformation).fit().centerCrop().into(mVideoThumb);
        } else {
            // Without a thumbnail the image is hidden, though its tag below still records the
            // media URL for the click handler.
            mVideoThumb.setVisibility(View.GONE);
        }

        mVideoThumb.setTag(videoDetail.getMediaUrl());

        if (videoDetail.getUrl() != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // Share text is the plain-text title, a dash and the article URL; for example, title
            // Goal and URL x give "Goal - x".
            shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(videoDetail.getTitle()).toString() + " - " + videoDetail.getUrl());

            // If the options menu is not created yet, the provider is null and this share intent
            // is not kept.
            setShareIntent(shareIntent);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    void getArgs() {
        // Expects extras carrying the id, as newIntent puts them.
        videoArticleId = getIntent().getExtras().getString(Constants.ARGS_VIDEO_DETAIL_ID);
    }

    /**
     * Builds the launch intent whose extras getArgs reads back under the same key.
     */
    public static Intent newIntent(Activity activity, String id) {
        Intent intent = new Intent(activity, VideoDetailActivity.class);
        Bundle args = new Bundle();
        args.putString(Constants.ARGS_VIDEO_DETAIL_ID, id);
        intent.putExtras(args);

        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_content_internal, menu);

        MenuItem menuItem = menu.findItem(R.id.menu_item_share);

        // Fetch and store ShareActionProvider
        mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menuItem);

        // Returning true shows the menu.
        return true;
    }

    // Call to update the share intent
    private void setShareIntent(Intent shareIntent) {
        if (mShareActionProvider != null) {
            mShareActionProvider.setShareIntent(shareIntent);
        }
    }
}
