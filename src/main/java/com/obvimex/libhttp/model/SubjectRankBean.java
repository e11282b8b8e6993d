/*
 * Holds a ranking result: the current user's own standing in a MyBean and a list of other entries
 * as RanksBean. Each of the three types overrides toString. The outer toString concatenates my and
 * ranks, which calls MyBean.toString and the list's toString, and the list in turn calls each
 * RanksBean.toString, so one call renders the whole tree. Accessors read and write the public
 * fields directly, with no copying.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class SubjectRankBean {

    public MyBean my;
    public List<RanksBean> ranks;

    public MyBean getMy() {
        return my;
    }

    public List<RanksBean> getRanks() {
        return ranks;
    }

    public void setMy(MyBean my) {
        this.my = my;
    }

    public void setRanks(List<RanksBean> ranks) {
        this.ranks = ranks;
    }

    /**
     * String concatenation turns a null my or ranks into the text null instead of throwing, so
     * this can be called before either is set. An empty ArrayList prints as ranks=[].
     */
    @Override
    public String toString() {
        return "SubjectRankBean{" +
                "my=" + my +
                ", ranks=" + ranks +
                '}';
    }

    /**
     * Uses different types for related values: increase_credit_week is an int but
     * increase_credit_month is a String, while both rank increases are ints. Code that compares
     * weekly and monthly credit gains must parse the monthly value first. credits, level and
     * right_percent are also Strings.
     */
    public static class MyBean {

        public String credits;
        public int rank;
        public int increase_credit_week;
        public int increase_rank_week;
        public String increase_credit_month;
        public int increase_rank_month;
        public String level;
        public String right_percent;
        public String avatar;
        public String user_id;
        public String nick;

        public String getAvatar() {
            return avatar;
        }

        public String getCredits() {
            return credits;
        }

        public String getIncrease_credit_month() {
            return increase_credit_month;
        }

        public int getIncrease_credit_week() {
            return increase_credit_week;
        }

        public int getIncrease_rank_month() {
            return increase_rank_month;
        }

        public int getIncrease_rank_week() {
            return increase_rank_week;
        }

        public String getLevel() {
            return level;
        }

        public String getNick() {
            return nick;
        }

        public int getRank() {
            return rank;
        }

        public String getRight_percent() {
            return right_percent;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCredits(String credits) {
            this.credits = credits;
        }

        public void setIncrease_credit_month(String increase_credit_month) {
            this.increase_credit_month = increase_credit_month;
        }

        public void setIncrease_credit_week(int increase_credit_week) {
            this.increase_credit_week = increase_credit_week;
        }

        public void setIncrease_rank_month(int increase_rank_month) {
            this.increase_rank_month = increase_rank_month;
        }

        public void setIncrease_rank_week(int increase_rank_week) {
            this.increase_rank_week = increase_rank_week;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRight_percent(String right_percent) {
            this.right_percent = right_percent;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * String fields are wrapped in single quotes and ints are not. For example, credits "120"
         * and rank 3 print as credits='120', rank=3, and a null String prints as 'null' inside the
         * quotes.
         */
        @Override
        public String toString() {
            return "MyBean{" +
                    "credits='" + credits + '\'' +
                    ", rank=" + rank +
                    ", increase_credit_week=" + increase_credit_week +
                    ", increase_rank_week=" + increase_rank_week +
                    ", increase_credit_month='" + increase_credit_month + '\'' +
                    ", increase_rank_month=" + increase_rank_month +
                    ", level='" + level + '\'' +
                    ", right_percent='" + right_percent + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", nick='" + nick + '\'' +
                    '}';
        }
    }

    /**
     * A smaller entry than MyBean, with only user_id, nick, credits and avatar, all Strings.
     * credits must be parsed before any numeric sort, because as text "90" sorts after "100".
     */
    public static class RanksBean {

        public String user_id;
        public String nick;
        public String credits;
        public String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getCredits() {
            return credits;
        }

        public String getNick() {
            return nick;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCredits(String credits) {
            this.credits = credits;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Uses the same quoting style as MyBean. With an ArrayList, two entries appear in the
         * outer toString as [RanksBean{...}, RanksBean{...}].
         */
        @Override
        public String toString() {
            return "RanksBean{" +
                    "user_id='" + user_id + '\'' +
                    ", nick='" + nick + '\'' +
                    ", credits='" + credits + '\'' +
                    ", avatar='" + avatar + '\'' +
                    '}';
        }
    }
}
