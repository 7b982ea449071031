/*
 * Mirrors one entry of the social feed's reply as Gson reads it. The getters return the parsed
 * values, and reference is the only field that can be changed afterwards.
 */
package com.r7.recordpan2015.vo.post;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * One post. publisher is "facebook" or "twitter"; creationDate is in epoch milliseconds;
 * reference is the post's link.
 */
public class Post_ {

    @Expose
    private String publisher;
    @Expose
    private Author author;
    /**
     * A long, since epoch milliseconds exceed the int range; new Date(getCreationDate()) gives the
     * instant.
     */
    @Expose
    private long creationDate;
    @Expose
    private String reference;
    /**
     * Starts as an empty list, so a reply without the field gives an empty list rather than null;
     * an explicit null in the JSON still sets null.
     */
    @Expose
    private ArrayList<Hashtag> hashtags = new ArrayList<>();
    @Expose
    private List<TargetMedium> targetMedia = new ArrayList<>();
    @Expose
    private String text;

    public String getPublisher() {
        return publisher;
    }

    public Author getAuthor() {
        return author;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public String getReference() {
        return reference;
    }

    /**
     * The only setter, so the link can be replaced after parsing.
     */
    public void setReference(String reference) {
        this.reference = reference;
    }

    public ArrayList<Hashtag> getHashtags() {
        return hashtags;
    }

    public List<TargetMedium> getTargetMedia() {
        return targetMedia;
    }

    public String getText() {
        return text;
    }

    /**
     * Who posted it: user name and avatar URL.
     */
    public static class Author {

        @Expose
        private String userName;
        @Expose
        private String avatarURL;

        public String getUserName() {
            return userName;
        }

        public String getAvatarURL() {
            return avatarURL;
        }
    }
}
