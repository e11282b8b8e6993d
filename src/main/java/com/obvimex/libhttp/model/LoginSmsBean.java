/*
 * Holds credits, token, user_id and a boolean flag, all read through getters.
 */
package com.obvimex.libhttp.model;

public class LoginSmsBean {
    public int credits;
    public String token;
    public String user_id;
    /**
     * Java can't name a field new, so Gson's SerializedName maps the JSON key "new" onto newX.
     */
    @com.google.gson.annotations.SerializedName("new")
    public boolean newX;

    public int getCredits() {
        return credits;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isNewX() {
        return newX;
    }

}
