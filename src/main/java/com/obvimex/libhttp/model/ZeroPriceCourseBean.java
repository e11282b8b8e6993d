/*
 * Wraps a response envelope of code, msg and time together with a list of DataEntity records
 * describing courses. Every field is public, and each accessor reads or writes only its own field.
 * Number-like values are split between types: buyers, have_buy and posts are ints, while price,
 * yprice, q_num, total_videos and videos are Strings.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class ZeroPriceCourseBean {

    /**
     * An unassigned int reads as 0, so a code of 0 cannot be told apart from one that was never
     * set.
     */
    public int code;
    public String msg;
    /**
     * Held as an int, so it is capped at 2147483647.
     */
    public int time;
    /**
     * Null until set; the getter returns this list itself, not a copy.
     */
    public List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTime() {
        return time;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Not static, so each DataEntity is tied to an enclosing ZeroPriceCourseBean, and code outside
     * this class must write outer.new DataEntity() to create one.
     */
    public class DataEntity {

        public int buyers;
        public String desc;
        public int have_buy;
        public String id;
        public String img2;
        public String mid;
        public String pic_url;
        public int posts;
        /**
         * Kept as a String, so comparing or adding prices needs parsing, and a value that is not a
         * number fails only when parsed.
         */
        public String price;
        public String q_num;
        public String sid;
        public String title;
        /**
         * A String although posts and buyers are ints; compare or add it only after parsing, since
         * "10" sorts before "9" as text.
         */
        public String total_videos;
        public String version;
        public String videos;
        public String yprice;

        public int getBuyers() {
            return buyers;
        }

        public String getDesc() {
            return desc;
        }

        public int getHave_buy() {
            return have_buy;
        }

        public String getId() {
            return id;
        }

        public String getImg2() {
            return img2;
        }

        public String getMid() {
            return mid;
        }

        public String getPic_url() {
            return pic_url;
        }

        public int getPosts() {
            return posts;
        }

        public String getPrice() {
            return price;
        }

        public String getQ_num() {
            return q_num;
        }

        public String getSid() {
            return sid;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_videos() {
            return total_videos;
        }

        public String getVersion() {
            return version;
        }

        public String getVideos() {
            return videos;
        }

        public String getYprice() {
            return yprice;
        }

        public void setBuyers(int buyers) {
            this.buyers = buyers;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHave_buy(int have_buy) {
            this.have_buy = have_buy;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public void setPosts(int posts) {
            this.posts = posts;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQ_num(String q_num) {
            this.q_num = q_num;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_videos(String total_videos) {
            this.total_videos = total_videos;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVideos(String videos) {
            this.videos = videos;
        }

        public void setYprice(String yprice) {
            this.yprice = yprice;
        }
    }
}
