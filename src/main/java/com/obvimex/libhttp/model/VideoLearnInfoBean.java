/*
 * Holds SubjectBean records keyed by String in the subjects map, plus one AmountBean. getSubjects
 * returns the map itself, so changes made through it alter this bean, and it is null until
 * assigned. The figures come in mixed types: looked, videos and complete are ints; times, percent
 * and total are Strings; and beat is a double.
 */
package com.obvimex.libhttp.model;

import java.util.Map;

public class VideoLearnInfoBean {
    public Map<String, SubjectBean> subjects;
    public AmountBean amount;

    public Map<String, SubjectBean> getSubjects() {
        return subjects;
    }

    public AmountBean getAmount() {
        return amount;
    }

    public static class SubjectBean {
        public int looked;
        public int videos;
        public String times;
        public String subject;
        public String percent;

        public int getLooked() {
            return looked;
        }

        public int getVideos() {
            return videos;
        }

        public String getTimes() {
            return times;
        }

        public String getSubject() {
            return subject;
        }

        public String getPercent() {
            return percent;
        }

    }

    public static class AmountBean {
        public int complete;
        public String total;
        /**
         * The only floating-point value here. It reads 0.0 when never set.
         */
        public double beat;

        public int getComplete() {
            return complete;
        }

        public String getTotal() {
            return total;
        }

        public double getBeat() {
            return beat;
        }

    }
}
