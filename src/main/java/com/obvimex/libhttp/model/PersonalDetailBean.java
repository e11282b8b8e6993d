/*
 * Holds a detailed user profile: a map of GradeBean values keyed by String, a UserBean with
 * contact, birthday, school and location fields, and a list of SubjectsBean entries. UserBean
 * nests ProvinceBean, CityBean, AreaBean and SchoolBean, each reduced to a name, with AreaBean
 * also carrying an id. There are no setters, and each getter returns the stored reference, so a
 * caller that edits the returned map or list changes this bean.
 */
package com.obvimex.libhttp.model;

import java.util.List;
import java.util.Map;

public class PersonalDetailBean {
    /**
     * Keys are Strings. For a key with no entry, Map.get returns null, so lookups must check for
     * it.
     */
    public Map<String, GradeBean> grades;
    public UserBean user;
    public List<SubjectsBean> subjects;

    public Map<String, GradeBean> getGrades() {
        return grades;
    }

    public UserBean getUser() {
        return user;
    }

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public static class GradeBean {
        public String name;

        public String getName() {
            return name;
        }

    }

    public static class UserBean {
        public String avatar;
        public String email;
        public String username;
        public String nick;
        public String sex;
        /**
         * The birthday is split into three separate Strings, so building a date means parsing and
         * checking all three.
         */
        public String birthday_year;
        public String birthday_month;
        public String birthday_day;
        public String grade;
        public String classes;
        /**
         * Each location object may be null independently of the others, and only AreaBean carries
         * an id alongside its name.
         */
        public UserBean.ProvinceBean province;
        public UserBean.CityBean city;
        public UserBean.AreaBean area;
        public SchoolBean school;
        /**
         * Three int fields that read 0 when never set; the class assigns no meaning to any value.
         */
        public int openid_qq;
        public int openid_weixin;
        public int openid_weibo;

        public String getAvatar() {
            return avatar;
        }

        public String getEmail() {
            return email;
        }

        public String getUsername() {
            return username;
        }

        public String getNick() {
            return nick;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday_year() {
            return birthday_year;
        }

        public String getBirthday_month() {
            return birthday_month;
        }

        public String getBirthday_day() {
            return birthday_day;
        }

        public String getGrade() {
            return grade;
        }

        public String getClasses() {
            return classes;
        }

        public UserBean.ProvinceBean getProvince() {
            return province;
        }

        public UserBean.CityBean getCity() {
            return city;
        }

        public UserBean.AreaBean getArea() {
            return area;
        }

        public SchoolBean getSchool() {
            return school;
        }

        public int getOpenid_qq() {
            return openid_qq;
        }

        public int getOpenid_weixin() {
            return openid_weixin;
        }

        public int getOpenid_weibo() {
            return openid_weibo;
        }

        public static class ProvinceBean {
            public String name;

            public String getName() {
                return name;
            }

        }

        public static class CityBean {
            public String name;

            public String getName() {
                return name;
            }

        }

        public static class AreaBean {
            public String id;
            public String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

        }

        public static class SchoolBean {
            public String name;

            public String getName() {
                return name;
            }

        }
    }

    public static class SubjectsBean {
        /**
         * An int, so an unset subject reads 0; the class defines no other values for it.
         */
        public int chose;
        public String name;

        public int getChose() {
            return chose;
        }

        public String getName() {
            return name;
        }

    }
}
