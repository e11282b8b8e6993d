package com.obvimex.libhttp.model;

/**
 * Carries one int exist, which reads 0 when never set.
 */
public class ShopCarAddData {
    public int exist;

    public int getExist() {
        return exist;
    }

}
