package com.obvimex.libhttp.model;

/**
 * Carries one int count, which reads 0 when never set.
 */
public class ShopCarCountData {
    public int count;

    public int getCount() {
        return count;
    }

}
