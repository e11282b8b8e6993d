/*
 * Holds answer statistics: an overall AmountBean with count, right and wrong ints plus a float
 * beat, and a map from String keys to per-subject SubjectBean entries. getSubjects returns the
 * stored map itself, so its iteration order and contents depend on the Map that was passed to
 * setSubjects. No totals are derived here; count, right and wrong are stored separately and never
 * checked against each other.
 */
package com.obvimex.libhttp.model;

import java.util.Map;

public class SubjectQuestionBean {

    public AmountBean amount;
    /**
     * Map.get returns null for a key that is absent, so callers must check the result before
     * reading a subject's fields.
     */
    public Map<String, SubjectBean> subjects;

    public AmountBean getAmount() {
        return amount;
    }

    public Map<String, SubjectBean> getSubjects() {
        return subjects;
    }

    public void setAmount(AmountBean amount) {
        this.amount = amount;
    }

    public void setSubjects(Map<String, SubjectBean> subjects) {
        this.subjects = subjects;
    }

    /**
     * All four values are stored as given. For example, setting right to 7 and wrong to 3 does not
     * make count 10; count must be set on its own.
     */
    public static class AmountBean {

        public int wrong;
        public int count;
        public int right;
        public float beat;

        public float getBeat() {
            return beat;
        }

        public int getCount() {
            return count;
        }

        public int getRight() {
            return right;
        }

        public int getWrong() {
            return wrong;
        }

        public void setBeat(float beat) {
            this.beat = beat;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public void setWrong(int wrong) {
            this.wrong = wrong;
        }
    }

    /**
     * Holds the percentage twice, as percent (a String) and right_percent (an int). The two are
     * not linked, so setting one leaves the other unchanged.
     */
    public static class SubjectBean {

        public int count;
        public String id;
        public String percent;
        public int right;
        public int right_percent;
        public int wrong;
        public String subject;
        /**
         * A float that reads 0.0 when never set.
         */
        public float timelen;

        public float getTimelen() {
            return timelen;
        }

        public void setTimelen(float timelen) {
            this.timelen = timelen;
        }

        public int getCount() {
            return count;
        }

        public String getId() {
            return id;
        }

        public String getPercent() {
            return percent;
        }

        public int getRight() {
            return right;
        }

        public int getRight_percent() {
            return right_percent;
        }

        public String getSubject() {
            return subject;
        }

        public int getWrong() {
            return wrong;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public void setRight_percent(int right_percent) {
            this.right_percent = right_percent;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setWrong(int wrong) {
            this.wrong = wrong;
        }
    }
}
