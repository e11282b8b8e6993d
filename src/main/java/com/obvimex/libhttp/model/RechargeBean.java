/*
 * Holds an int flag hasecharged48, which reads 0 when unset, and phone, coins and avatar as
 * Strings, all read through getters.
 */
package com.obvimex.libhttp.model;

public class RechargeBean {
    public int hasecharged488;
    public String phone;
    public String coins;
    public String avatar;

    public int getHasecharged488() {
        return hasecharged488;
    }

    public String getPhone() {
        return phone;
    }

    public String getCoins() {
        return coins;
    }

    public String getAvatar() {
        return avatar;
    }

}
