/*
 * Four lists with getters: versions with nested grades, courses, packages and modules. Ids are
 * ints in the version, grade and module types but strings in the course and package types, so code
 * that matches ids across them must convert one side.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class ChapterData {
    public List<VersionsBean> versions;
    public List<CourseBean> course;
    public List<PagckageBean> packages;
    public List<ModulesBean> modules;

    /**
     * The getters return the lists themselves, not copies, so a change made through one is seen by
     * every holder of this object.
     */
    public List<VersionsBean> getVersions() {
        return versions;
    }

    public List<CourseBean> getCourse() {
        return course;
    }

    public List<PagckageBean> getPackages() {
        return packages;
    }

    public List<ModulesBean> getModules() {
        return modules;
    }

    public static class VersionsBean {
        public int id;
        public String name;
        /**
         * Each version carries its own list of grades, which is null until set; nothing here links
         * a grade to a course.
         */
        public List<GradesBean> grades;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<GradesBean> getGrades() {
            return grades;
        }

        public static class GradesBean {
            public String name;
            public int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }

        }
    }

    /**
     * Same name and int id shape as GradesBean, but held in a separate top-level list.
     */
    public static class ModulesBean {
        public String name;
        public int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

    }

    /**
     * Counts and prices arrive as strings, while have_buy and in_cart are ints; nothing here
     * checks their range.
     */
    public static class CourseBean {
        public String id;
        public String mid;
        public String pic_url;
        public String videos;
        public String total_videos;
        public String title;
        public String description;
        public String q_num;
        public String buyers;
        public String price;
        public String yprice;
        public int have_buy;
        public int in_cart;
        public String cid;

        public String getId() {
            return id;
        }

        public String getMid() {
            return mid;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getVideos() {
            return videos;
        }

        public String getTotal_videos() {
            return total_videos;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getQ_num() {
            return q_num;
        }

        public String getBuyers() {
            return buyers;
        }

        public String getPrice() {
            return price;
        }

        public String getYprice() {
            return yprice;
        }

        public int getHave_buy() {
            return have_buy;
        }

        public int getIn_cart() {
            return in_cart;
        }

        /**
         * The only setter in the file. It changes in_cart on this object alone, and the lists that
         * hold it see the new value.
         */
        public void setIn_cart(int in_cart) {
            this.in_cart = in_cart;
        }

        public String getCid() {
            return cid;
        }

    }

    /**
     * Like CourseBean, it keeps price, yprice and each count as text; its image field is named
     * img2.
     */
    public static class PagckageBean {
        public String title;
        public String img2;
        public String course_num;
        public String video_num;
        public String question_num;
        public String price;
        public String yprice;
        public String buyer_num;
        public String id;

        public String getTitle() {
            return title;
        }

        public String getImg2() {
            return img2;
        }

        public String getCourse_num() {
            return course_num;
        }

        public String getVideo_num() {
            return video_num;
        }

        public String getQuestion_num() {
            return question_num;
        }

        public String getPrice() {
            return price;
        }

        public String getYprice() {
            return yprice;
        }

        public String getBuyer_num() {
            return buyer_num;
        }

        public String getId() {
            return id;
        }

    }
}
