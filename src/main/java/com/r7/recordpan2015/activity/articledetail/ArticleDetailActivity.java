/*
 * Shows one article. onCreate binds the views, reads the article id from the launch intent and
 * asks the injected presenter to load it. The presenter calls back through the ArticleDetailView
 * methods: showProgress and hideProgress toggle the loading layout, updateArticle fills the title,
 * body, age and cover image and sets the share intent, and showError offers a snackbar whose
 * action repeats the load. Tapping the cover opens FullscreenPhoto with the collected photo list.
 * onDestroy tells the presenter to cancel its request.
 */
package com.r7.recordpan2015.activity.articledetail;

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
import com.r7.recordpan2015.activity.fullscreenphoto.FullscreenPhoto;
import com.r7.recordpan2015.api.response.ArticleDetail;
import com.r7.recordpan2015.common.BaseActivityDagger;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.common.transformations.MaskedEggPhoto;
import com.r7.recordpan2015.vo.Photo;
import com.squareup.picasso.Picasso;

import icepick.Icicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ArticleDetailActivity extends BaseActivityDagger implements ArticleDetailView {

    @Inject
    ArticleDetailPresenter mPresenter;

    @Bind(R.id.tv_news_detail_title)
    TextView mNewsTitle;
    @Bind(R.id.tv_news_detail_body)
    TextView mNewsBody;
    @Bind(R.id.imgv_news_detail_image)
    ImageView mNewsImage;
    @Bind(R.id.tv_news_detail_time_ago)
    TextView mTimeAgo;
    @Bind(R.id.fl_default_loading_layout)
    View mLoadingLayout;

    /**
     * Receives the cover photo in updateArticle and is passed as the gallery to FullscreenPhoto.
     */
    private ArrayList<Photo> photos = new ArrayList<>();

    ShareActionProvider mShareActionProvider;

    /**
     * Saved and restored through the Icepick state helper; getArgs still overwrites it from the
     * intent in every onCreate.
     */
    @Icicle
    String articleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activateNavBack();
        // Views must be bound before the presenter starts loading, because its callbacks write
        // straight into these fields.
        ButterKnife.bind(this);
        getArgs();
        // mPresenter is used here, after super.onCreate, which is the only step before this line
        // that can have injected it.
        mPresenter.onViewCreated(articleId);

    }

    @Override
    public void onDestroy() {
        // The presenter cancels its request before the activity finishes destroying, so no later
        // callback reaches views that are being torn down.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected List<Object> getModules() {
        // The module receives this activity as the ArticleDetailView, so the presenter it provides
        // reports back to this instance.
        return Collections.<Object> singletonList(new ArticleDetailModule(this));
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
                Util.getSnackBar(getApplicationContext(),
                        R.string.default_error_message,

                        R.string.default_error_action_text,
                        new ActionClickListener() {
                            @Override
                            public void onActionClicked(Snackbar snackbar) {
                                // Retry starts a new request with the same articleId through the
                                // same path onCreate used.
                                mPresenter.onViewCreated(articleId);
                            }
                        })
                , this);

    }

    @Override
    public void updateArticle(ArticleDetail articleDetail) {
        mNewsTitle.setText(articleDetail.getTitle());
        // Only the first content entry is shown, so getContent() must hold at least one item; its
        // HTML becomes styled text.
        mNewsBody.setText(Html.fromHtml(articleDetail.getContent().get(0).getArticle()));
        mTimeAgo.setText(Util.convertDateToTimeAgo(this, articleDetail.getCreatedAt()));
        MaskedEggPhoto transformation = new MaskedEggPhoto(getApplicationContext(),
                R.drawable.mask_list_item_articles_highlight,
                R.drawable.background_list_item_articles_highlight, 10);
        // LinkMovementMethod makes the links inside the HTML body respond to taps.
        mNewsBody.setMovementMethod(LinkMovementMethod.getInstance());
        // Without a cover, the image view is removed from the layout and the photo list stays
        // empty, so onClickImage does nothing.
        if(articleDetail.getCoverImage() != null) {
            Picasso.with(getApplicationContext())
                    .load(articleDetail.getCoverImage())
                    .fit().transform(transformation).centerCrop()
                    .into(mNewsImage);
            photos.add(new Photo(articleDetail.getCoverImage(), articleDetail.getTitle()));
        } else {
            mNewsImage.setVisibility(View.GONE);

        }


        if(articleDetail.getUrl() != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // The title passes through Html.fromHtml to strip markup, so the title "A &amp; B"
            // with URL u becomes the text "A & B - u".
            shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(articleDetail.getTitle()).toString()
                    + " - " + articleDetail.getUrl());
            // The share intent is built only when the article has a URL.
            setShareIntent(shareIntent);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.imgv_news_detail_image)
    void onClickImage() {
        // photos holds an entry only after a cover image was loaded.
        if (photos != null && !photos.isEmpty()) {
            Intent i = new Intent(this, FullscreenPhoto.class);
            i.putExtra(Constants.ARGS_GALLERY_FULLSCREEN_PHOTOS, photos);
            startActivity(i);
        }
    }

    void getArgs() {
        // Expects an intent built by newIntent, whose extras carry the id under
        // ARGS_ARTICLE_DETAIL_ID.
        articleId = getIntent().getExtras().getString(Constants.ARGS_ARTICLE_DETAIL_ID);
    }

    /**
     * Puts the id into the extras under the same key that getArgs reads.
     */
    public static Intent newIntent(Activity activity, String id) {
        Intent intent = new Intent(activity, ArticleDetailActivity.class);
        Bundle args = new Bundle();
        args.putString(Constants.ARGS_ARTICLE_DETAIL_ID, id);
        intent.putExtras(args);
        return intent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_article_detail;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu resource file.
        getMenuInflater().inflate(R.menu.menu_content_internal, menu);
        // Locate MenuItem with ShareActionProvider
        MenuItem item = menu.findItem(R.id.menu_item_share);

        // Fetch and store ShareActionProvider
        mShareActionProvider = (ShareActionProvider) MenuItemCompat
                .getActionProvider(item);

        // Returning true makes the inflated menu, with its share item, visible.
        return true;
    }

    // Call to update the share intent
    private void setShareIntent(Intent shareIntent) {
        // If the article arrives before onCreateOptionsMenu has stored the provider, the share
        // intent passed here is not kept.
        if (mShareActionProvider != null) {
            mShareActionProvider.setShareIntent(shareIntent);
        }
    }

}
