/*
 * Shows live schedule entries as rows with a masked cover image, title and description. setItems
 * replaces the list and refreshes. Binding stores each entry's video URL object as the parent's
 * tag, and a tap posts that object on the default EventBus for a subscriber to handle.
 */
package com.r7.recordpan2015.lists;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.response.live.Itens;
import com.r7.recordpan2015.api.response.live.Video_url;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.common.transformations.MaskedEggPhoto;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.LiveViewHolder> {
    /**
     * Both modes inflate the same row layout; the mode only becomes the view type reported for
     * every position, so all rows share one recycling pool.
     */
    public static final int VIEW_TYPE_LIVE_NEXT = 1;
    public static final int VIEW_TYPE_LIVE_NOW = 2;

    final MaskedEggPhoto mHighlightEggTransformation;

    final int viewMode;
    Context mContext;
    ArrayList<Itens> mItems;
    private int lastAnimatedPosition = -1;

    public LiveAdapter(Context context, int mode) {
        viewMode =mode;
        mContext = context;
        mItems = new ArrayList<>();

        mHighlightEggTransformation = new MaskedEggPhoto(mContext,
                R.drawable.mask_list_item_articles_highlight, 
                R.drawable.background_list_item_articles_highlight,
                10);
    }


    @Override
    public int getItemViewType(int position) {
        return this.viewMode;
    }

    @Override
    public LiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_live_now, parent, false));
    }

    public void setItems(ArrayList<Itens> schedule){
        // Keeps the caller's list itself rather than a copy, so changes the caller makes to it
        // afterwards show up at the next bind or refresh.
        mItems = schedule;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(LiveViewHolder holder, int position) {
        final Itens liveSchedule = mItems.get(position);
        if(liveSchedule != null){
            holder.mParent.setTag(liveSchedule.getVideo_url());

            try {
                // The cover string is parsed as a URI and re-encoded with toASCIIString, which
                // percent-escapes non-ASCII characters, e.g. "é" becomes "%C3%A9".
                Picasso.with(holder.mLogo.getContext())
                        .load(new URI(liveSchedule.getCover()).toASCIIString())
                        .fit()
                        .transform(mHighlightEggTransformation)
                        .centerCrop()
                        .into(holder.mLogo);
            } catch (URISyntaxException e) {
                // When the cover cannot be parsed, any pending load for this ImageView is
                // cancelled and the image cleared, so a recycled row does not show another entry's
                // cover.
                e.printStackTrace();
                Picasso.with(holder.mLogo.getContext()).cancelRequest(holder.mLogo);
                holder.mLogo.setImageDrawable(null);
            }

            holder.mTitle.setText(liveSchedule.getTitle());
            holder.mSubtitle.setText(liveSchedule.getDescription());

            // Only positions beyond the highest one already animated play the entrance animation,
            // so rows animate once while scrolling down and never on the way back up.
            if (position > lastAnimatedPosition) {
                lastAnimatedPosition = position;
                Util.animateListItem(holder.mParent);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class LiveViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.rl_list_item_live_now_parent)
        View mParent;
        @Bind(R.id.imgv_list_item_live_now_thumb)
        ImageView mLogo;
        @Bind(R.id.tv_list_item_live_title)
        TextView mTitle;
        @Bind(R.id.tv_list_item_live_subtitle)
        TextView mSubtitle;

        @OnClick(R.id.rl_list_item_live_now_parent)
        void onClickParent(View view){

            Video_url videoUrlObj = (Video_url) view.getTag();

            if(videoUrlObj != null){
                EventBus.getDefault().post(videoUrlObj);
            }
        }

        public LiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
