/*
 * Receives the Umeng push SDK's answer to an alias registration and only logs it under the tag
 * addAlias, with the SDK message, the success flag and the stored alias.
 */
package app.listeners;

import android.util.Log;

import com.umeng.message.UTrack;

/**
 * 添加别名回调 (password login)
 */
public class PasswordLoginAddAliasCallback implements UTrack.ICallBack {
    public final FastLoginPasswordCallback owner;
    public final String alias;

    /**
     * The alias is kept here because the SDK callback does not supply it back.
     */
    public PasswordLoginAddAliasCallback(FastLoginPasswordCallback owner, String alias) {
        this.owner = owner;
        this.alias = alias;
    }

    @Override
    public void onMessage(boolean isSuccess, String s) {
        Log.i("addAlias", s + "---" + isSuccess + "---" + alias);
    }
}
