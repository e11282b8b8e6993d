package com.obvimex.libhttp.model;

/**
 * Describes one package entry: title, image, course, video and question counts, expiry_date,
 * price, yprice and id, all as Strings. expiry_date is raw text, so any date comparison needs the
 * caller to parse it first.
 */
public class UseCouponPackageBean {
    public String title;
    public String img;
    public String course_num;
    public String video_num;
    public String question_num;
    public String expiry_date;
    public String price;
    public String yprice;
    public String id;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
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

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getPrice() {
        return price;
    }

    public String getYprice() {
        return yprice;
    }

    public String getId() {
        return id;
    }

}
