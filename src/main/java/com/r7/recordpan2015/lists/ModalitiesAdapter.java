/*
 * Shows Item rows in a RecyclerView, each with its trimmed title and a remote thumbnail that
 * Picasso fits, masks through a shared MaskedEggPhoto transformation and center-crops. addItems
 * appends to mItems and redraws every row. onBindViewHolder tags each row root with its position,
 * and the holder's click handler reads that tag back and passes the matching Item to the listener
 * given to the constructor. A row animates only when its position is higher than any position
 * animated before.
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
import com.r7.recordpan2015.api.response.modalities.Item;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.common.transformations.MaskedEggPhoto;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

public class ModalitiesAdapter extends RecyclerView.Adapter<ModalitiesAdapter.ModalitiesViewHolder>{

    public interface ModalitiesAdapterListener {
        void onItemClick(Item item);
    }

    /**
     * Rows in display order; addItems only appends, so existing positions keep their Item.
     */
    List<Item> mItems = new ArrayList<>();
    ModalitiesAdapterListener mListener;
    /**
     * Highest position animated so far, starting at -1 so row 0 animates; it never goes down, so
     * after row 10 has shown, scrolling back to row 3 plays no animation.
     */
    private int lastAnimatedPosition = -1;

    Context mContext;
    MaskedEggPhoto mEggNormalTransformation;

    public ModalitiesAdapter(Context context, ModalitiesAdapterListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public ModalitiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ModalitiesViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_modalities,
                parent,
                false));
    }

    public void addItems(List<Item> items) {
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Built on first use and kept, so every bind reuses one transformation instead of creating one
     * per row.
     */
    private Transformation getNormalTransformation() {
        if (mEggNormalTransformation == null) {
            mEggNormalTransformation = new MaskedEggPhoto(
                    mContext,
                    R.drawable.mask_list_item_articles,
                    R.drawable.background_list_item_articles,
                    5
            );
        }
        return mEggNormalTransformation;
    }

    @Override
    public void onBindViewHolder(ModalitiesViewHolder holder, int position) {
        Item item = mItems.get(position);

        // Position tag that onClickParent uses to look up the Item; it is set again with the same
        // value at the end of this method.
        holder.mParent.setTag(position);
        holder.mSportName.setText(item.getTitle().trim());

        Picasso.with(mContext)
                .load(item.getImageUrl())
                .fit()
                .transform(getNormalTransformation())
                .centerCrop()
                .into(holder.mThumb);

        // Animate each item only the first time it appears
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            Util.animateListItem(holder.mParent);
        }

        holder.mParent.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Non-static inner class, so the click handler can reach the enclosing adapter's mItems and
     * mListener.
     */
    public class ModalitiesViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rl_list_item_modalities_parent) View mParent;
        @Bind(R.id.imgv_list_item_modalities_sport_thumb) ImageView mThumb;
        @Bind(R.id.tv_list_item_modalities_sport_name) TextView mSportName;

        public ModalitiesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_list_item_modalities_parent)
        void onClickParent(View view) {
            Integer position = (Integer) view.getTag();
            // The tag is null until the row has been bound; mListener from the constructor must be
            // non-null once a bound row is tapped.
            if (position != null) {
                mListener.onItemClick(mItems.get(position));
            }
        }
    }
}
