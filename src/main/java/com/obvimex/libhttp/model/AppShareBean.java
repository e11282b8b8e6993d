/*
 * Holds one string, inviteid, which its getter returns as is.
 */
package com.obvimex.libhttp.model;

public class AppShareBean {
    public String inviteid;

    public String getInviteid() {
        return inviteid;
    }

}
