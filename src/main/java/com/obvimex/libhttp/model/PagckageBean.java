/*
 * Summarises a package with title, img2, course, video and question counts, price, yprice,
 * buyer_num and id. All are Strings read through getters with no setters, so callers must parse
 * any number they need.
 */
package com.obvimex.libhttp.model;

public class PagckageBean {
    public String title;
    public String img2;
    public String course_num;
    public String video_num;
    public String question_num;
    public String price;
    public String yprice;
    public String buyer_num;
    public String id;

    public String getTitle() {
        return title;
    }

    public String getImg2() {
        return img2;
    }

    public String getCourse_num() {
        return course_num;
    }

    public String getVideo_num() {
        return video_num;
    }

    public String getQuestion_num() {
        return question_num;
    }

    public String getPrice() {
        return price;
    }

    public String getYprice() {
        return yprice;
    }

    public String getBuyer_num() {
        return buyer_num;
    }

    public String getId() {
        return id;
    }

}
