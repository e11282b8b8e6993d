/*
 * Holds a user's coupons in two lists, one of ConvertEntity records and one of ReductionEntity
 * records. Both entity types share usable, name, type_name, expire_time and id, and only the
 * reduction type adds a value. Only the outer class has setters, while the entities are filled by
 * writing their public fields directly. Getters hand back the stored list itself, so a caller that
 * modifies it changes this bean, and a list that was never set is null.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class MyCouponBean {
    /**
     * Null until assigned, so callers must handle both a null list and an empty one.
     */
    public List<MyCouponBean.ConvertEntity> convert;
    public List<MyCouponBean.ReductionEntity> reduction;

    public List<MyCouponBean.ConvertEntity> getConvert() {
        return convert;
    }

    public void setConvert(List<MyCouponBean.ConvertEntity> convert) {
        this.convert = convert;
    }

    public List<MyCouponBean.ReductionEntity> getReduction() {
        return reduction;
    }

    public void setReduction(List<MyCouponBean.ReductionEntity> reduction) {
        this.reduction = reduction;
    }

    public static class ConvertEntity {
        /**
         * Kept as an int, unlike the String fields beside it, so it reads 0 when never set.
         */
        public int usable;
        public String name;
        public String type_name;
        public String expire_time;
        public String id;

        public int getUsable() {
            return usable;
        }

        public String getName() {
            return name;
        }

        public String getType_name() {
            return type_name;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getId() {
            return id;
        }

    }

    public static class ReductionEntity {
        public int usable;
        public String name;
        public String type_name;
        public String expire_time;
        public String id;
        /**
         * The only field ReductionEntity has beyond ConvertEntity; it is held as text, so any
         * arithmetic needs the caller to parse it first.
         */
        public String value;

        public int getUsable() {
            return usable;
        }

        public String getName() {
            return name;
        }

        public String getType_name() {
            return type_name;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

    }
}
