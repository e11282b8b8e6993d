/*
 * Holds one video entry's fields, an int expire_time plus img, timelen, title and vid strings,
 * with getters and setters that only read or assign them.
 */
package com.obvimex.libhttp.model;

public class OndemadVideoBean {

    /**
     * Nothing here compares this value against a clock; it is returned exactly as stored.
     */
    public int expire_time;
    public String img;
    /**
     * A String rather than a number, so any arithmetic on the length requires parsing it first.
     */
    public String timelen;
    public String title;
    public String vid;

    public int getExpire_time() {
        return expire_time;
    }

    public String getImg() {
        return img;
    }

    public String getTimelen() {
        return timelen;
    }

    public String getTitle() {
        return title;
    }

    public String getVid() {
        return vid;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTimelen(String timelen) {
        this.timelen = timelen;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
