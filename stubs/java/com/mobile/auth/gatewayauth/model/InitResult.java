// Stand-in for Aliyun one-click login (com.mobile.auth.gatewayauth, not served by any registry):
// the environment check result.
package com.mobile.auth.gatewayauth.model;

public class InitResult {
    public boolean can4GAuth;
    public String simPhoneNumber;

    public boolean isCan4GAuth() {
        return can4GAuth;
    }

    public String getSimPhoneNumber() {
        return simPhoneNumber;
    }
}
