/*
 * Holds ranking data: a MyBean for the current user with overall and weekly credits, rank and
 * beat, plus two lists of RankDataBean entries, weekstar and total_rank. MyBean keeps its figures
 * as int and double, while RankDataBean keeps credits and rank as Strings. Comparing a user's own
 * figures with list entries therefore needs parsing first.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class RankBean {
    public MyBean my;
    public List<RankDataBean> weekstar;
    public List<RankDataBean> total_rank;

    public MyBean getMy() {
        return my;
    }

    public List<RankDataBean> getWeekstar() {
        return weekstar;
    }

    public List<RankDataBean> getTotal_rank() {
        return total_rank;
    }

    public static class MyBean {
        /**
         * beat and week_beat are doubles, and the class fixes neither their range nor their units.
         */
        public double beat;
        public int credits;
        public int rank;
        public double week_beat;
        public int week_credits;
        public int week_rank;
        public String avatar;
        public String nick;
        public String user_id;

        public double getBeat() {
            return beat;
        }

        public int getCredits() {
            return credits;
        }

        public int getRank() {
            return rank;
        }

        public double getWeek_beat() {
            return week_beat;
        }

        public int getWeek_credits() {
            return week_credits;
        }

        public int getWeek_rank() {
            return week_rank;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public String getUser_id() {
            return user_id;
        }

    }

    /**
     * Both lists use this type, so an entry does not record which list it came from.
     */
    public static class RankDataBean {
        public String avatar;
        public String nick;
        public String credits;
        public String rank;
        public String user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public String getCredits() {
            return credits;
        }

        public String getRank() {
            return rank;
        }

        public String getUser_id() {
            return user_id;
        }

    }
}
