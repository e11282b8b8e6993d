/*
 * Holds timing statistics: an AmountBean with int total, right and wrong counts plus a float beat,
 * and a list of ChartBean points, each pairing a group with a total. The chart's total is a String
 * while the amount's total is an int, so combining the two needs parsing. Accessors read and write
 * the public fields directly.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class TimeQuestionBean {

    public AmountBean amount;
    public List<ChartBean> chart;

    public AmountBean getAmount() {
        return amount;
    }

    public List<ChartBean> getChart() {
        return chart;
    }

    public void setAmount(AmountBean amount) {
        this.amount = amount;
    }

    public void setChart(List<ChartBean> chart) {
        this.chart = chart;
    }

    /**
     * The counts are stored independently; right 4 and wrong 1 leave total at whatever was set, 0
     * by default.
     */
    public static class AmountBean {

        public int total;
        public int right;
        public int wrong;
        public float beat;

        public float getBeat() {
            return beat;
        }

        public int getRight() {
            return right;
        }

        public int getTotal() {
            return total;
        }

        public int getWrong() {
            return wrong;
        }

        public void setBeat(float beat) {
            this.beat = beat;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setWrong(int wrong) {
            this.wrong = wrong;
        }
    }

    /**
     * Both fields are Strings. Plotting total needs parsing: Integer.parseInt("5") gives 5, while
     * a null or non-numeric value throws NumberFormatException.
     */
    public static class ChartBean {

        public String total;
        public String group;

        public String getGroup() {
            return group;
        }

        public String getTotal() {
            return total;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
