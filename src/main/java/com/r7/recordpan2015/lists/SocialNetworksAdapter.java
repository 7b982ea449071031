/*
 * Shows social network posts as rows with an avatar, an optional photo, a network icon and a
 * name-and-message text with the name and hashtags coloured, and opens a post's link on tap. Posts
 * pile up through addItems until clear is called. onBindViewHolder loads the images with Picasso,
 * builds the text with createSocialNetworksHtml and stores the link in the row's tag, which
 * onClickParent reads back.
 */
package com.r7.recordpan2015.lists;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.common.transformations.MaskedEggPhoto;
import com.r7.recordpan2015.vo.SocialNetworkPost;
import com.r7.recordpan2015.vo.post.Hashtag;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

/**
 * Given a list of items, builds a list with social networks posts.
 */
public class SocialNetworksAdapter extends RecyclerView.Adapter<SocialNetworksAdapter.SocialNetworksHolder> {
  ArrayList<SocialNetworkPost> mItems;
  Context mContext;
  /**
   * Created by getTransformation on first use, then reused for every avatar.
   */
  MaskedEggPhoto mEggTransformation;
  /**
   * Reset in addItems so rows animate again after new posts arrive.
   */
  private int lastAnimatedPosition = -1;

  public SocialNetworksAdapter(Context context) {
    this.mContext = context;
    this.mItems = new ArrayList<>();
  }

  @Override public SocialNetworksHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_item_social_networks, parent, false);
    return new SocialNetworksHolder(itemView);
  }

  /**
   * Appends to the list rather than replacing it. Resetting the animation marker to -1 makes rows
   * animate again as they are bound, earlier rows included.
   */
  public void addItems(ArrayList<SocialNetworkPost> newPosts) {
    this.mItems.addAll(newPosts);
    lastAnimatedPosition= -1;
    notifyDataSetChanged();
  }

  private Transformation getTransformation() {
    if (mEggTransformation == null) {
      mEggTransformation = new MaskedEggPhoto(mContext,
          R.drawable.mask_gallery_detail_thumb, R.drawable.background_gallery_detail_item, 4);
    }
    return mEggTransformation;
  }

  /**
   * The position doubles as the item ID.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  @Override public void onBindViewHolder(SocialNetworksHolder holder, int position) {
    SocialNetworkPost post = mItems.get(position);
    if (post != null) {

      Picasso.with(mContext).load(post.getPosterAvatarPicUrl()).placeholder(R.drawable.ic_social_networks_place_holder)
          .transform(getTransformation())
          .fit().centerCrop()
          .into(holder.mProfileAvatar);

      // A missing or empty photo URL hides the photo view, so the row collapses to the text.
      if (post.getPhoto() != null && !post.getPhoto().isEmpty()) {
        holder.mPostPhoto.setVisibility(View.VISIBLE);
        Picasso.with(mContext).load(post.getPhoto())  //Url to load post image
            .stableKey(post.getPhoto())
            .fit()
            .centerCrop()
            .into(holder.mPostPhoto);
      } else {
        holder.mPostPhoto.setVisibility(View.GONE);
      }
      //Poster name and message
      holder.mNameAndMessage.setText(createSocialNetworksHtml(post.getPosterName(), post.getPosterMessage(),
          post.getHashtags()));


      // Only FACEBOOK and TWITTER set an icon; other types leave the view as it was.
      switch (post.getNetworkType()) {
        case FACEBOOK:
          Picasso.with(mContext).load(R.drawable.ic_social_network_facebook).into(holder.mNetworkIcon);
          break;
        case TWITTER:
          Picasso.with(mContext).load(R.drawable.ic_social_network_twitter).into(holder.mNetworkIcon);
          break;
      }
      if (post.getLink() != null) {
        holder.mParent.setTag(post.getLink());  // Set link into view tag, so we can use ir later.
      } else {
        // Cleared explicitly so a recycled row does not keep the previous post's link.
        holder.mParent.setTag(null);
      }
      // Animates only when a row is bound at a position beyond the furthest one animated.
      if (position > lastAnimatedPosition) {
        lastAnimatedPosition = position;
        Util.animateListItem(holder.mParent);
      }
    }
  }

  @Override public int getItemCount() {
    return mItems.size();
  }

  /**
   * Leaves lastAnimatedPosition as it is; the next addItems resets it.
   */
  public void clear() {
    this.mItems.clear();
    notifyDataSetChanged();
  }


  public class SocialNetworksHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.rl_list_item_social_parent)                        View mParent;
    @Bind(R.id.imgv_list_item_social_profile_thumb)               ImageView mProfileAvatar;
    @Bind(R.id.imgv_list_item_social_network_icon)                ImageView mNetworkIcon;
    @Bind(R.id.tv_list_item_social_user_name_and_message)         TextView mNameAndMessage;
    @Bind(R.id.imgv_list_item_social_post_photo)                  ImageView mPostPhoto;

    public SocialNetworksHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Rows without a link do nothing. ACTION_VIEW hands the URL to whatever app handles it, and
     * NEW_TASK is required when mContext is not an Activity.
     */
    @OnClick(R.id.rl_list_item_social_parent) void onClickParent(View view) {
      String link = (String) view.getTag();
      if (link != null) {
        Intent postIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        postIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(postIntent);
      }
    }

  }

  /**
   * Get a Spannable text replacing the hashtags to highlight color
   * @param posterMessage  message
   * @param hashtags   list of hashtags
   * @return A Spannable text
   */
  public Spannable createSocialNetworksHtml(String posterName, String posterMessage, ArrayList<Hashtag> hashtags) {
    // The name plus ": " takes the first spanOffset characters, so message-relative hashtag
    // indices are shifted by it, and getEnd is treated as inclusive, hence the +1. Example: with
    // name "Ana" (spanOffset 5) and message "#rio is live", a hashtag with start 0 and end 3
    // colours indices 5 to 9 exclusive, which is "#rio".
    Spannable spannedText;
    try {
      int spanOffset = posterName.length() + 2;
      spannedText = new SpannableString(posterName + ": " + posterMessage);
      spannedText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spanOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      if (hashtags != null && !hashtags.isEmpty()) {
        for (Hashtag h : hashtags) {
          spannedText.setSpan(new ForegroundColorSpan(Color.WHITE),  h.getStart() + spanOffset, h.getEnd() + spanOffset + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
    } catch (IndexOutOfBoundsException e) {
      int spanOffset = posterName.length() + 2;
      spannedText = new SpannableString(posterName + ": " + posterMessage);
      spannedText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spanOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    return spannedText;
  }

}
