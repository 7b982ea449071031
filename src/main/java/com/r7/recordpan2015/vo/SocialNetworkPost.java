/*
 * A mutable holder for one feed row. Every field starts null and is filled through its setter, and
 * no value is checked, so readers must allow for null in any field that was not set.
 */
package com.r7.recordpan2015.vo;

import com.r7.recordpan2015.vo.post.Hashtag;

import java.util.ArrayList;
import java.util.Date;

/**
 * A social network post as the feed shows it, built from a vo.post.Post_.
 */
public class SocialNetworkPost {

    /**
     * Only these two networks are modelled; a post from any other source has no value here.
     */
    public enum NetworkType {
        FACEBOOK,
        TWITTER
    }

    private NetworkType networkType;
    private String posterName;
    private String posterAvatarPicUrl;
    private Date createdAt;
    private String link;
    /**
     * Stored as given, not copied, so later changes to the list passed to setHashtags show here
     * too.
     */
    private ArrayList<Hashtag> hashtags;
    /**
     * Null when the post has no picture.
     */
    private String photo;
    /**
     * The text that the hashtag offsets point into.
     */
    private String posterMessage;

    public NetworkType getNetworkType() {
        return networkType;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }

    public String getPosterName() {
        return posterName;
    }

    public void setPosterName(String posterName) {
        this.posterName = posterName;
    }

    public String getPosterAvatarPicUrl() {
        return posterAvatarPicUrl;
    }

    public void setPosterAvatarPicUrl(String posterAvatarPicUrl) {
        this.posterAvatarPicUrl = posterAvatarPicUrl;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ArrayList<Hashtag> getHashtags() {
        return hashtags;
    }

    /**
     * Each Hashtag gives the offsets of its first and last character in posterMessage, so the two
     * must be set from the same post.
     */
    public void setHashtags(ArrayList<Hashtag> hashtags) {
        this.hashtags = hashtags;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPosterMessage() {
        return posterMessage;
    }

    public void setPosterMessage(String posterMessage) {
        this.posterMessage = posterMessage;
    }
}
