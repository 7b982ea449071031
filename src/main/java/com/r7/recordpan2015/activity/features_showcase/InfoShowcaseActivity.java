/*
 * Shows a feature showcase as a pager with a circle indicator and two buttons, each of which sets
 * a result code and finishes. onCreate binds the views, attaches the adapter to the pager and the
 * pager to the indicator, then registers a page listener on the indicator. That listener shows the
 * buttons on the last page and fades them out when the user swipes back one page. When the
 * activity finishes, onDestroy calls Util.setFirstTimeInnit with false.
 */
package com.r7.recordpan2015.activity.features_showcase;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.BaseActivity;
import com.r7.recordpan2015.common.Util;
import com.viewpagerindicator.CirclePageIndicator;

public class InfoShowcaseActivity extends BaseActivity {
    /**
     * Result codes handed back to the caller through setResult; only GO_HOME and GO_ALERT are set
     * here.
     */
    public static final int GO_HOME = 336;
    public static final int GO_ALERT = 337;
    public static final int GO_TIMER = 338;

    @Bind(R.id.vp_actv_info_showcase_features) ViewPager mPagerFeatures;
    @Bind(R.id.vpi_actv_info_showcase_features) CirclePageIndicator mPagerIndicator;
    @Bind(R.id.btn_actv_info_showcase_setup_alerts) Button mSetupAlerts;
    @Bind(R.id.btn_actv_info_showcase_skip_alerts) Button mSkipAlertsSetup;

    @OnClick(R.id.btn_actv_info_showcase_setup_alerts) void setupAlerts() {
        this.setResult(GO_ALERT);
        finish();
    }

    @OnClick(R.id.btn_actv_info_showcase_skip_alerts) void skipAlerts() {
        this.setResult(GO_HOME);
        finish();
    }

    FeaturesAdapter mAdapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields that the next lines use, so it must come first.
        ButterKnife.bind(this);
        mAdapter = new FeaturesAdapter();

        mPagerFeatures.setAdapter(mAdapter);
        // The page listener is then set on the indicator rather than on the pager, so the
        // indicator passes page changes on to it.
        mPagerIndicator.setViewPager(mPagerFeatures);

        setUpPagerIndicator();
    }

    private void setUpPagerIndicator() {
        mPagerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private static final int ANIMATION_TIME = 600;
            // True while the buttons count as faded out. A fade-out runs only after the last page
            // has cleared this flag, so reaching the second-to-last page from the start does not
            // animate buttons that were never shown.
            boolean animationLocked = true;

            @Override public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                // With three pages, position 2 takes this branch. Position 1 takes the fade-out
                // branch, but only once the last page has been shown, and position 0 takes the
                // last branch.
                if (position == mAdapter.getCount() - 1) {
                    // final screen. Show last layout elements
                    mSkipAlertsSetup.setVisibility(View.VISIBLE);
                    mSetupAlerts.setVisibility(View.VISIBLE);

                    AnimatorSet fadeIn = new AnimatorSet();
                    fadeIn.playTogether( //
                        ObjectAnimator.ofFloat(mSkipAlertsSetup, "alpha", 0, 1), //
                        ObjectAnimator.ofFloat(mSetupAlerts, "alpha", 0, 1));
                    fadeIn.setDuration(ANIMATION_TIME).start();
                    animationLocked = false;

                } else if (position == mAdapter.getCount() - 2 && !animationLocked) {
                    AnimatorSet fadeOut = new AnimatorSet();
                    fadeOut.playTogether( //
                        ObjectAnimator.ofFloat(mSkipAlertsSetup, "alpha", 1, 0), //
                        ObjectAnimator.ofFloat(mSetupAlerts, "alpha", 1, 0));
                    // Faded out, the buttons are hidden so unseen taps can't reach them, unless the
                    // last page came back meanwhile.
                    fadeOut.addListener(new AnimatorListenerAdapter() {
                        @Override public void onAnimationEnd(Animator animation) {
                            if (animationLocked) {
                                mSkipAlertsSetup.setVisibility(View.INVISIBLE);
                                mSetupAlerts.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                    fadeOut.setDuration(ANIMATION_TIME).start();
                    // Set right after start and before the animation ends, so onAnimationEnd sees
                    // true unless the last page is selected again first.
                    animationLocked = true;
                } else {
                    // Any other page: keep the last screen's buttons hidden.
                    mSkipAlertsSetup.setVisibility(View.INVISIBLE);
                    mSetupAlerts.setVisibility(View.INVISIBLE);
                }
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override protected int getLayoutResource() {
        return R.layout.activity_info_showcase;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is destroyed only to be recreated, for example on
        // rotation, so the call happens only when the screen is really left.
        if (isFinishing()) Util.setFirstTimeInnit(getApplicationContext(), false);
    }
}
