/*
 * Holds three Strings, pl_id, title and pic_url, each null until assigned; the getters return them
 * unchanged.
 */
package com.obvimex.libhttp.model;

public class VideoInfoBean {
    public String pl_id;
    public String title;
    public String pic_url;

    public String getPl_id() {
        return pl_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic_url() {
        return pic_url;
    }

}
