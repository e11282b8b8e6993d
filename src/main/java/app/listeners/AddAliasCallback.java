/*
 * Receives the push SDK's add-alias result and logs the message, the success flag and the alias
 * given at construction under the tag addAlias.
 */
package app.listeners;

import android.util.Log;

import com.umeng.message.UTrack;

/**
 * 添加别名回调
 */
public class AddAliasCallback implements UTrack.ICallBack {
    private final FastLoginCallback owner;
    private final String alias;

    public AddAliasCallback(FastLoginCallback owner, String alias) {
        this.owner = owner;
        this.alias = alias;
    }

    @Override
    public void onMessage(boolean isSuccess, String s) {
        Log.i("addAlias", s + "---" + isSuccess + "---" + alias);
    }
}
