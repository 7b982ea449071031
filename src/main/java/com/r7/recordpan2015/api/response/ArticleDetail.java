package com.r7.recordpan2015.api.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One article, as getArticleDetail answers it. createdAt comes as an ISO-Z string that Api's Gson
 * turns into a Date.
 */
public class ArticleDetail {

    @Expose
    private String title;
    @Expose
    private List<Content> content = new ArrayList<>();
    @Expose
    private Date createdAt;
    @Expose
    private String coverImage;
    @Expose
    private String url;

    public String getTitle() {
        return title;
    }

    public List<Content> getContent() {
        return content;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * May be null: the article then shows no cover.
     */
    public String getCoverImage() {
        return coverImage;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A block of the article's body, in HTML.
     */
    public static class Content {

        @Expose
        private String article;

        public String getArticle() {
            return article;
        }

        public void setArticle(String article) {
            this.article = article;
        }
    }
}
