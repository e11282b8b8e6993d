/*
 * Describes one package: its text and images, counts of courses, videos and questions, two prices,
 * the int flags in_cart and is_buy, and a list of CoursesBean entries. Every value is read through
 * getters over public fields with no setters. Counts and prices are kept as Strings.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class PackageDetailBean {
    public String img;
    public String desc;
    public String title;
    /**
     * Null until assigned, and getCourses returns this list itself.
     */
    public List<CoursesBean> courses;
    public String course_num;
    public String video_num;
    public String question_num;
    public String desc_img;
    /**
     * Ints, so they read 0 when not assigned; the class gives the values no further meaning.
     */
    public int in_cart;
    public int is_buy;
    public String price;
    public String yprice;

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public List<CoursesBean> getCourses() {
        return courses;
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

    public String getDesc_img() {
        return desc_img;
    }

    public int getIn_cart() {
        return in_cart;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getPrice() {
        return price;
    }

    public String getYprice() {
        return yprice;
    }

    /**
     * Each course holds an id, image, video count, q_num and title, all as text.
     */
    public static class CoursesBean {
        public String id;

        public String getId() {
            return id;
        }

        public String img;
        public String videos;
        public String q_num;
        public String title;

        public String getImg() {
            return img;
        }

        public String getVideos() {
            return videos;
        }

        public String getQ_num() {
            return q_num;
        }

        public String getTitle() {
            return title;
        }

    }
}
