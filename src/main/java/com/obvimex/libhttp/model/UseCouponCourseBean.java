package com.obvimex.libhttp.model;

/**
 * Describes one course entry with id, sid, pic_url, title, total_videos, q_num, buyers and two
 * prices. All are Strings with getters and no setters, so counts and prices must be parsed before
 * any arithmetic or sorting.
 */
public class UseCouponCourseBean {
    public String id;
    public String sid;
    public String pic_url;
    public String title;
    public String total_videos;
    public String q_num;
    public String buyers;
    public String price;
    public String yprice;

    public String getId() {
        return id;
    }

    public String getSid() {
        return sid;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_videos() {
        return total_videos;
    }

    public String getQ_num() {
        return q_num;
    }

    public String getBuyers() {
        return buyers;
    }

    public String getPrice() {
        return price;
    }

    public String getYprice() {
        return yprice;
    }

}
