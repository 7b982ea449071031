package com.r7.recordpan2015.api.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * One photo gallery. A new instance has an empty, mutable photo list, so an adapter can hold one
 * before the data arrives.
 */
public class GalleryDetail {

    @Expose
    private String title;
    @Expose
    private String url;
    @Expose
    private List<ContentGallery> contentGallery = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public List<ContentGallery> getContentGallery() {
        return contentGallery;
    }

    /**
     * One photo of the gallery, with its HTML caption.
     */
    public static class ContentGallery {

        @Expose
        private String imageUrl;
        @Expose
        private String subtitle;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
