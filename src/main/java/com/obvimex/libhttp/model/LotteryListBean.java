package com.obvimex.libhttp.model;

import java.util.List;

public class LotteryListBean {
    public List<LotlistBean> lotlist;
    public String groups;

    public List<LotlistBean> getLotlist() {
        return lotlist;
    }

    public String getGroups() {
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
