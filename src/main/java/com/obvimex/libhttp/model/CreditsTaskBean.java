/*
 * Groups task entries three ways: a novice list, a daily object with login and other lists, and a
 * cumulative object with login, listen and exercise lists plus one recharge entry. Every entry, in
 * whatever group, uses NoviceEntity.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class CreditsTaskBean {
    public List<NoviceEntity> novice;
    public CreditsTaskBean.DailyEntity daily;
    public CreditsTaskBean.CumulativeEntity cumulative;

    public List<NoviceEntity> getNovice() {
        return novice;
    }

    public CreditsTaskBean.DailyEntity getDaily() {
        return daily;
    }

    public CreditsTaskBean.CumulativeEntity getCumulative() {
        return cumulative;
    }

    public static class DailyEntity {
        public List<NoviceEntity> login;
        public List<NoviceEntity> others;

        public List<NoviceEntity> getLogin() {
            return login;
        }

        public List<NoviceEntity> getOthers() {
            return others;
        }

    }

    public static class CumulativeEntity {
        /**
         * These lists use the qualified name CreditsTaskBean.NoviceEntity, which is the same type
         * as the plain NoviceEntity used elsewhere.
         */
        public List<CreditsTaskBean.NoviceEntity> login;
        public List<CreditsTaskBean.NoviceEntity> listen;
        public List<CreditsTaskBean.NoviceEntity> exercise;
        /**
         * Recharge is a single entry, not a list, so code that loops over the cumulative lists
         * must handle it separately.
         */
        public NoviceEntity recharge;

        public List<CreditsTaskBean.NoviceEntity> getLogin() {
            return login;
        }

        public List<CreditsTaskBean.NoviceEntity> getListen() {
            return listen;
        }

        public List<CreditsTaskBean.NoviceEntity> getExercise() {
            return exercise;
        }

        public NoviceEntity getRecharge() {
            return recharge;
        }

    }

    /**
     * Used by every group, not only novice. Complete and jump are ints, while coins and credits
     * are strings, so totals need parsing.
     */
    public static class NoviceEntity {
        public String id;
        public String coins;
        public int complete;
        public String credits;
        public String description;
        /**
         * Get_ids is one string, not a list; nothing here splits it.
         */
        public String get_ids;
        public int jump;
        public String title;
        public String type;

        public String getId() {
            return id;
        }

        public String getCoins() {
            return coins;
        }

        public int getComplete() {
            return complete;
        }

        public String getCredits() {
            return credits;
        }

        public String getDescription() {
            return description;
        }

        public String getGet_ids() {
            return get_ids;
        }

        public int getJump() {
            return jump;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

    }
}
