/*
 * The callbacks the presenter uses to show a loaded gallery, and the activity it binds requests
 * to.
 */
package com.r7.recordpan2015.activity.gallerydetail;

import android.app.Activity;

import com.r7.recordpan2015.api.response.GalleryDetail;
import com.r7.recordpan2015.common.BaseView;

interface GalleryDetailView extends BaseView {
    void setGallery(GalleryDetail gallery);
    Activity getActivity();
}
