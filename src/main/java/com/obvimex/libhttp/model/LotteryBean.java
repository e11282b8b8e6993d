/*
 * Gathers a MyInfoBean with credits and times, a lottery_image String and a list of LotlistBean
 * entries of avatar, nick and lottery. Only credits has a setter.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class LotteryBean {
    public MyInfoBean my_info;
    public String lottery_image;
    public List<LotlistBean> lotlist;

    public MyInfoBean getMy_info() {
        return my_info;
    }

    public String getLottery_image() {
        return lottery_image;
    }

    public List<LotlistBean> getLotlist() {
        return lotlist;
    }

    public static class MyInfoBean {
        public int credits;
        public int times;

        public int getCredits() {
            return credits;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public int getTimes() {
            return times;
        }

    }

    /**
     * Same three fields as LotteryListBean.LotlistBean, but a separate class, so a list of one
     * can't be passed where the other is expected.
     */
    public static class LotlistBean {
        public String avatar;
        public String nick;
        public String lottery;

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public String getLottery() {
            return lottery;
        }

    }
}
