/*
 * Receives a single boolean, the login state after a change.
 */
package com.obvimex.libhttp.token.loginstate;

public interface LoginStateObserver {
    void onLoginStateChanged(boolean newLoginState);
}
