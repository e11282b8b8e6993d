/*
 * Two strings, phone_num and wx, each returned as stored.
 */
package com.obvimex.libhttp.model;

public class CustomContractData {
    public String phone_num;
    public String wx;

    public String getPhone_num() {
        return phone_num;
    }

    public String getWx() {
        return wx;
    }

}
