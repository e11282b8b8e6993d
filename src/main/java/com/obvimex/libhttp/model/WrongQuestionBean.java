/*
 * Pairs an AmountBean of four integer counts with a map from string keys to WrongDistributionBean
 * entries. Each entry holds five integer counts plus an id and a subject. All fields are public,
 * with getters and setters that touch only their own field.
 */
package com.obvimex.libhttp.model;

import java.util.Map;

public class WrongQuestionBean {

    public AmountBean amount;
    /**
     * Keys are whatever the filler chose, and nothing here checks that a key matches its entry's
     * id. The map is null until set, and the getter returns this map itself.
     */
    public Map<String, WrongDistributionBean> wrong_distribution;

    public AmountBean getAmount() {
        return amount;
    }

    public Map<String, WrongDistributionBean> getWrong_distribution() {
        return wrong_distribution;
    }

    public void setAmount(AmountBean amount) {
        this.amount = amount;
    }

    public void setWrong_distribution(Map<String, WrongDistributionBean> wrong_distribution) {
        this.wrong_distribution = wrong_distribution;
    }


    public static class AmountBean {

        /**
         * This is an int here, unlike the double of the same name in
         * VideoLearnTimeInfoBean.AmountBean.
         */
        public int beat;
        /**
         * Nothing keeps right plus wrong equal to total; each count is stored exactly as given,
         * for example right 3, wrong 4 and total 5 are all accepted.
         */
        public int right;
        public int total;
        public int wrong;

        public int getBeat() {
            return beat;
        }

        public int getRight() {
            return right;
        }

        public int getTotal() {
            return total;
        }

        public int getWrong() {
            return wrong;
        }

        public void setBeat(int beat) {
            this.beat = beat;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setWrong(int wrong) {
            this.wrong = wrong;
        }
    }

    public static class WrongDistributionBean {

        /**
         * Primitive ints default to 0, so a count that was never set reads as 0 and cannot be told
         * apart from a real zero.
         */
        public int crazy;
        public int easy;
        public int hard;
        public String id;
        public int normal;
        public int so_easy;
        public String subject;

        public int getCrazy() {
            return crazy;
        }

        public int getEasy() {
            return easy;
        }

        public int getHard() {
            return hard;
        }

        public String getId() {
            return id;
        }

        public int getNormal() {
            return normal;
        }

        public int getSo_easy() {
            return so_easy;
        }

        public String getSubject() {
            return subject;
        }

        public void setCrazy(int crazy) {
            this.crazy = crazy;
        }

        public void setEasy(int easy) {
            this.easy = easy;
        }

        public void setHard(int hard) {
            this.hard = hard;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNormal(int normal) {
            this.normal = normal;
        }

        public void setSo_easy(int so_easy) {
            this.so_easy = so_easy;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }
}
