/*
 * Holds four values, an int amount and strings callbackUrl, order and productName, each with a
 * getter and setter that only return or assign it; nothing here checks that amount is positive or
 * that the strings are non-null.
 */
package com.obvimex.libhttp.model;

public class OppoPayInfoBean {

    /**
     * An int, so it holds only whole numbers from -2147483648 to 2147483647; no scaling or
     * rounding is done here.
     */
    public int amount;
    public String callbackUrl;
    public String order;
    public String productName;

    public int getAmount() {
        return amount;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getOrder() {
        return order;
    }

    public String getProductName() {
        return productName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
