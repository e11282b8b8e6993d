/*
 * Holds a two-part result: an AmountBean of summary figures and a list of ChartBean entries, each
 * pairing a group label with a total. Every field is public, and each getter and setter reads or
 * writes only its own field, so direct access and the accessors always see the same value.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class VideoLearnTimeInfoBean {

    public AmountBean amount;
    /**
     * Null until set; the getter hands back this same list rather than a copy, so changes made
     * through it show here.
     */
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
     * Differs from WrongQuestionBean.AmountBean, which has the same simple name but keeps beat as
     * an int rather than a double. Code that uses both must qualify one of them.
     */
    public static class AmountBean {

        public double beat;
        public int complete;
        public String total;
        public int un;

        public double getBeat() {
            return beat;
        }

        public int getComplete() {
            return complete;
        }

        public String getTotal() {
            return total;
        }

        public int getUn() {
            return un;
        }

        public void setBeat(double beat) {
            this.beat = beat;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUn(int un) {
            this.un = un;
        }
    }

    public static class ChartBean {

        public String group;
        public String total;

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
