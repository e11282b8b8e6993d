/*
 * Carries a user_id alongside a list of RankBean entries, each holding avatar, credits, nick and
 * its own user_id as Strings with plain accessors.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class VideoRankBean {

    public String user_id;
    /**
     * Keeps whatever order it was filled in, since nothing here sorts it, and stays null until
     * set.
     */
    public List<RankBean> rank;

    public List<RankBean> getRank() {
        return rank;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setRank(List<RankBean> rank) {
        this.rank = rank;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public static class RankBean {

        public String avatar;
        /**
         * This is a String, so sorting or adding by credits needs parsing first, and a non-numeric
         * value fails only at that point.
         */
        public String credits;
        public String nick;
        public String user_id;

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
    }
}
