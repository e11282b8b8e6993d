/*
 * Holds a name String and a disorder int, read through getters only.
 */
package com.obvimex.libhttp.model;

public class LotteryResultBean {
    public String name;

    public String getName() {
        return name;
    }

    public int disorder;

    public int getDisorder() {
        return disorder;
    }

}
