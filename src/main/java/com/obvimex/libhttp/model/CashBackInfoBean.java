/*
 * Six string fields with getters. The money amounts and invite_num are text, so any sum or
 * comparison needs parsing first.
 */
package com.obvimex.libhttp.model;

public class CashBackInfoBean {
    public String phone;
    public String balance;
    public String total_money;
    public String invite_num;
    public String already_money;
    public String alipay_account;

    public String getPhone() {
        return phone;
    }

    public String getBalance() {
        return balance;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getInvite_num() {
        return invite_num;
    }

    public String getAlready_money() {
        return already_money;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

}
