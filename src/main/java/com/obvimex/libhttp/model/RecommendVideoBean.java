package com.obvimex.libhttp.model;

/**
 * Pairs a vid with a title, both Strings read through getters.
 */
public class RecommendVideoBean {
    public String vid;
    public String title;

    public String getVid() {
        return vid;
    }

    public String getTitle() {
        return title;
    }

}
