/*
 * Holds a list of LotlistBean entries of nick, lottery and avatar Strings together with an int
 * groups.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class LotteryListBean {
    public List<LotlistBean> lotlist;
    /**
     * groups reads 0 until assigned, and nothing here relates it to the list length.
     */
    public int groups;

    public List<LotlistBean> getLotlist() {
        return lotlist;
    }

    public int getGroups() {
        return groups;
    }

    public static class LotlistBean {
        public String nick;
        public String lottery;
        public String avatar;

        public String getNick() {
            return nick;
        }

        public String getLottery() {
            return lottery;
        }

        public String getAvatar() {
            return avatar;
        }

    }
}
