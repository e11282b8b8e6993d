/*
 * Describes one item with ids, texts, counts and prices as Strings plus two int values, have_buy
 * and in_cart. Only in_cart has a setter, so it is the one value given a write accessor.
 */
package com.obvimex.libhttp.model;

public class IndexItemBean {
    public String id;
    public String pic_url;
    public String title;
    public String desc;
    public String videos;
    public String total_videos;
    public String q_num;
    public String buyers;
    /**
     * price and yprice are text, so arithmetic such as their difference needs Double parsing; a
     * value like "9.9" would make Integer.parseInt throw.
     */
    public String price;
    public String yprice;
    public int have_buy;
    /**
     * in_cart is an int and reads 0 until assigned.
     */
    public int in_cart;
    public String sid;

    public String getId() {
        return id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getVideos() {
        return videos;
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

    public int getHave_buy() {
        return have_buy;
    }

    public int getIn_cart() {
        return in_cart;
    }

    public void setIn_cart(int in_cart) {
        this.in_cart = in_cart;
    }

    public String getSid() {
        return sid;
    }

}
