/*
 * Lists the images of one gallery as masked thumbnails. setItems swaps in a GalleryDetail and
 * refreshes; the item count, getItem and getGallery all read that object's content list, so both
 * must be non-null while the adapter is in use. Binding loads each image URL with a fixed size
 * suffix through a mask transformation made once in the constructor, and tags the thumbnail with
 * its position. A tap posts that position as an Integer on the default EventBus rather than
 * calling a listener.
 */
package com.r7.recordpan2015.lists;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.response.GalleryDetail;
import com.r7.recordpan2015.common.transformations.MaskedEggPhoto;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.List;

public class GalleryDetailAdapter extends RecyclerView.Adapter<GalleryDetailAdapter.GalleryViewHolder>{

    final Context mContext;

    GalleryDetail gallery = new GalleryDetail();
    MaskedEggPhoto mEggTransformation;

    public GalleryDetailAdapter(Context context) {
        mContext = context;

        mEggTransformation = new MaskedEggPhoto(mContext,
                R.drawable.mask_gallery_detail_thumb,
                R.drawable.background_gallery_detail_thumb,
                7);
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(
                LayoutInflater.from(
                        mContext)
                        .inflate(R.layout.list_item_gallery,
                                parent,
                                false));
    }

    public void setItems(GalleryDetail galleryDetail){
        gallery = galleryDetail;
        notifyDataSetChanged();
    }

    public GalleryDetail.ContentGallery getItem(int position){
        return gallery.getContentGallery().get(position);
    }

    public List<GalleryDetail.ContentGallery> getGallery(){
        return gallery.getContentGallery();
    }

    final static int width = 135;
    final static int height = 135;
    /**
     * Appended to every image URL, giving "?dimensions=135x135".
     */
    final String resize = String.format("?dimensions=%dx%d", width, height);

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        GalleryDetail.ContentGallery galleryContent = gallery.getContentGallery().get(position);
        // For a null entry no image is loaded, but the position tag below is still set, so a tap
        // on that row still posts its position.
        if(galleryContent != null){
            Picasso.with(mContext)
                    .load(galleryContent.getImageUrl()+resize)
                    .fit()
                    .transform(mEggTransformation)
                    .centerCrop()
                    .into(holder.mThumb);
        }

        holder.mThumb.setTag(position);
    }

    @Override
    public int getItemCount() {
        return gallery.getContentGallery().size();
    }

    /**
     * Clears the gallery's content list before dropping the gallery and transformation references;
     * setItems must be called again before the adapter counts or binds items.
     */
    public void destroyGallery(){
        gallery.getContentGallery().clear();
        gallery = null;
        mEggTransformation = null;
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.imgv_list_item_gallery_thumb)
        ImageView mThumb;

        @OnClick(R.id.imgv_list_item_gallery_thumb)
        void onClickParent(ImageView thumb){
            Integer pos = (Integer)thumb.getTag();

            if(pos != null){
                EventBus.getDefault().post(pos);
            }
        }

        public GalleryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
