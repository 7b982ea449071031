/*
 * Shows gallery summaries in a RecyclerView, each row with a masked cover thumbnail and a title.
 * addItems appends to the list, prefetches every cover at the fixed request size and refreshes.
 * onBindViewHolder loads the cover through one shared mask transformation, stores the row position
 * as the card's tag, and animates each row the first time it appears below every row shown so far.
 * A tap reads the tag back and hands the matching item to the listener given at construction.
 */
package com.r7.recordpan2015.lists;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.response.ContentList;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.common.transformations.MaskedEggPhoto;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

public class GalleriesAdapter extends RecyclerView.Adapter<GalleriesAdapter.GalleriesViewHolder>{

    Context mContext;
    ArrayList<ContentList> mItems;
    GalleriesAdapterListener mListener;
    /**
     * Highest position already animated; -1 means none, so position 0 animates on its first bind,
     * and scrolling back up never animates a row again.
     */
    private int lastAnimatedPosition = -1;


    final static int width = 200;
    final static int height = 200;
    /**
     * Query appended to each cover URL, here "?dimensions=200x200"; prefetch and display build the
     * same address from it, so both request the same image size.
     */
    final String resize = String.format("?dimensions=%dx%d", width, height);

    public GalleriesAdapter(Context context, GalleriesAdapterListener listener) {
        mContext = context;
        mItems = new ArrayList<>();
        mListener = listener;
    }

    @Override
    public GalleriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleriesViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_galleries, parent, false));
    }

    public void addItems(ArrayList<ContentList> galleryItems){
        mItems.addAll(galleryItems);
        for(ContentList c : galleryItems){
            Picasso.with(mContext)
                    .load(c.getCoverImage()+resize) //pre-fetching images
                    .fetch();
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(GalleriesViewHolder holder, int position) {
        final ContentList gallery = mItems.get(position);
        // The position, not the item, is stored so the click handler can look the item up in
        // mItems.
        holder.mParent.setTag(position);
        Picasso.with(mContext)
                .load(gallery.getCoverImage()+resize)
                .fit()
                .transform(getTransformation())
                .centerCrop()
                .into(holder.mThumb);

        holder.mTitle.setText(gallery.getTitle());

        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            Util.animateListItem(holder.mParent);
        }
    }

    MaskedEggPhoto mEggTransformation;

    /**
     * Built on the first bind and then reused for every row.
     */
    private Transformation getTransformation(){
        if(mEggTransformation == null){
            mEggTransformation = new MaskedEggPhoto(mContext,
                    R.drawable.mask_list_item_galleries,
                    R.drawable.background_gallery_detail_item,
                    6);
        }
        return mEggTransformation;
    }
    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class GalleriesViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.cv_list_item_galleries_parent)
        LinearLayout mParent;
        @Bind(R.id.imgv_list_item_galleries_thumb)
        ImageView mThumb;
        @Bind(R.id.tv_list_item_galleries_title)
        TextView mTitle;
        

        @OnClick(R.id.cv_list_item_galleries_parent)
        void onClickParent(View cardView){
            // A null tag means the card has not been bound yet, so the tap is ignored.
            Integer pos = (Integer)cardView.getTag();
            if(pos != null){
                mListener.onItemClick(mItems.get(pos));
            }
        }
        
        public GalleriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    public interface GalleriesAdapterListener{
        void onItemClick(ContentList itemClicked);
    }
}
