/*
 * Pager adapter that shows one zoomable photo per page, loaded from the photo's URL.
 * instantiateItem inflates a page, attaches a PhotoViewAttacher to its ImageView and keeps it in
 * the view's tag, then starts a Picasso load whose callbacks refresh the attacher. destroyItem
 * cleans up the attacher and cancels any pending load before removing the page. The list is held
 * by reference, and destroy empties it.
 */
package com.r7.recordpan2015.activity.fullscreenphoto;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.crashlytics.android.core.CrashlyticsCore;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.vo.Photo;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPager extends PagerAdapter {
    private final Context mContext;
    ArrayList<Photo> photos;

    public PhotoPager(Context context, ArrayList<Photo> photos) {
        this.mContext = context;
        this.photos = photos;
    }

    @Override public int getCount() {
        // Requires a non-null list; after destroy the count is 0.
        return photos.size();
    }

    @Override public Object instantiateItem(ViewGroup container, final int position) {
        View page = LayoutInflater //
            .from(mContext) //
            .inflate(R.layout.view_item_fullscreen_photo, container, false);
        bindView(page, container.getContext(), photos.get(position));
        container.addView(page);
        return page;
    }

    private void bindView(View page, Context ctx, Photo photo) {
        final ImageView image = (ImageView) page.findViewById(R.id.imgv_view_item_fullscreen_photo_image);

        // The tag holds the attacher so the callbacks and destroyItem can reach it later from the
        // ImageView alone.
        image.setTag(new PhotoViewAttacher(image));
        Picasso //
            .with(ctx) //
            .load(photo.getUrl()) //
            .fit() //
            .centerInside() //
            .tag(image) //
            .priority(Picasso.Priority.HIGH) //
            .into(image, new Callback() {
                // update runs after success and failure alike, so the attacher adjusts to whatever
                // drawable the ImageView now holds.
                @Override public void onSuccess() {
                    ((PhotoViewAttacher) image.getTag()).update();
                }

                @Override public void onError() {
                    CrashlyticsCore.getInstance()
                        .log(
                            "Error binding PhotoViewAttacher to imageView on PhotoPager.java");
                    ((PhotoViewAttacher) image.getTag()).update();
                }
            });
    }

    public Photo getItem(int position) {
        // Returns null for a null list or for a position at or past the end.
        return photos != null && position < photos.size() ? photos.get(position) : null;
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView image = (ImageView) ((View) object).findViewById(R.id.imgv_view_item_fullscreen_photo_image);
        ((PhotoViewAttacher) image.getTag()).cleanup();
        // Cancelling keeps a late result from landing in an ImageView whose page was removed.
        Picasso.with(mContext)
            .cancelRequest(image);
        container.removeView((View) object);
    }

    public void destroy() {
        // Clears the list it shares with the caller, so the caller's list becomes empty as well.
        photos.clear();
        notifyDataSetChanged();
    }
}
