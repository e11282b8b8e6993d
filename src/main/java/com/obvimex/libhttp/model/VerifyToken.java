package com.obvimex.libhttp.model;

/**
 * Carries two ints, count and credits, each 0 when not set.
 */
public class VerifyToken {
    public int count;
    public int credits;

    public int getCount() {
        return count;
    }

    public int getCredits() {
        return credits;
    }

}
