/*
 * Holds the result of one submitted answer: int fields such as istrue, complete, credits, groups,
 * level_up and multiple, and String fields such as answer, tip, tip_img, msg and correct_rate.
 * Every field is public with a plain get/set pair and no checks, so ints read 0 and Strings read
 * null when never set.
 */
package com.obvimex.libhttp.model;

public class SubmitAnswerData {

    public int multiple;
    /**
     * A String, not a number, so it needs parsing before any comparison or arithmetic; null if
     * never set.
     */
    public String correct_rate;
    public int complete;
    /**
     * An int, so any check on it compares numbers; it reads 0 until set.
     */
    public int istrue;
    public String tip;
    public String answer;
    public int credits;
    public int groups;
    public String msg;
    public int level_up;

    /**
     * Declared apart from the other Strings but handled the same way, through its public field or
     * the get/set pair below, and null until set.
     */
    public String tip_img;

    public String getTip_img() {
        return tip_img;
    }

    public void setTip_img(String tip_img) {
        this.tip_img = tip_img;
    }

    public String getAnswer() {
        return answer;
    }

    public int getComplete() {
        return complete;
    }

    public String getCorrect_rate() {
        return correct_rate;
    }

    public int getCredits() {
        return credits;
    }

    public int getGroups() {
        return groups;
    }

    public int getIstrue() {
        return istrue;
    }

    public int getLevel_up() {
        return level_up;
    }

    public String getMsg() {
        return msg;
    }

    public int getMultiple() {
        return multiple;
    }

    public String getTip() {
        return tip;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setCorrect_rate(String correct_rate) {
        this.correct_rate = correct_rate;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public void setGroups(int groups) {
        this.groups = groups;
    }

    public void setIstrue(int istrue) {
        this.istrue = istrue;
    }

    public void setLevel_up(int level_up) {
        this.level_up = level_up;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

}
