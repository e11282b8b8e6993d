/*
 * Holds a shopping-cart payload: a uid and a contents object with two lists, chapters and
 * packages, that both use the one nested ChaptersBean type. Because a single type serves both
 * lists, it carries every field either kind of entry may need, such as expire_day and count next
 * to cids and sname. Fields that are never set stay at null or 0. Each public field has a get/set
 * pair over the same storage, with no validation or copying.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class ShoppingCartBean {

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

    public static class ContentsBean {
        /**
         * Both lists share ChaptersBean, so one loop or adapter can walk either list. A null list
         * means it was never set, which is a different case from an empty list.
         */
        public List<ChaptersBean> chapters;
        public List<ChaptersBean> packages;

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public List<ChaptersBean> getPackages() {
            return packages;
        }

        public void setChapters(List<ChaptersBean> chapters) {
            this.chapters = chapters;
        }

        public void setPackages(List<ChaptersBean> packages) {
            this.packages = packages;
        }

        /**
         * Most numeric values here are ints, including q_num, videos, qty and yprice, while price
         * and total_videos remain Strings. As a result, price must be parsed before it can be
         * combined with yprice.
         */
        public static class ChaptersBean {

            public int count;
            public int q_num;
            public int videos;
            public int is_package;
            public int qty;
            public int expire_day;

            public String name;
            public String cids;
            public String price;
            public String id;
            public String img;
            public String sname;
            public String total_videos;
            /**
             * An int, unlike price, which is a String; subtracting price from yprice needs price
             * parsed first.
             */
            public int yprice;

            public String getCids() {
                return cids;
            }

            public int getCount() {
                return count;
            }

            public int getExpire_day() {
                return expire_day;
            }

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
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

            public String getSname() {
                return sname;
            }

            public String getTotal_videos() {
                return total_videos;
            }

            public int getVideos() {
                return videos;
            }

            public int getYprice() {
                return yprice;
            }

            public void setCids(String cids) {
                this.cids = cids;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setExpire_day(int expire_day) {
                this.expire_day = expire_day;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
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

            public void setSname(String sname) {
                this.sname = sname;
            }

            public void setTotal_videos(String total_videos) {
                this.total_videos = total_videos;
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
