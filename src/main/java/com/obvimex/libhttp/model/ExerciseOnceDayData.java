/*
 * Holds counts, credits and rank as Strings plus is_done as an int, each with a getter and none
 * with a setter.
 */
package com.obvimex.libhttp.model;

public class ExerciseOnceDayData {
    public String counts;
    public String credits;
    public String rank;
    /**
     * is_done is an int, so it reads 0 until assigned.
     */
    public int is_done;

    public String getCounts() {
        return counts;
    }

    public String getCredits() {
        return credits;
    }

    public String getRank() {
        return rank;
    }

    public int getIs_done() {
        return is_done;
    }

}
