/*
 * Holds seven String values, each returned unchanged by its getter and null until set.
 */
package com.obvimex.libhttp.model;

import com.google.gson.annotations.SerializedName;

public class WXPayBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * Gson maps the key "package" to packageX, because package is a reserved word in Java and
     * cannot name a field.
     */
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

}
