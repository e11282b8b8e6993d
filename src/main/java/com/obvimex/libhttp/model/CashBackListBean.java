/*
 * A list of entries, each with type, description, time and money as strings and an int status.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class CashBackListBean {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String type;
        public String desc;
        public String create_time;
        public String money;
        /**
         * Status is the only int here; the meaning of its values is not defined in this class.
         */
        public int status;

        public String getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

    }
}
