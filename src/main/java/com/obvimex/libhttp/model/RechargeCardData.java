package com.obvimex.libhttp.model;

/**
 * Carries a single int coins value, which is 0 when never assigned.
 */
public class RechargeCardData {
    public int coins;

    public int getCoins() {
        return coins;
    }

}
