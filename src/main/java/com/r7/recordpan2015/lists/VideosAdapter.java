/*
 * Lists videos in a RecyclerView, drawing position 0 as a large highlight row and every later
 * position as a normal row. addItems appends ContentList entries, prefetches their covers and
 * refreshes the list, and clearItems empties it. Each bind stores the row's position as a tag on
 * its parent view, and the holders' click handlers read that tag back to pass the matching item to
 * VideosAdapterListener. Cover URLs get a size suffix that depends on the row type, and a shared
 * lastAnimatedPosition animates each position only the first time it is passed.
 */
package com.r7.recordpan2015.lists;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.response.ContentList;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.common.transformations.MaskedEggPhoto;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // #region Constants
    private static final int VIEW_TYPE_VIDEO_NORMAL = 2;
    /**
     * The two values only need to differ. onCreateViewHolder maps HIGHLIGHT to the large layout
     * and any other value to the normal one.
     */
    private static final int VIEW_TYPE_VIDEO_HIGHLIGHT = 1;
    // #endregion


    //#region Helpers
    private int lastAnimatedPosition = -1;
    //#endregion

    // #region Adapter
    public interface VideosAdapterListener {
        public void onItemClick(ContentList item);
    }

    /**
     * Positions index straight into this list, both when binding and when a click is resolved.
     */
    ArrayList<ContentList> mItems;
    final Context mContext;
    final VideosAdapterListener mListener;
    // #endregion

    // #region Image Helpers
    final static int widthNormal = 140;
    final static int heightNormal = 140;
    /**
     * Evaluates to "?dimensions=140x140", which is appended to each normal cover URL.
     */
    final String resizeNormal = String.format("?dimensions=%dx%d", widthNormal, heightNormal);

    final MaskedEggPhoto mNormalEggTransformation;

    final static int widthHighlight = 400;
    final static int heightHighlight = 250;
    /**
     * Evaluates to "?dimensions=400x250", used only for the row at position 0.
     */
    final String resizeHighlight = String.format("?dimensions=%dx%d", widthHighlight, heightHighlight);

    final MaskedEggPhoto mHighlightEggTransformation;
    // #endregion


    public VideosAdapter(Context context, VideosAdapterListener listener) {
        mContext = context;
        mListener = listener;

        mItems = new ArrayList<>();

        // Each row type has its own transformation instance, paired with the mask and background
        // drawables for that layout.
        mHighlightEggTransformation = new MaskedEggPhoto(mContext, R.drawable.mask_list_item_articles_highlight, R.drawable.background_list_item_articles_highlight, 10);
        mNormalEggTransformation = new MaskedEggPhoto(mContext, R.drawable.mask_list_item_articles, R.drawable.background_list_item_articles, 7);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case VIEW_TYPE_VIDEO_HIGHLIGHT:
                holder = new VideosHighlightViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_videos_highlight, parent, false));
                break;
            default:
                holder = new VideosNormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_videos, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type comes from the position again, which matches the holder that onCreateViewHolder
        // built for that position.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_VIDEO_HIGHLIGHT:
                bindHighlightVideoView((VideosHighlightViewHolder) holder, position);
                break;
            case VIEW_TYPE_VIDEO_NORMAL:
                bindNormalVideoView((VideosNormalViewHolder) holder, position);

                break;
            default:
                break;
        }
    }

    private void bindNormalVideoView(VideosNormalViewHolder holder, int position) {
        final ContentList video = mItems.get(position);
        // The tag is the position at bind time. It is reset on every bind because recycled holders
        // would otherwise point a click at an earlier item.
        holder.mParent.setTag(position);

        // A null cover hides the thumbnail. Otherwise the concatenation would request
        // "null?dimensions=140x140".
        if (video.getCoverImage() != null) {
            holder.mThumb.setVisibility(View.VISIBLE);
            Picasso.with(mContext).load(video.getCoverImage() + resizeNormal)
                    .fit()
                    .transform(mNormalEggTransformation)
                    .centerCrop()
                    .into(holder.mThumb);
        } else {
            holder.mThumb.setVisibility(View.GONE);
        }

        // The title may carry HTML markup. fromHtml turns it into styled text with entities
        // decoded.
        holder.mTitle.setText(Html.fromHtml(video.getTitle()));
        holder.mTimeAgo.setText(Util.convertDateToTimeAgo(mContext, Util.formatDateZulu(video.getFirstPublishedAt())));

        // Same rule as the highlight row: only positions above the mark animate, and the mark only
        // grows.
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            Util.animateListItem(holder.mParent);
        }
    }

    private void bindHighlightVideoView(VideosHighlightViewHolder holder, int position) {
        final ContentList video = mItems.get(position);
        holder.mParent.setTag(position);

        if (video.getCoverImage() != null) {
            holder.mThumb.setVisibility(View.VISIBLE);
            // The cover URL gets the 400x250 suffix and the highlight transformation, unlike
            // normal rows.
            Picasso.with(mContext).load(video.getCoverImage() + resizeHighlight)
                    .fit()
                    .transform(mHighlightEggTransformation)
                    .centerCrop()
                    .into(holder.mThumb);
        } else {
            holder.mThumb.setVisibility(View.GONE);
        }

        holder.mTitle.setText(Html.fromHtml(video.getTitle()));
        // The highlight row shows the relative publish time in its subtitle view, where normal
        // rows use mTimeAgo.
        holder.mSubtitle.setText(Util.convertDateToTimeAgo(mContext, Util.formatDateZulu(video.getFirstPublishedAt())));

        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            Util.animateListItem(holder.mParent);
        }
    }

    // #region Add Data
    public void addItems(ArrayList<ContentList> items) {
        // Appends, so existing positions stay put, and once the list is non-empty item 0 stays the
        // highlight.
        mItems.addAll(items);

        // Prefetch the normal-size covers
        for (ContentList content : items) {
            // Every new item is prefetched with the 140x140 suffix, the URL normal rows request.
            // Position 0 is later loaded with the highlight suffix instead.
            Picasso.with(mContext).load(content.getCoverImage() + resizeNormal)
                    .fetch();
        }

        // Rebinds all visible rows, including ones whose data did not change.
        notifyDataSetChanged();
    }
    //#endregion

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type;

        // Example: positions 0, 1, 2 give types 1, 2, 2.
        if (position <= 0) {
            type = VIEW_TYPE_VIDEO_HIGHLIGHT;
        } else {
            type = VIEW_TYPE_VIDEO_NORMAL;
        }

        return type;
    }

    public void clearItems() {
        // lastAnimatedPosition is kept, so after a refill only positions above the old mark
        // animate.
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Declared as an inner class, not static, so its click handler can reach the adapter's mItems
     * and mListener.
     */
    public class VideosNormalViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rl_list_item_videos_parent)
        View mParent;
        @Bind(R.id.imgv_list_item_video_thumb)
        ImageView mThumb;
        @Bind(R.id.tv_list_item_video_title)
        TextView mTitle;
        @Bind(R.id.tv_list_item_video_time_ago)
        TextView mTimeAgo;

        public VideosNormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_list_item_videos_parent)
        void onClick(View view) {
            // The tag is null until the row has been bound once. After that it is the index stored
            // by bindNormalVideoView.
            Integer position = (Integer) view.getTag();

            if (position != null) {
                // Looks up the item by the tagged position and passes it to the adapter's
                // listener.
                mListener.onItemClick(mItems.get(position));
            }
        }
    }

    /**
     * Inner class for the same reason as the normal holder: onClick reads the adapter's mItems and
     * mListener.
     */
    public class VideosHighlightViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rl_list_item_video_highlight_parent)
        View mParent;
        @Bind(R.id.imgv_list_item_video_highlight_thumb)
        ImageView mThumb;
        @Bind(R.id.tv_list_item_video_highlight_title)
        TextView mTitle;
        @Bind(R.id.tv_list_item_video_highlight_subtitle)
        TextView mSubtitle;

        public VideosHighlightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_list_item_video_highlight_parent)
        void onClick(View view) {
            // The tag is written by bindHighlightVideoView and is 0 for this row whenever it has
            // been bound.
            Integer position = (Integer) view.getTag();
            if (position != null) {
                mListener.onItemClick(mItems.get(position));
            }
        }
    }
}
