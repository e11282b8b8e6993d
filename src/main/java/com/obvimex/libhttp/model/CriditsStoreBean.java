/*
 * An int credits value and two lists, hots and sciences, that share the GoodsBean type with pid,
 * small image and title strings.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class CriditsStoreBean {
    public int credits;
    public List<GoodsBean> hots;
    public List<GoodsBean> sciences;

    public int getCredits() {
        return credits;
    }

    public List<GoodsBean> getHots() {
        return hots;
    }

    public List<GoodsBean> getSciences() {
        return sciences;
    }

    /**
     * GoodsBean has no price field, unlike the products in CreditsGiftBean.
     */
    public static class GoodsBean {
        public String pid;
        public String image_small;
        public String title;

        public String getPid() {
            return pid;
        }

        public String getImage_small() {
            return image_small;
        }

        public String getTitle() {
            return title;
        }

    }
}
