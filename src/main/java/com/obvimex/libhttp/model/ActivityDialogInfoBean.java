package com.obvimex.libhttp.model;

public class ActivityDialogInfoBean {
    public int show;
    public String url;
    public String img;

    public int getShow() {
        return show;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }
}
