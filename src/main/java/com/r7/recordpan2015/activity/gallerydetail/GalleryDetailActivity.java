/*
 * Shows one gallery's photos in a three-column grid, and lets the user share the gallery or open a
 * photo fullscreen. onCreate reads the gallery id from the launching intent, binds the views and
 * installs the adapter. It then asks the injected presenter to load the gallery, and the presenter
 * answers through showProgress, hideProgress, setGallery or showError. Taps arrive as Integer
 * events on the default EventBus, which this activity receives only between onStart and onStop.
 * The presenter comes from the module returned by getModules, with this activity passed in as its
 * view.
 */
package com.r7.recordpan2015.activity.gallerydetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ShareActionProvider;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.fullscreenphoto.FullscreenPhoto;
import com.r7.recordpan2015.api.response.GalleryDetail;
import com.r7.recordpan2015.common.BaseActivityDagger;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.lists.GalleryDetailAdapter;
import com.r7.recordpan2015.vo.Photo;

import de.greenrobot.event.EventBus;

import icepick.Icicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GalleryDetailActivity extends BaseActivityDagger implements GalleryDetailView {

    @Inject
    GalleryDetailPresenter mPresenter;

    @Bind(R.id.rv_gallery_detail)
    RecyclerView mGallery;

    /**
     * getArgs reassigns this from the intent on every onCreate.
     */
    @Icicle
    String galleryId;

    @Bind(R.id.fl_default_loading_layout)
    View mLoadingLayout;

    GalleryDetailAdapter mAdapter;

    /**
     * Stays null until onCreateOptionsMenu sets it.
     */
    ShareActionProvider mShareActionProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.activateNavBack();
        // Must run before requestItems below, which needs galleryId.
        getArgs();
        // Must run before mGallery or mLoadingLayout is touched, or those fields are still null.
        ButterKnife.bind(this);
        // With three columns, positions 0 to 2 fill the first row, 3 to 5 the second, and so on.
        mGallery.setLayoutManager(new GridLayoutManager(this, 3));
        mGallery.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new GalleryDetailAdapter(getApplicationContext());
        mGallery.setAdapter(mAdapter);
        mPresenter.requestItems(galleryId);

    }

    /**
     * Precondition: the intent carries extras with this key, as newIntent builds them.
     */
    void getArgs() {
        galleryId = getIntent().getExtras().getString(Constants.ARGS_GALLERY_DETAIL_ID);
    }

    /**
     * Opens the photos of the gallery in fullscreen, starting at the clicked position.
     */
    public void onEvent(Integer position) {
        // Every photo in the adapter is passed, not just the tapped one, so the fullscreen screen
        // can page through all of them. position is the index into this list, so a tap on the
        // third cell sends 2.
        List<GalleryDetail.ContentGallery> gallery = mAdapter.getGallery();
        ArrayList<Photo> photosArgs = new ArrayList<Photo>();
        for(GalleryDetail.ContentGallery photo : gallery) {
            photosArgs.add(new Photo(photo.getImageUrl(), photo.getSubtitle()));
        }
        Intent i = new Intent(this, FullscreenPhoto.class);
        i.putExtra(Constants.ARGS_GALLERY_FULLSCREEN_PHOTOS, photosArgs);
        i.putExtra(Constants.ARGS_GALLERY_FULLSCREEN_SELECTED_PHOTO, position);
        startActivity(i);
    }

    @Override
    public void setGallery(GalleryDetail gallery) {
        mAdapter.setItems(gallery);

        // The share intent is set only when the gallery has a URL. Its text is the title with HTML
        // stripped, then " - ", then the URL.
        if(gallery.getUrl() != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(gallery.getTitle()).toString() + " - " + gallery.getUrl());
            setShareIntent(shareIntent);
        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Stores id under the same key that getArgs reads.
     */
    public static Intent newIntent(Activity activity, String id) {
        Intent intent = new Intent(activity, GalleryDetailActivity.class);
        Bundle args = new Bundle();
        args.putString(Constants.ARGS_GALLERY_DETAIL_ID, id);
        intent.putExtras(args);
        return intent;
    }

    @Override
    public void onDestroy() {
        // Cancels the pending request first, so no presenter callback reaches this activity after
        // it is destroyed.
        mPresenter.onDestroyView();
        // The adapter is cleaned up only when the activity is really finishing, not when it is
        // recreated. The null check covers an onCreate that stopped before creating the adapter.
        if (isFinishing() && mAdapter != null) {
            mAdapter.destroyGallery();
        }
        super.onDestroy();
    }

    @Override
    protected List<Object> getModules() {
        // The module receives this activity as the GalleryDetailView that the presenter is built
        // around.
        return Collections.singletonList(new GalleryDetailModule(this));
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
        // The snackbar action retries the load with the same galleryId.
        Snackbar bar = Util.getSnackBar(getApplicationContext(), R.string.default_error_message,
                R.string.default_error_action_text, snackbar -> mPresenter.requestItems(galleryId));
        SnackbarManager.show(bar, this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_gallery_detail;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_content_internal, menu);

        MenuItem item = menu.findItem(R.id.menu_item_share);
        // If this is null, setShareIntent does nothing.
        mShareActionProvider = (ShareActionProvider)MenuItemCompat.getActionProvider(item);

        return true;
    }

    private void setShareIntent(Intent shareIntent) {
        // If setGallery runs before the menu exists, the share intent is not stored.
        if (mShareActionProvider != null) {
            mShareActionProvider.setShareIntent(shareIntent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop, so onEvent fires only while the activity is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
