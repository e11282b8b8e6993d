/*
 * Holds a summary of counts and totals together with three lists of nested records: CourseBean
 * entries, ModulesBean id-name pairs, and VersionBean entries that each hold GradesBean id-name
 * pairs. Every nested class is static, so each can be created on its own without a MyChapterBean.
 * Every field is public and its getter and setter only return or assign it, so nothing here
 * derives one value from another; totals and completion counts are stored exactly as given. Lists
 * start as null and are returned by reference, so callers share and can change them.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class MyChapterBean {

    /**
     * The complete_* counts and the total_* counts are independent fields; nothing here checks
     * that complete_questions stays at or below total_questions, or complete_videos at or below
     * total_videos.
     */
    public int complete_course;
    public int complete_questions;
    public int complete_videos;
    public int course_count;
    public int credits;
    public int exercise_timelen;
    /**
     * An int, not a boolean, and nothing ties it to whether versions is null or empty, so a reader
     * must check the list itself before iterating.
     */
    public int have_versions;
    public String name;
    /**
     * q_rights and q_wrongs are two separate counts with no stored sum; both may be 0, so a caller
     * dividing by their sum must handle that case.
     */
    public int q_rights;
    public int q_wrongs;
    public String sid;
    public int total_questions;
    public int total_videos;
    /**
     * video_timelen and exercise_timelen are plain ints; nothing here converts or adds them.
     */
    public int video_timelen;
    public int videos;
    /**
     * All three lists stay null until set, so an unset list and an empty list look different to
     * callers.
     */
    public List<CourseBean> course;
    public List<ModulesBean> modules;
    public List<VersionBean> versions;

    public int getComplete_course() {
        return complete_course;
    }

    public int getComplete_questions() {
        return complete_questions;
    }

    public int getComplete_videos() {
        return complete_videos;
    }

    public int getCourse_count() {
        return course_count;
    }

    public int getCredits() {
        return credits;
    }

    public int getExercise_timelen() {
        return exercise_timelen;
    }

    public int getHave_versions() {
        return have_versions;
    }

    public String getName() {
        return name;
    }

    public int getQ_rights() {
        return q_rights;
    }

    public int getQ_wrongs() {
        return q_wrongs;
    }

    public String getSid() {
        return sid;
    }

    public int getTotal_questions() {
        return total_questions;
    }

    public int getTotal_videos() {
        return total_videos;
    }

    public int getVideo_timelen() {
        return video_timelen;
    }

    public int getVideos() {
        return videos;
    }

    /**
     * Hands back the stored list itself, so changes made through it show up in this bean.
     */
    public List<CourseBean> getCourse() {
        return course;
    }

    public List<ModulesBean> getModules() {
        return modules;
    }

    public List<VersionBean> getVersions() {
        return versions;
    }

    public void setComplete_course(int complete_course) {
        this.complete_course = complete_course;
    }

    public void setComplete_questions(int complete_questions) {
        this.complete_questions = complete_questions;
    }

    public void setComplete_videos(int complete_videos) {
        this.complete_videos = complete_videos;
    }

    public void setCourse_count(int course_count) {
        this.course_count = course_count;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public void setExercise_timelen(int exercise_timelen) {
        this.exercise_timelen = exercise_timelen;
    }

    public void setHave_versions(int have_versions) {
        this.have_versions = have_versions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQ_rights(int q_rights) {
        this.q_rights = q_rights;
    }

    public void setQ_wrongs(int q_wrongs) {
        this.q_wrongs = q_wrongs;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTotal_questions(int total_questions) {
        this.total_questions = total_questions;
    }

    public void setTotal_videos(int total_videos) {
        this.total_videos = total_videos;
    }

    public void setVideo_timelen(int video_timelen) {
        this.video_timelen = video_timelen;
    }

    public void setVideos(int videos) {
        this.videos = videos;
    }

    public void setCourse(List<CourseBean> course) {
        this.course = course;
    }

    public void setModules(List<ModulesBean> modules) {
        this.modules = modules;
    }

    public void setVersions(List<VersionBean> versions) {
        this.versions = versions;
    }

    /**
     * Several counts that are int in the outer class are String here (total_questions,
     * total_videos, videos), so arithmetic on them needs parsing: Integer.parseInt("12") gives 12,
     * but null or non-numeric text throws NumberFormatException.
     */
    public static class CourseBean {

        public String cid;
        public int complete_questions;
        public int complete_videos;
        public int credits;
        /**
         * expire_date and expire_day are stored separately; nothing here keeps them consistent
         * with each other.
         */
        public String expire_date;
        public int expire_day;
        public String img;
        /**
         * An int here, while QuestionsBean in OnlineExcerciseData keeps its mid as a String, so
         * comparing the two needs a conversion.
         */
        public int mid;
        public int q_rights;
        public int q_wrongs;
        public String sid;
        public String title;
        /**
         * Declared as Object, so it holds whatever value was assigned; readers must test its type
         * with instanceof before casting.
         */
        public Object total_credits;
        public String total_questions;
        public String total_videos;
        public String use_time;
        public String version;
        public String videos;

        public String getCid() {
            return cid;
        }

        public int getComplete_questions() {
            return complete_questions;
        }

        public int getComplete_videos() {
            return complete_videos;
        }

        public int getCredits() {
            return credits;
        }

        public String getExpire_date() {
            return expire_date;
        }

        public int getExpire_day() {
            return expire_day;
        }

        public String getImg() {
            return img;
        }

        public int getMid() {
            return mid;
        }

        public int getQ_rights() {
            return q_rights;
        }

        public int getQ_wrongs() {
            return q_wrongs;
        }

        public String getSid() {
            return sid;
        }

        public String getTitle() {
            return title;
        }

        public Object getTotal_credits() {
            return total_credits;
        }

        public String getTotal_questions() {
            return total_questions;
        }

        public String getTotal_videos() {
            return total_videos;
        }

        public String getUse_time() {
            return use_time;
        }

        public String getVersion() {
            return version;
        }

        public String getVideos() {
            return videos;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setComplete_questions(int complete_questions) {
            this.complete_questions = complete_questions;
        }

        public void setComplete_videos(int complete_videos) {
            this.complete_videos = complete_videos;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public void setExpire_date(String expire_date) {
            this.expire_date = expire_date;
        }

        public void setExpire_day(int expire_day) {
            this.expire_day = expire_day;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public void setQ_rights(int q_rights) {
            this.q_rights = q_rights;
        }

        public void setQ_wrongs(int q_wrongs) {
            this.q_wrongs = q_wrongs;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_credits(Object total_credits) {
            this.total_credits = total_credits;
        }

        public void setTotal_questions(String total_questions) {
            this.total_questions = total_questions;
        }

        public void setTotal_videos(String total_videos) {
            this.total_videos = total_videos;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVideos(String videos) {
            this.videos = videos;
        }
    }

    /**
     * Holds only an id and a name; it has the same shape as GradesBean but is a separate type, so
     * the two are not interchangeable.
     */
    public static class ModulesBean {

        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Each version carries its own grades list, which is null until set.
     */
    public static class VersionBean {

        public int id;
        public String name;
        public List<GradesBean> grades;

        public List<GradesBean> getGrades() {
            return grades;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setGrades(List<GradesBean> grades) {
            this.grades = grades;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Nested inside the static VersionBean, so outside code names it as
         * MyChapterBean.VersionBean.GradesBean and can create it without any enclosing object.
         */
        public static class GradesBean {

            public int id;
            public String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
