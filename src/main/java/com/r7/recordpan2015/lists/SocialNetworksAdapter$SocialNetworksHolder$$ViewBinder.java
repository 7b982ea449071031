/*
 * Wires a SocialNetworksAdapter row into its SocialNetworksHolder. bind finds five required child
 * views by ID, stores them in the holder's fields and sends debounced clicks on the row's parent
 * view to onClickParent. unbind nulls the same five fields.
 */
package com.r7.recordpan2015.lists;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class SocialNetworksAdapter$SocialNetworksHolder$$ViewBinder<T extends com.r7.recordpan2015.lists.SocialNetworksAdapter.SocialNetworksHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required. The parent stays a plain View and also receives the click listener.
    view = finder.findRequiredView(source, R.id.rl_list_item_social_parent, "field 'mParent' and method 'onClickParent'");
    target.mParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickParent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_list_item_social_profile_thumb, "field 'mProfileAvatar'");
    target.mProfileAvatar = finder.castView(view, R.id.imgv_list_item_social_profile_thumb, "field 'mProfileAvatar'");
    view = finder.findRequiredView(source, R.id.imgv_list_item_social_network_icon, "field 'mNetworkIcon'");
    target.mNetworkIcon = finder.castView(view, R.id.imgv_list_item_social_network_icon, "field 'mNetworkIcon'");
    view = finder.findRequiredView(source, R.id.tv_list_item_social_user_name_and_message, "field 'mNameAndMessage'");
    target.mNameAndMessage = finder.castView(view, R.id.tv_list_item_social_user_name_and_message, "field 'mNameAndMessage'");
    // The post photo view is bound even though many rows hide it, so the layout must still contain
    // it.
    view = finder.findRequiredView(source, R.id.imgv_list_item_social_post_photo, "field 'mPostPhoto'");
    target.mPostPhoto = finder.castView(view, R.id.imgv_list_item_social_post_photo, "field 'mPostPhoto'");
  }

  /**
   * Releases every view reference that bind stored.
   */
  @Override public void unbind(T target) {
    target.mParent = null;
    target.mProfileAvatar = null;
    target.mNetworkIcon = null;
    target.mNameAndMessage = null;
    target.mPostPhoto = null;
  }
}
