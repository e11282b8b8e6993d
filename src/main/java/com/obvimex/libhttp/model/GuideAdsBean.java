/*
 * Holds one PageBean with an img String and a linkurl String, read through getters; both stay null
 * until assigned.
 */
package com.obvimex.libhttp.model;

public class GuideAdsBean {
    public PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        public String img;
        public String linkurl;

        public String getImg() {
            return img;
        }

        public String getLinkurl() {
            return linkurl;
        }

    }
}
