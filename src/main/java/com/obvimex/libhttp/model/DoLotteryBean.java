/*
 * Carries six values (type, credits, name, disorder, times and amount) through getters only; with
 * no setters, any change goes through the public fields.
 */
package com.obvimex.libhttp.model;

public class DoLotteryBean {
    public int type;
    public int credits;
    public String name;
    public int disorder;
    public int times;
    public int amount;

    public int getType() {
        return type;
    }

    public int getCredits() {
        return credits;
    }

    public String getName() {
        return name;
    }

    public int getDisorder() {
        return disorder;
    }

    public int getTimes() {
        return times;
    }

    public int getAmount() {
        return amount;
    }

}
