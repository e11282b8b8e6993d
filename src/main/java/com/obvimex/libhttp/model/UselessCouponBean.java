package com.obvimex.libhttp.model;

import java.util.List;

/**
 * Holds one list of ExpiredEntity records, each with name, type_name, expire_time, status and id
 * as Strings. Unlike the entities in MyCouponBean, it has a status field and no usable flag.
 */
public class UselessCouponBean {
    public List<ExpiredEntity> expired;

    public List<ExpiredEntity> getExpired() {
        return expired;
    }

    public static class ExpiredEntity {
        public String name;
        public String type_name;
        public String expire_time;
        public String status;
        public String id;

        public String getName() {
            return name;
        }

        public String getType_name() {
            return type_name;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

    }
}
