/*
 * Receives the result of a UTrack alias registration and only logs whether it succeeded; the
 * stored LoginCallback owner is not read here.
 */
package app.listeners;

import android.util.Log;

import com.umeng.message.UTrack;

/**
 * Callback for alias addition.
 */
public class AliasCallback implements UTrack.ICallBack {

    public final LoginCallback owner;

    public AliasCallback(LoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        Log.i("TAG", "addAlias是否成功" + isSuccess);
    }
}
