/*
 * Keeps a row of tab labels in step with a ViewPager. setViewPager fills the inner TabStrip with
 * one TextView per adapter page and registers mPageListener. While the user drags, that listener
 * moves the indicator and scrolls the row; when a page settles, it marks the selected tab. The
 * indicator's place lives in TabStrip's mSelectedPosition and mSelectionOffset, which its onDraw
 * reads. setDistributeEvenly must be called before setViewPager to affect the tabs, while the
 * colorizer may be set at any time.
 */
package com.r7.recordpan2015.google.tabstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.r7.recordpan2015.common.Util;

/**
 * A row of tabs, one per page title of the ViewPager (titles may hold HTML), with an indicator
 * under the selected tab that follows the pager. Tapping a tab opens its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the indicator's colour for the tab at a position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private static final int TAB_PADDING_DIPS = 12;

    private final TabStrip mTabStrip;
    private ViewPager mViewPager;
    private boolean mDistributeEvenly;

    /**
     * A single listener instance, so setViewPager can remove it from the previous pager before
     * adding it to the next.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // positionOffset runs from 0 to 1 as the pager moves from page position towards
            // position + 1; halfway between pages 1 and 2 gives (1, 0.5).
            mTabStrip.moveIndicator(position, positionOffset);
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the scroller's width, so evenly weighted tabs share the whole
        // width when they fit.
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        // The strip holds the colorizer; invalidate redraws the indicator in the new colour.
        mTabStrip.mColorizer = tabColorizer;
        mTabStrip.invalidate();
    }

    /**
     * Gives every tab the same width. Takes effect when setViewPager builds the tabs.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    /**
     * Builds the tabs again from the pager's adapter and follows the pager's pages.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        // Old tabs go even when the new pager is null or has no adapter, which leaves an empty
        // strip.
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        viewPager.addOnPageChangeListener(mPageListener);
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = Util.convertDipsToPixels(getContext(), TAB_PADDING_DIPS);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            // Titles are parsed as HTML, so markup in a page title shows as styling.
            tab.setText(Html.fromHtml(String.valueOf(adapter.getPageTitle(i))));
            final int position = i;
            // The tap only changes the pager's page; when the page changes, the page listener then
            // calls selectTab.
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            // Zero width with weight 1 splits the strip's width equally among the tabs; otherwise
            // each tab is as wide as its text plus padding.
            LinearLayout.LayoutParams lp = mDistributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTabStrip.addView(tab, lp);
        }
        // The listener reports only later changes, so the current page is marked here.
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            mTabStrip.getChildAt(i).setSelected(i == position);
        }
        mTabStrip.moveIndicator(position, 0f);
        scrollToTab(position, 0f);
    }

    /**
     * x is the tab's left edge moved by a fraction of its own width; a tab at left 300, width 200,
     * offset 0.5 gives x = 400 and a scroll to 300.
     */
    private void scrollToTab(int position, float positionOffset) {
        View tab = mTabStrip.getChildAt(position);
        if (tab != null) {
            int x = tab.getLeft() + (int) (positionOffset * tab.getWidth());
            // Keeps the previous tab partly in view when the strip scrolls.
            scrollTo(Math.max(0, x - tab.getWidth() / 2), 0);
        }
    }

    /**
     * Holds the tabs and draws the indicator under the selected one.
     */
    private static class TabStrip extends LinearLayout {

        private static final int INDICATOR_HEIGHT_DIPS = 3;

        private final Paint mIndicatorPaint = new Paint();
        private final int mIndicatorHeight;
        private TabColorizer mColorizer;
        private int mSelectedPosition;
        private float mSelectionOffset;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout skips onDraw by default; without this the indicator would never be
            // drawn.
            setWillNotDraw(false);
            mIndicatorHeight = Util.convertDipsToPixels(context, INDICATOR_HEIGHT_DIPS);
        }

        void moveIndicator(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tab = getChildAt(mSelectedPosition);
            // No tab at that position, as before setViewPager or with an empty adapter, so only
            // the children are drawn.
            if (tab == null) {
                return;
            }
            int left = tab.getLeft();
            int right = tab.getRight();
            // While dragging, both edges slide towards the next tab's edges; a tab from 0 to 100,
            // the next from 100 to 250, offset 0.4 gives left 40 and right 160.
            View next = getChildAt(mSelectedPosition + 1);
            if (mSelectionOffset > 0f && next != null) {
                left += (int) (mSelectionOffset * (next.getLeft() - left));
                right += (int) (mSelectionOffset * (next.getRight() - right));
            }
            // Without a colorizer the indicator is dark grey.
            mIndicatorPaint.setColor(mColorizer != null ? mColorizer.getIndicatorColor(mSelectedPosition) : Color.DKGRAY);
            // The bar fills the strip's bottom mIndicatorHeight pixels.
            canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
        }
    }
}
