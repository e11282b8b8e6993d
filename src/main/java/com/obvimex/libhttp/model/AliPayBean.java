/*
 * Eight string fields with getters and no setters, the same set as AliPayInfoBean; total_fee is a
 * string too, so any sum needs parsing.
 */
package com.obvimex.libhttp.model;

public class AliPayBean {
    public String partner;
    public String seller_id;
    public String out_trade_no;
    public String subject;
    public String body;
    public String total_fee;
    public String notify_url;
    /**
     * Sign is returned exactly as stored; nothing here builds or checks it.
     */
    public String sign;

    public String getPartner() {
        return partner;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getSign() {
        return sign;
    }

}
