/*
 * Feeds a RecyclerView with article items, showing the first item as a larger highlight row and
 * every later item as a normal row. addItems appends items, prefetches their thumbnails and
 * triggers a full rebind. getItemViewType picks the row type from the position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder routes to a per-type binder. Each binder
 * stores the position as the parent view's tag, and the holders' click handlers read it back to
 * pass the item to the listener. lastAnimatedPosition is shared by both binders, so entrance
 * animations play only on the first pass down the list.
 */
package com.r7.recordpan2015.lists;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class ArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    final int VIEW_TYPE_ARTICLE_HIGHLIGHT = 1;
    final int VIEW_TYPE_ARTICLE_NORMAL = 2;

    final int widthNormal = 125;
    final int heightNormal = 125;

    final int widthHighlight = 350;
    final int heightHighlight = 250;

    /**
     * Query suffix appended to each cover image URL to request a resized image; with the values
     * above it is ?dimensions=125x125 here and ?dimensions=350x250 for the highlight.
     */
    final String resizeNormal = String.format("?dimensions=%dx%d", widthNormal, heightNormal);
    final String resizeHighlight = String.format("?dimensions=%dx%d", widthHighlight, heightHighlight);

    /**
     * Picasso transformations built once in the constructor and reused for every bind, one per row
     * type.
     */
    final MaskedEggPhoto mEggNormalTransformation;
    MaskedEggPhoto mEggHighlightTransformation;

    /**
     * Backing list, indexed directly by adapter position.
     */
    ArrayList<ContentList> mItems;
    final ArticleAdapterListener mListener;

    Context mContext;

    /**
     * Highest position already animated; -1 means none, so position 0 animates on its first bind.
     */
    private int lastAnimatedPosition = -1;


    @SuppressWarnings("WeakerAccess")
    public class ArticlesHighlightViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rl_list_item_article_highlight_parent)
        RelativeLayout mParent;
        @Bind(R.id.imgv_list_item_article_highlight_thumb)
        ImageView mThumb;
        @Bind(R.id.tv_list_item_article_highlight_title)
        TextView mTitle;
        @Bind(R.id.tv_list_item_article_highlight_time_ago)
        TextView mTimeAgo;

        public ArticlesHighlightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressWarnings("unused")
        @OnClick(R.id.rl_list_item_article_highlight_parent)
        void onClickParent(View v) {
            // The tag is the position set in bindHighlightArticlesView; a null tag means the view
            // was never bound, so the click is ignored.
            Integer position = (Integer) v.getTag();
            if (position != null) {
                mListener.onItemClick(mItems.get(position));
            }
        }

    }

    @SuppressWarnings("WeakerAccess")
    public class ArticlesViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rl_list_item_article_parent)
        RelativeLayout mParent;
        @Bind(R.id.imgv_list_item_article_thumb)
        ImageView mThumb;
        @Bind(R.id.tv_list_item_article_title)
        TextView mTitle;
        @Bind(R.id.tv_list_item_article_time_ago)
        TextView mTimeAgo;

        public ArticlesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressWarnings("unused")
        @OnClick(R.id.rl_list_item_article_parent)
        void onClickParent(View v) {
            // Reads the position stored by bindNormalArticlesView and looks the item up in mItems
            // at click time.
            Integer position = (Integer) v.getTag();
            if (position != null) {
                mListener.onItemClick(mItems.get(position));
            }
        }

    }

    /**
     * Click Notifications Listener
     */
    public interface ArticleAdapterListener {
        void onItemClick(ContentList contentList);
    }

    /**
     * Starts with an empty list; the context is kept for inflating rows, loading images and
     * formatting dates.
     */
    public ArticlesAdapter(ArticleAdapterListener listener, Context context) {
        mItems = new ArrayList<>();
        this.mListener = listener;
        this.mContext = context;

        // Each row type gets its own pair of mask and background drawables.
        mEggNormalTransformation = new MaskedEggPhoto(mContext, R.drawable.mask_list_item_articles, R.drawable.background_list_item_articles, 7);
        mEggHighlightTransformation = new MaskedEggPhoto(mContext, R.drawable.mask_list_item_articles_highlight, R.drawable.background_list_item_articles_highlight, 10);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Only the highlight type is matched explicitly; any other type, including
        // VIEW_TYPE_ARTICLE_NORMAL, gets the normal layout and holder, which onBindViewHolder then
        // casts to ArticlesViewHolder.
        switch (viewType) {
            case VIEW_TYPE_ARTICLE_HIGHLIGHT:
                // Inflating with attachToRoot false lets the RecyclerView attach the row itself
                // while the parent's layout params still apply.
                View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_articles_highlight, parent, false);
                holder = new ArticlesHighlightViewHolder(view);
                break;
            default:
                View viewDefault = LayoutInflater.from(mContext).inflate(R.layout.list_item_articles, parent, false);
                holder = new ArticlesViewHolder(viewDefault);
                break;
        }


        return holder;

    }

    public void addItems(ArrayList<ContentList> items) {
        // Appends rather than replaces, so repeated calls build a growing list.
        mItems.addAll(items);

        //  Pre-Loading Thumbs
        for (ContentList item : items) {
            // fetch only warms Picasso's cache with the normal-size image; normal rows later load
            // the same URL into their views.
            Picasso.with(mContext).load(item.getCoverImage() + resizeNormal).fetch();
        }

        // A full rebind rather than a range insert, so every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The casts hold because onCreateViewHolder built the holder from the same type value.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ARTICLE_HIGHLIGHT:
                bindHighlightArticlesView((ArticlesHighlightViewHolder) holder, position);
                break;
            case VIEW_TYPE_ARTICLE_NORMAL:
                bindNormalArticlesView((ArticlesViewHolder) holder, position);
                break;
            default:
                break;
        }
    }


    private void bindNormalArticlesView(ArticlesViewHolder holder, int position) {
        ContentList article = mItems.get(position);

        // Stored so onClickParent can map a click back to this item; it is refreshed on every
        // bind, so a recycled view carries its current position.
        holder.mParent.setTag(position);

        // Visibility is set in both branches because a recycled holder may still be GONE from an
        // earlier article without a cover.
        if (article.getCoverImage() != null) {
            holder.mThumb.setVisibility(View.VISIBLE);
            // RGB_565 uses two bytes per pixel instead of four, halving the memory of these small
            // thumbs.
            Picasso.with(mContext)
                    .load(article.getCoverImage() + resizeNormal)
                    .config(Bitmap.Config.RGB_565)
                    .fit()
                    .transform(mEggNormalTransformation)
                    .centerCrop()
                    .into(holder.mThumb);
        } else {
            holder.mThumb.setVisibility(View.GONE);
        }


        holder.mTitle.setText(article.getTitle());
        holder.mTimeAgo.setText(Util.convertDateToTimeAgo(mContext, Util.formatDateZulu(article.getFirstPublishedAt())));

        // Example: binding 0, 1 and 2 animates each and leaves the mark at 2; scrolling back and
        // rebinding 1 skips the animation because 1 is not above 2.
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            Util.animateListItem(holder.mParent);
        }

    }


    private void bindHighlightArticlesView(ArticlesHighlightViewHolder holder, int position) {
        ContentList article = mItems.get(position);

        holder.mParent.setTag(position);

        // Without a cover image the highlight thumb stays visible but empty, so a recycled holder
        // does not show an earlier article's image.
        if (article.getCoverImage() != null) {
            Picasso.with(holder.mThumb.getContext())
                    .load(article.getCoverImage() + resizeHighlight)
                    .fit()
                    .transform(mEggHighlightTransformation)
                    .centerCrop()
                    .into(holder.mThumb);
        } else {
            // Cancelling stops a load started for this view's earlier article from finishing after
            // the image has been cleared.
            Picasso.with(holder.mThumb.getContext()).cancelRequest(holder.mThumb);
            holder.mThumb.setImageDrawable(null);
        }

        holder.mTitle.setText(article.getTitle());

        holder.mTimeAgo.setText(Util.convertDateToTimeAgo(mContext, Util.formatDateZulu(article.getFirstPublishedAt())));
        // Shares the mark with the normal rows; at position 0 it only fires while the mark is
        // still -1.
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            Util.animateListItem(holder.mParent);
        }


    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is a highlight; with three items, for example, the types are 1,
        // 2, 2.
        return position == 0 ? VIEW_TYPE_ARTICLE_HIGHLIGHT : VIEW_TYPE_ARTICLE_NORMAL;
    }

    @SuppressWarnings("unused")
    public void clearItems() {
        // Empties the list and rebinds. Later addItems calls start again from position 0, and
        // animate again.
        mItems.clear();
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }
}
