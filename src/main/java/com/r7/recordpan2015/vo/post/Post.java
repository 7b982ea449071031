package com.r7.recordpan2015.vo.post;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * The social feed's answer: the latest Facebook and Twitter posts.
 */
public class Post {

    @Expose
    private List<Post_> posts = new ArrayList<>();

    public List<Post_> getPosts() {
        return posts;
    }
}
