package com.obvimex.libhttp.model;

/**
 * Holds a token and a csrf_code_value, set together by the only constructor and each replaceable
 * later through its own setter. With no no-argument constructor, every instance starts from these
 * two arguments, either of which may be null.
 */
public class RefreshTokenData {
    public String token;
    public String csrf_code_value;

    public RefreshTokenData(String token, String csrf_code_value) {
        this.token = token;
        this.csrf_code_value = csrf_code_value;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCsrf_code_value() {
        return csrf_code_value;
    }

    public void setCsrf_code_value(String csrf_code_value) {
        this.csrf_code_value = csrf_code_value;
    }

}
