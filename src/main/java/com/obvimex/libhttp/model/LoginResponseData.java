/*
 * Holds a token, a user_id, an int cridits and an int total_login_times, all exposed by getters
 * only.
 */
package com.obvimex.libhttp.model;

public class LoginResponseData {
    public String token;
    public int cridits;
    /**
     * user_id is a String here, as it is in LoginSmsBean.
     */
    public String user_id;
    public int total_login_times;

    public String getToken() {
        return token;
    }

    public int getCridits() {
        return cridits;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getTotal_login_times() {
        return total_login_times;
    }

}
