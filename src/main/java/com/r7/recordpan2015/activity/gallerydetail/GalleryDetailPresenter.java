/*
 * The operations the activity asks of its presenter: load, react to items, release work.
 */
package com.r7.recordpan2015.activity.gallerydetail;

import com.r7.recordpan2015.api.response.ContentList;

interface GalleryDetailPresenter {
    void requestItems(String galleryId);
    void clickedListItem(ContentList articleElement);
    void onDestroyView();
}
