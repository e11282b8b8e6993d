/*
 * Holds a list of OrderMessageBean entries and a list of ads typed as AdsData.DataBean from the
 * same package. order_message has a setter, and each entry has setters for checked and status; id,
 * message and dateline have getters only.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class MessageBean {
    public List<OrderMessageBean> order_message;
    public List<AdsData.DataBean> ads;

    public List<OrderMessageBean> getOrder_message() {
        return order_message;
    }

    public void setOrder_message(List<OrderMessageBean> order_message) {
        this.order_message = order_message;
    }

    public List<AdsData.DataBean> getAds() {
        return ads;
    }

    public static class OrderMessageBean {
        /**
         * checked is a boolean that starts false and is set independently of status.
         */
        public boolean checked;
        public String id;
        /**
         * status is a String, so compare it with equals rather than ==.
         */
        public String status;
        public String message;
        public String dateline;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public String getDateline() {
            return dateline;
        }

    }
}
