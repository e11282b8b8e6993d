/*
 * Lists VideosBean entries, each with a class_video_id, a title, two int question counters and two
 * time lengths kept as text.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class HomeworkDetailData {
    public List<VideosBean> videos;

    public List<VideosBean> getVideos() {
        return videos;
    }

    public static class VideosBean {
        public String class_video_id;

        public String getClass_video_id() {
            return class_video_id;
        }

        public String title;
        /**
         * Both counters are ints: dividing them directly, as 3 / 5, yields 0 in Java, and a
         * questions value of 0 would throw ArithmeticException, so cast to double and guard zero.
         */
        public int question_tested;
        public int questions;
        /**
         * learn_timelen and video_timelen are Strings, so comparing or summing them needs parsing
         * first.
         */
        public String learn_timelen;
        public String video_timelen;

        public String getTitle() {
            return title;
        }

        public int getQuestion_tested() {
            return question_tested;
        }

        public int getQuestions() {
            return questions;
        }

        public String getLearn_timelen() {
            return learn_timelen;
        }

        public String getVideo_timelen() {
            return video_timelen;
        }

    }
}
