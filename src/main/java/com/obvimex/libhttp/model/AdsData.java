/*
 * The outer class declares no fields and only hosts DataBean, which holds a link, title, content,
 * end time and image as strings.
 */
package com.obvimex.libhttp.model;

public class AdsData {
    public static class DataBean {
        public String linkurl;
        public String title;
        public String content;
        /**
         * End_time is kept as text, so comparing it with a date needs parsing.
         */
        public String end_time;
        public String img;

        public String getLinkurl() {
            return linkurl;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getImg() {
            return img;
        }

    }
}
