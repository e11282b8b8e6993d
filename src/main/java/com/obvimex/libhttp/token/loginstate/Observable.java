/*
 * Keeps a list of login-state observers and calls each one, in registration order, with the new
 * state. register skips an observer already in the list, so each observer is called once per
 * change.
 */
package com.obvimex.libhttp.token.loginstate;

import java.util.ArrayList;
import java.util.List;

public abstract class Observable {
    public List<LoginStateObserver> list = new ArrayList<>();
    public void notifyObservers(boolean newLoginState){
        for (LoginStateObserver observer : list){
            observer.onLoginStateChanged(newLoginState);
        }
    }

    public void register(LoginStateObserver observer){
        if (!list.contains(observer)){
            list.add(observer);
        }
    }

    public void unRegister(LoginStateObserver observer){
        if (list.contains(observer)){
            list.remove(observer);
        }
    }
}
