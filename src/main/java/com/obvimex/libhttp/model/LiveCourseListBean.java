/*
 * Describes one entry with cid, pic_url, chapter_name, disorder, live_time and video_timelen, all
 * Strings with getters only.
 */
package com.obvimex.libhttp.model;

public class LiveCourseListBean {
    public String cid;

    public String getCid() {
        return cid;
    }

    public String pic_url;
    public String chapter_name;
    /**
     * disorder is text, so sorting by it as a String puts "10" before "9"; parse it for numeric
     * order.
     */
    public String disorder;
    public String live_time;
    public String video_timelen;

    public String getPic_url() {
        return pic_url;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getDisorder() {
        return disorder;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getVideo_timelen() {
        return video_timelen;
    }

}
