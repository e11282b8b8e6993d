/*
 * Logs the message, success flag and alias reported for a push alias binding; success and failure
 * take no other action.
 */
package app.listeners;

import android.util.Log;

import com.umeng.message.UTrack;

/**
 * 推送别名绑定回调。
 */
public class PushAliasCallback implements UTrack.ICallBack {

    public final PasswordLoginCallback holder;
    public final String alias;

    public PushAliasCallback(PasswordLoginCallback holder, String alias) {
        this.holder = holder;
        this.alias = alias;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        Log.i("addAlias", message + "---" + isSuccess + "---" + alias);
    }
}
