/*
 * Carries one message: the nick and uid of its sender plus its content, all Strings with getters
 * only.
 */
package com.obvimex.libhttp.model;

public class LiveDiscussBean {
    public String nick;
    public String content;
    public String uid;

    public String getNick() {
        return nick;
    }

    public String getContent() {
        return content;
    }

    public String getUid() {
        return uid;
    }

}
