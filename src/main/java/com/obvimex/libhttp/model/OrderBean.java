/*
 * Describes one order: its status, identifiers, timestamps, amount, the products it covers and an
 * optional refund record. Every field is a public String or object reference, so number-like
 * values such as amount and the product counts are text and must be parsed before any arithmetic.
 * There are no setters: values are placed by assigning the public fields, and each getter returns
 * the stored reference unchanged.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class OrderBean {
    public String status;
    /**
     * Kept alongside id below; the class holds both without relating one to the other.
     */
    public String orderid;
    public String create_time;
    public String amount;
    /**
     * getProduct returns this same list, not a copy, and it is null if never assigned.
     */
    public List<ProductBean> product;
    public RefundBean refund;
    public String pay_time;
    public String id;

    public String getStatus() {
        return status;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAmount() {
        return amount;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public RefundBean getRefund() {
        return refund;
    }

    /** The order's refund request (null when none): its id and status ("1" applied, "2" refunded, "3" refused). */
    public static class RefundBean {
        public String id;
        public String status;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getId() {
        return id;
    }

    public static class ProductBean {
        /**
         * A String here, unlike the int is_package fields in OrderInfoBean's nested types, so
         * checks on it must compare text.
         */
        public String is_package;
        public String p_id;
        public String title;
        public String videos;
        public String q_num;
        public String subject;
        public String chapters_num;
        public String img;

        public String getIs_package() {
            return is_package;
        }

        public String getP_id() {
            return p_id;
        }

        public String getTitle() {
            return title;
        }

        public String getVideos() {
            return videos;
        }

        public String getQ_num() {
            return q_num;
        }

        public String getSubject() {
            return subject;
        }

        public String getChapters_num() {
            return chapters_num;
        }

        public String getImg() {
            return img;
        }

    }
}
