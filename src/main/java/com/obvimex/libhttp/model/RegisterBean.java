package com.obvimex.libhttp.model;

/**
 * Carries a single token String returned by getToken, which is null until set.
 */
public class RegisterBean {
    public String token;

    public String getToken() {
        return token;
    }

}
