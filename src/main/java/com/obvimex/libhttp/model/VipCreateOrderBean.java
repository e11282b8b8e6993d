/*
 * Wraps a single String, orderid, which is null until assigned.
 */
package com.obvimex.libhttp.model;

public class VipCreateOrderBean {
    public String orderid;

    public String getOrderid() {
        return orderid;
    }

}
