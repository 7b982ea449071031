/*
 * Displays one video by id. newIntent stores the id, and onCreate reads it, binds the views and
 * hands the id to an injected presenter, which answers through the ResultCategoryDetailView
 * methods for progress, error and data. setVideoDetail fills the title, body, age and thumbnail,
 * keeps the media URL in the thumbnail's tag and prepares a share intent. A tap on the video area
 * later reads that tag to open fullscreen playback and log the view. The options menu supplies the
 * share provider, so a share intent takes effect only after the menu exists.
 */
package com.r7.recordpan2015.activity.resultcategorydetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.ShareActionProvider;
import android.text.Html;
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

public class ResultCategoryDetailActivity extends BaseActivityDagger
        implements ResultCategoryDetailView {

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

    /**
     * Saved and restored through Icepick, and also read again from the intent on every onCreate.
     */
    @Icicle
    String videoArticleId;

    ShareActionProvider mShareActionProvider;

    /**
     * Provided through ResultCategoryDetailModule, which getModules builds around this activity.
     */
    @Inject
    ResultCategoryDetailPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.activateNavBack();
        // The id is read before onViewCreated receives it. ButterKnife.bind comes before that call
        // so any callback from the presenter finds the bound views.
        getArgs();
        ButterKnife.bind(this);

        mPresenter.onViewCreated(videoArticleId);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_result_category_detail;
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the activity's own onDestroy runs.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected List<Object> getModules() {
        // The only module handed to the object graph, and it is constructed with this activity.
        return Collections.<Object>singletonList(new ResultCategoryDetailModule(this));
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
        // The snackbar action retries by calling onViewCreated again with the same id, the same
        // call onCreate makes.
        SnackbarManager.show(Util.getSnackBar(getApplicationContext(), R.string.default_error_message,
                        R.string.default_error_action_text,
                        new ActionClickListener() {
                            @Override
                            public void onActionClicked(Snackbar snackbar) {
                                mPresenter.onViewCreated(videoArticleId);
                            }
                        }),
                ResultCategoryDetailActivity.this);
    }

    @OnClick(R.id.fl_video_detail_video_area)
    public void playVideoFullscreen() {
        // The tag holds the media URL stored by setVideoDetail. Before data arrives, or when that
        // URL is null, the tag is null and the tap does nothing.
        String url = (String) mVideoThumb.getTag();

        if (url != null) {
            Intent intent = new Intent(ResultCategoryDetailActivity.this, FullscreenVideoAds.class);
            Bundle args = new Bundle();
            args.putString(Constants.ARGS_VIDEO_FULLSCREEN_URL, url);
            intent.putExtras(args);

            // Loga a chamada da Tholos
            Api.getVideoAudienceInterface().logTholos(mVideoTitle.getText().toString(), videoArticleId,
                    new Callback<Void>() {
                        @Override
                        public void success(Void aVoid, Response response) {

                        }

                        @Override
                        public void failure(RetrofitError error) {

                        }
                    });

            startActivity(intent);
        }
    }

    @Override
    public void setVideoDetail(VideoDetail videoDetail) {
        // Title and description arrive as HTML and pass through Html.fromHtml, so tags and
        // entities show as formatted text.
        mVideoTitle.setText(Html.fromHtml(videoDetail.getTitle()));
        mVideoBody.setText(Html.fromHtml(videoDetail.getDescription()));
        mTimeAgo.setText(Util.convertDateToTimeAgo(ResultCategoryDetailActivity.this, videoDetail.getFirstPublishedAt()));


        MaskedEggPhoto eggPhoto = new MaskedEggPhoto(getApplicationContext(),
                R.drawable.mask_list_item_articles_highlight,
                R.drawable.background_list_item_articles_highlight, 10);

        // Without a thumbnail URL the image view is hidden. Its tag is still set below, so tapping
        // the video area can still start playback.
        if (videoDetail.getThumb() != null) {
            Picasso.with(getApplicationContext())
                    .load(videoDetail.getThumb())
                    .transform(eggPhoto)
                    .fit()
                    .centerCrop()
                    .into(mVideoThumb);
        } else {
            mVideoThumb.setVisibility(View.GONE);
        }

        // Set after the thumbnail branch in both cases, so playVideoFullscreen finds the URL
        // whether or not a thumbnail was shown.
        mVideoThumb.setTag(videoDetail.getMediaUrl());

        // The share text is the plain title, a dash and the URL: a title "Final" with URL U gives
        // "Final - U". With no URL, no share intent is set.
        if (videoDetail.getUrl() != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    Html.fromHtml(videoDetail.getTitle()).toString() + " - " + videoDetail.getUrl());
            setShareIntent(shareIntent);
        }
    }


    void getArgs() {
        // The id is read with no default, so a missing extra leaves videoArticleId null, and that
        // null is passed to the presenter.
        videoArticleId = getIntent().getExtras().getString(Constants.ARGS_VIDEO_DETAIL_ID);
    }

    public static Intent newIntent(Activity context, String id) {
        Intent intent = new Intent(context, ResultCategoryDetailActivity.class);
        Bundle args = new Bundle();
        args.putString(Constants.ARGS_VIDEO_DETAIL_ID, id);
        intent.putExtras(args);

        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_content_internal, menu);
        MenuItem item = menu.findItem(R.id.menu_item_share);
        // setShareIntent writes to the provider captured here; until this runs, setShareIntent has
        // no effect.
        mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
        return true;
    }

    private void setShareIntent(Intent shareIntent) {
        if (mShareActionProvider != null) {
            mShareActionProvider.setShareIntent(shareIntent);
        }
    }

}
