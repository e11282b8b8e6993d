package com.obvimex.libhttp.model;

/**
 * Carries one orderid String, which is null until assigned.
 */
public class RechargeOrderData {
    public String orderid;

    public String getOrderid() {
        return orderid;
    }

}
