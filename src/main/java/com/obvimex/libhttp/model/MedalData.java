/*
 * Holds an int counts and a MedalBean with two lists, basic and special, both of BaseMedalBean
 * entries with isown, desc, name and id. counts is stored apart from both lists, so nothing here
 * keeps it equal to their sizes.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class MedalData {
    public int counts;

    public int getCounts() {
        return counts;
    }

    public MedalBean medal;

    public MedalBean getMedal() {
        return medal;
    }

    public static class MedalBean {
        /**
         * basic and special share the BaseMedalBean type, so the same code can read entries from
         * either list.
         */
        public List<BaseMedalBean> basic;
        public List<BaseMedalBean> special;

        public List<BaseMedalBean> getBasic() {
            return basic;
        }

        public List<BaseMedalBean> getSpecial() {
            return special;
        }

        public static class BaseMedalBean {
            public int isown;
            public String desc;
            public String name;
            public int id;

            public int getIsown() {
                return isown;
            }

            public String getDesc() {
                return desc;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

        }
    }
}
