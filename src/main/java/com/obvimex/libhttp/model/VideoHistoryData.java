/*
 * Holds one history record in public fields, with getters that return them unchanged. position,
 * timelen and end_time are ints that read 0 when never set, while the ids, picture address and
 * title are Strings that start as null.
 */
package com.obvimex.libhttp.model;

public class VideoHistoryData {
    public String cid;
    public String id;
    public String pic_url;
    public String title;
    public int position;
    public int timelen;
    public int end_time;

    public String getCid() {
        return cid;
    }

    public String getId() {
        return id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    public int getTimelen() {
        return timelen;
    }

    public int getEnd_time() {
        return end_time;
    }

}
