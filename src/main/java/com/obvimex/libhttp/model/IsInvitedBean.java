/*
 * Wraps one InviteUserBean with a nick and a code String; invite_user stays null until assigned,
 * so check it before reading.
 */
package com.obvimex.libhttp.model;

public class IsInvitedBean {
    public InviteUserBean invite_user;

    public InviteUserBean getInvite_user() {
        return invite_user;
    }

    public static class InviteUserBean {
        public String nick;
        public String code;

        public String getNick() {
            return nick;
        }

        public String getCode() {
            return code;
        }

    }
}
