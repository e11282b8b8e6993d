/*
 * Groups five int fields, a credits String and a nested VideoBean holding only a title. No field
 * is initialised, so video is null and the ints are 0 until assigned.
 */
package com.obvimex.libhttp.model;

public class ExcersizeResultBean {
    public VideoBean video;
    public int defeat;
    public String credits;
    /**
     * correct_rate is an int here, whereas ExerciseBean stores its correct_rate as a String.
     */
    public int correct_rate;
    public int ex;
    public int islottery;
    public int complete;

    public VideoBean getVideo() {
        return video;
    }

    public int getDefeat() {
        return defeat;
    }

    public String getCredits() {
        return credits;
    }

    public int getCorrect_rate() {
        return correct_rate;
    }

    public int getEx() {
        return ex;
    }

    public int getIslottery() {
        return islottery;
    }

    public int getComplete() {
        return complete;
    }

    public static class VideoBean {
        public String title;

        public String getTitle() {
            return title;
        }

    }
}
