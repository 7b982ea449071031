/*
 * Supplies the pages of a swipeable feature showcase from a list of image and text resource pairs
 * built in the constructor. When the pager asks for a position, instantiateItem inflates a page,
 * fills its text and image from that position's pair and adds the page to the container.
 * destroyItem removes the page again. The page view itself is the key object, which is why
 * isViewFromObject compares by identity.
 */
package com.r7.recordpan2015.activity.features_showcase;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.r7.recordpan2015.R;

import java.util.ArrayList;
import java.util.List;

class FeaturesAdapter extends PagerAdapter {
    /**
     * Filled by the constructor; its size is the page count, three here.
     */
    List<PagerInfo> pagerInfo = new ArrayList<>();

    @Override public int getCount() {
        return pagerInfo.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater //
            .from(container.getContext()) //
            .inflate(R.layout.view_item_features_showcase, container, false);
        bindView(page, container.getContext(), pagerInfo.get(position));
        container.addView(page);
        return page;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void bindView(View page, Context ctx, PagerInfo pageInfo) {
        TextView text = (TextView) page.findViewById(R.id.tv_view_item_showcase_text);
        ImageView image = (ImageView) page.findViewById(R.id.imgv_view_item_showcase_image);
        text.setText(ctx.getString(pageInfo.textRes));
        image.setImageDrawable(ctx.getResources().getDrawable(pageInfo.imageRes));
    }

    /**
     * Pairs a drawable resource id with a string resource id for one page.
     */
    static class PagerInfo {
        int textRes;
        int imageRes;

        /**
         * Takes the image id first and the text id second, the reverse of the field order; the
         * constructor calls below follow this order.
         */
        public PagerInfo(int imageRes, int textRes) {
            this.imageRes = imageRes;
            this.textRes = textRes;
        }
    }

    public FeaturesAdapter() {
        pagerInfo.add(new PagerInfo(R.drawable.background_btn_login_googleplus,
            R.string.tv_countdown_time_days));
        pagerInfo.add(new PagerInfo(R.drawable.background_btn_login_twitter,
            R.string.tv_countdown_time_days));
        pagerInfo.add(new PagerInfo(R.drawable.background_btn_login_facebook,
            R.string.tv_countdown_time_days));
    }
}
