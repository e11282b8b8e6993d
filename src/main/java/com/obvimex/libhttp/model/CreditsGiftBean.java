/*
 * A list of products, with credits as an int and address_counts as a string.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class CreditsGiftBean {
    public List<ProductsBean> products;
    /**
     * Credits is an int but each product price is a string, so checking whether the credits cover
     * a price means parsing the price first; for example, credits 500 against price "300" only
     * compares once "300" is turned into a number.
     */
    public int credits;
    public String address_counts;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public int getCredits() {
        return credits;
    }

    public String getAddress_counts() {
        return address_counts;
    }

    public static class ProductsBean {
        public String image_small;
        public String title;
        public String price;
        public String sell_number;
        public String pid;

        public String getImage_small() {
            return image_small;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getSell_number() {
            return sell_number;
        }

        public String getPid() {
            return pid;
        }

    }
}
