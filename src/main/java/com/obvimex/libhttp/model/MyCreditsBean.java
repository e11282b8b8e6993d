/*
 * Holds ten int counters, each with a getter and setter that only read or assign it. total is
 * stored like the others and is not summed here from get, expend, refund or any other field, so it
 * changes only when set directly. Every counter starts at 0 and accepts any int, including
 * negatives.
 */
package com.obvimex.libhttp.model;

public class MyCreditsBean {

    public int dolottery;
    public int exercises;
    public int expend;
    /**
     * A field named get yields the accessor name getGet; it is an ordinary int like the rest.
     */
    public int get;
    public int lottery;
    public int question;
    public int redeem;
    public int refund;
    public int task;
    public int total;

    public int getDolottery() {
        return dolottery;
    }

    public int getExercises() {
        return exercises;
    }

    public int getExpend() {
        return expend;
    }

    public int getGet() {
        return get;
    }

    public int getLottery() {
        return lottery;
    }

    public int getQuestion() {
        return question;
    }

    public int getRedeem() {
        return redeem;
    }

    public int getRefund() {
        return refund;
    }

    public int getTask() {
        return task;
    }

    public int getTotal() {
        return total;
    }

    public void setDolottery(int dolottery) {
        this.dolottery = dolottery;
    }

    public void setExercises(int exercises) {
        this.exercises = exercises;
    }

    public void setExpend(int expend) {
        this.expend = expend;
    }

    public void setGet(int get) {
        this.get = get;
    }

    public void setLottery(int lottery) {
        this.lottery = lottery;
    }

    public void setQuestion(int question) {
        this.question = question;
    }

    public void setRedeem(int redeem) {
        this.redeem = redeem;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public void setTask(int task) {
        this.task = task;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
