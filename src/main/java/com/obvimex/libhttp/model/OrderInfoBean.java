/*
 * Gathers the data an order needs in one object: the order's id, amount and coins, plus lists of
 * chapters, packages, videos and tickets. Each nested type except OrderCommonBean is a read-only
 * record of public fields and getters. OrderCommonBean has a setter for every field, and its
 * fields are the union of those in ChaptersBean and PackagesBean plus orderid, coins and amount,
 * so it can carry either kind of item together with order totals. Getters return stored references
 * directly, and any list never assigned is null rather than empty.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class OrderInfoBean {
    public List<ChaptersBean> chapters;
    public OrderBean order;
    public List<PackagesBean> packages;
    public List<VideosBean> videos;
    public List<TicketsBean> tickets;

    public List<ChaptersBean> getChapters() {
        return chapters;
    }

    public OrderBean getOrder() {
        return order;
    }

    public List<PackagesBean> getPackages() {
        return packages;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public List<TicketsBean> getTickets() {
        return tickets;
    }

    /**
     * This nested class shares its simple name with the top-level OrderBean in this package.
     * Inside OrderInfoBean the name refers to this nested type, which holds only id, amount and
     * coins.
     */
    public static class OrderBean {
        public String id;
        public String amount;
        /**
         * coins and amount are both text, and nothing here ties one value to the other.
         */
        public String coins;

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getCoins() {
            return coins;
        }
    }

    /**
     * It holds 15 fields, each with a setter: the 12 distinct fields of ChaptersBean and
     * PackagesBean together, plus orderid, coins and amount.
     */
    public static class OrderCommonBean {
        public String getMid() {
            return mid;
        }

        public String getSid() {
            return sid;
        }

        public String orderid;
        public String img;
        public String name;
        /**
         * An int, while the neighbouring count-like fields are Strings, so it reads 0 when unset.
         */
        public int is_package;
        public String validity;
        public String count;
        /**
         * Each inner list is one row of strings. The type matches PackagesBean.chapters, so a
         * package's list can be passed to setChapters without conversion.
         */
        public List<List<String>> chapters;
        public String price;
        public String yprice;
        public String videos;
        public String q_num;
        public String coins;
        public String amount;
        /**
         * Of the two item types, only ChaptersBean carries sid and mid, so these stay null unless
         * set explicitly.
         */
        public String sid;
        public String mid;

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIs_package() {
            return is_package;
        }

        public void setIs_package(int is_package) {
            this.is_package = is_package;
        }

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<List<String>> getChapters() {
            return chapters;
        }

        public void setChapters(List<List<String>> chapters) {
            this.chapters = chapters;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getYprice() {
            return yprice;
        }

        public void setYprice(String yprice) {
            this.yprice = yprice;
        }

        public String getVideos() {
            return videos;
        }

        public void setVideos(String videos) {
            this.videos = videos;
        }

        public String getQ_num() {
            return q_num;
        }

        public void setQ_num(String q_num) {
            this.q_num = q_num;
        }

        public String getCoins() {
            return coins;
        }

        public String getAmount() {
            return amount;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

    }

    /**
     * Four String fields with getters and no setters. filter and val are kept as raw text, so any
     * meaning or range check belongs to the caller.
     */
    public static class TicketsBean {
        public String expire_time;
        public String filter;
        public String val;
        public String ut_id;

        public String getExpire_time() {
            return expire_time;
        }

        public String getFilter() {
            return filter;
        }

        public String getVal() {
            return val;
        }

        public String getUt_id() {
            return ut_id;
        }

    }

    /**
     * sid and mid set it apart from PackagesBean, which instead carries count and a nested
     * chapters list.
     */
    public static class ChaptersBean {
        public String sid;
        public String mid;
        public String img;
        public String name;
        public int is_package;
        public String validity;
        public String price;
        public String yprice;
        public String videos;
        public String q_num;

        public String getSid() {
            return sid;
        }

        public String getMid() {
            return mid;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public int getIs_package() {
            return is_package;
        }

        public String getValidity() {
            return validity;
        }

        public String getPrice() {
            return price;
        }

        public String getYprice() {
            return yprice;
        }

        public String getVideos() {
            return videos;
        }

        public String getQ_num() {
            return q_num;
        }

    }

    /**
     * count and chapters are its extras over ChaptersBean, and chapters stays null when it was
     * never assigned.
     */
    public static class PackagesBean {
        public String img;
        public String name;
        public int is_package;
        public String validity;
        public String price;
        public String yprice;
        public String videos;
        public String q_num;
        public String count;
        public List<List<String>> chapters;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public int getIs_package() {
            return is_package;
        }

        public String getValidity() {
            return validity;
        }

        public String getPrice() {
            return price;
        }

        public String getYprice() {
            return yprice;
        }

        public String getVideos() {
            return videos;
        }

        public String getQ_num() {
            return q_num;
        }

        public String getCount() {
            return count;
        }

        public List<List<String>> getChapters() {
            return chapters;
        }

    }

    /**
     * The smallest item record: it has no validity, videos, count, sid or mid, only image, name,
     * the package flag, two prices and q_num.
     */
    public static class VideosBean {
        public String img;
        public String name;
        public int is_package;
        public String price;
        public String yprice;
        public String q_num;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public int getIs_package() {
            return is_package;
        }

        public String getPrice() {
            return price;
        }

        public String getYprice() {
            return yprice;
        }

        public String getQ_num() {
            return q_num;
        }

    }
}
