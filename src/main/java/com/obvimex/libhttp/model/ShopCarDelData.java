/*
 * Holds a cart payload as plain public fields: a top-level uid plus a contents object that splits
 * items into two lists, chapters and packages, each with its own nested type. Every field is
 * public and also has a get/set pair that reads or writes that same field, so using the field or
 * its accessor has the same effect. Nothing is copied, checked or defaulted: object fields start
 * as null and int fields as 0 until set.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class ShopCarDelData {

    /**
     * Null until set, so code that reaches chapters or packages through getContents must check it
     * first.
     */
    public ContentsBean contents;
    public String uid;

    public ContentsBean getContents() {
        return contents;
    }

    public String getUid() {
        return uid;
    }

    public void setContents(ContentsBean contents) {
        this.contents = contents;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Groups the two item lists. Either list may be null or empty on its own, and the getters
     * return the stored list itself, so changes made through a returned list show up in this
     * object.
     */
    public static class ContentsBean {

        /**
         * Chapters and packages use different element types, so a loop written for one list cannot
         * be reused for the other without converting each entry.
         */
        public List<ChaptersBean> chapters;

        public List<PackagesBean> packages;

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public List<PackagesBean> getPackages() {
            return packages;
        }

        public void setChapters(List<ChaptersBean> chapters) {
            this.chapters = chapters;
        }

        public void setPackages(List<PackagesBean> packages) {
            this.packages = packages;
        }

        /**
         * One chapter entry. The price-like and count-like values price, yprice, q_num, videos and
         * total_videos are Strings, so arithmetic or numeric comparison needs parsing by the
         * caller. Only is_package and qty are ints.
         */
        public static class ChaptersBean {
            public String q_num;
            public String name;
            public int is_package;
            public String price;
            public String sid;
            /**
             * An int that reads 0 when it was never set, so 0 cannot be told apart from a missing
             * value.
             */
            public int qty;
            public String id;
            public String videos;
            public String yprice;
            public String total_videos;


            public String getId() {
                return id;
            }

            public int getIs_package() {
                return is_package;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getQ_num() {
                return q_num;
            }

            public int getQty() {
                return qty;
            }

            public String getSid() {
                return sid;
            }

            public String getTotal_videos() {
                return total_videos;
            }

            public String getVideos() {
                return videos;
            }

            public String getYprice() {
                return yprice;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_package(int is_package) {
                this.is_package = is_package;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setQ_num(String q_num) {
                this.q_num = q_num;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public void setTotal_videos(String total_videos) {
                this.total_videos = total_videos;
            }

            public void setVideos(String videos) {
                this.videos = videos;
            }

            public void setYprice(String yprice) {
                this.yprice = yprice;
            }
        }

        /**
         * One package entry. Unlike ChaptersBean, q_num, videos and yprice are ints here while
         * price stays a String, so code handling both kinds cannot share one numeric path for
         * these fields. expire_day exists only on this type.
         */
        public static class PackagesBean {
            public int q_num;
            public String name;
            public int is_package;
            public String price;
            public int videos;
            public int qty;
            public String id;
            public int expire_day;
            /**
             * An int here but a String on ChaptersBean; a value such as 30 is used directly here,
             * while "30" would need parsing on a chapter.
             */
            public int yprice;

            public int getExpire_day() {
                return expire_day;
            }

            public String getId() {
                return id;
            }

            public int getIs_package() {
                return is_package;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public int getQ_num() {
                return q_num;
            }

            public int getQty() {
                return qty;
            }

            public int getVideos() {
                return videos;
            }

            public int getYprice() {
                return yprice;
            }

            public void setExpire_day(int expire_day) {
                this.expire_day = expire_day;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_package(int is_package) {
                this.is_package = is_package;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setQ_num(int q_num) {
                this.q_num = q_num;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }

            public void setVideos(int videos) {
                this.videos = videos;
            }

            public void setYprice(int yprice) {
                this.yprice = yprice;
            }
        }
    }
}
