/*
 * Shows photos full screen in a pager, starting at an index taken from the launching intent, with
 * each photo's description below. If there is no intent or no photo list, the activity finishes at
 * once. On every page change, updatePage collapses the description to two lines and then decides
 * after a short delay whether a see-more button is needed. seeMore expands the text over a dark
 * layer, and a tap on the text or the layer collapses it again.
 */
package com.r7.recordpan2015.activity.fullscreenphoto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.BaseActivity;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.vo.Photo;

import icepick.Icicle;

import java.util.ArrayList;

public class FullscreenPhoto extends BaseActivity {
    @Bind(R.id.vp_actv_fullscreen_photo) ViewPager mViewPager;
    @Bind(R.id.tv_actv_fullscreen_photo_description) TextView mDescriptionText;
    @Bind(R.id.btn_actv_fullscreen_photo_see_more) Button mSeeMoreDescriptionButton;
    @Bind(R.id.see_more_dark_layer) View mSeeMoreDarkLayer;

    /**
     * Replaced by getArgs with the list from the intent; the adapter is given this same list
     * object.
     */
    @Icicle ArrayList<Photo> photos = new ArrayList<>();
    @Icicle int selectedItem;

    PhotoPager mAdapter;
    ViewPager.OnPageChangeListener pageListener;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (!getArgs()) {
            // finish does not stop onCreate, hence the return; onDestroy guards against the
            // listener and adapter that stay unset.
            finish();
            return;
        }

        mAdapter = new PhotoPager(this, photos);
        mViewPager.setAdapter(mAdapter);

        // Page listener and initial selection
        pageListener = new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                updatePage(photos.get(position));
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(pageListener);
        // selectedItem must be a valid index into photos. updatePage is called directly because
        // the pager reports onPageSelected only when the current item changes, so a start index of
        // 0 would otherwise show no description.
        updatePage(photos.get(selectedItem));
        mViewPager.setCurrentItem(selectedItem);
    }

    private void updatePage(Photo photo) {
        // Links stay inert while the text is collapsed and become clickable once the text is known
        // to fit or has been expanded.
        mDescriptionText.setMovementMethod(null);
        mSeeMoreDarkLayer.setVisibility(View.GONE);
        mDescriptionText.setMaxLines(2);
        mDescriptionText.setText(Html.fromHtml(photo.getDescription()));

        // The 200 ms delay gives the TextView time to lay out the new text. getEllipsisCount(1)
        // counts the characters cut from the second line: a description cut there gives a count
        // above 0, and the button shows. If no layout exists yet, the button is shown too.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                if (mDescriptionText.getLayout() != null
                    && mDescriptionText.getLayout().getEllipsisCount(1) <= 0) {
                    // TextView does not need ellipsis nor see more button
                    mSeeMoreDescriptionButton.setVisibility(View.GONE);
                    mDescriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    mSeeMoreDescriptionButton.setVisibility(View.VISIBLE);
                }
            }
        }, 200);
    }

    @OnClick(R.id.btn_actv_fullscreen_photo_see_more) void seeMore() {
        // 1000 lines acts as no limit for a description.
        mDescriptionText.setMaxLines(1000);
        mSeeMoreDescriptionButton.setVisibility(View.GONE);
        mSeeMoreDarkLayer.setVisibility(View.VISIBLE);
        mDescriptionText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.btn_actv_fullscreen_photo_close) void close() {
        finish();
    }

    @OnClick({ R.id.tv_actv_fullscreen_photo_description, R.id.see_more_dark_layer })
    void toggleDarkLayer() {
        // Collapses only when the text is expanded; taps on the collapsed description do nothing.
        if (mSeeMoreDarkLayer.getVisibility() == View.VISIBLE) {
            updatePage(photos.get(mViewPager.getCurrentItem()));
        }
    }

    private boolean getArgs() {
        Intent intent = getIntent();
        if (intent == null) return false;
        selectedItem = intent.getIntExtra(Constants.ARGS_GALLERY_FULLSCREEN_SELECTED_PHOTO, 0);
        photos = (ArrayList<Photo>) intent.getSerializableExtra(Constants.ARGS_GALLERY_FULLSCREEN_PHOTOS);
        return photos != null;
    }

    @Override protected int getLayoutResource() {
        return R.layout.activity_photos_fullscreen;
    }

    @Override protected void onDestroy() {
        // Both guards cover the early finish in onCreate, where neither field was set.
        if (pageListener != null) mViewPager.removeOnPageChangeListener(pageListener);
        if (isFinishing()) {
            photos = null;
            if (mAdapter != null) mAdapter.destroy();
        }
        super.onDestroy();
    }
}
