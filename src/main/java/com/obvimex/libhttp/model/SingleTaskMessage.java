/*
 * Carries two values, coins and credits, both as Strings that are null until set, so callers must
 * parse them before doing arithmetic.
 */
package com.obvimex.libhttp.model;

public class SingleTaskMessage {

    public String coins;
    public String credits;

    public String getCoins() {
        return coins;
    }

    public String getCredits() {
        return credits;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }
}
