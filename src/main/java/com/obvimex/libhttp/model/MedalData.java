package com.obvimex.libhttp.model;

public class MedalData {
    public static class MedalBean {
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
