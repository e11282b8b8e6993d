/*
 * Holds a user's profile summary and implements Serializable, which works through Java
 * serialization because every field is a String or an int. Values are read through getters, and
 * unread is the only int field, defaulting to 0.
 */
package com.obvimex.libhttp.model;

import java.io.Serializable;

public class PersonalBean implements Serializable {
    public String uid;
    public String class_id;
    public String nick;
    public String phone;
    public String avatar;
    public String credits;
    public String rebate_balance;
    public String coins;
    public int unread;

    public String getUid() {
        return uid;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getNick() {
        return nick;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCredits() {
        return credits;
    }

    public String getRebate_balance() {
        return rebate_balance;
    }

    public String getCoins() {
        return coins;
    }

    public int getUnread() {
        return unread;
    }

}
