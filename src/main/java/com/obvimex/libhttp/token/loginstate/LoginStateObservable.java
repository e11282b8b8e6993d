/*
 * Singleton subject for login state: it remembers the latest state set through LoginStateChange
 * and forwards it to every registered observer. getLoginState reports that last value, which is
 * false until the first change.
 */
package com.obvimex.libhttp.token.loginstate;

import android.util.Log;

public class LoginStateObservable extends Observable {

    public boolean isLogined;

    public void LoginStateChange(boolean newLoginState){
        isLogined = newLoginState;
        Log.i("TAG", "newLoginState" + isLogined);
        notifyObservers(newLoginState);
    }

    public boolean getLoginState(){
        return isLogined;
    }

    private LoginStateObservable() {
    }

    public static final LoginStateObservable getInstance() {
        return SingleLoginStateObservable.INSTANCE;
    }

    private static class SingleLoginStateObservable {
        public static final LoginStateObservable INSTANCE = new LoginStateObservable();
    }
}
