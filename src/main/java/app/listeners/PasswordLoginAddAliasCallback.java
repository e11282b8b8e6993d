package app.listeners;

import android.util.Log;

import com.umeng.message.UTrack;

/**
 * 添加别名回调 (password login)
 */
public class PasswordLoginAddAliasCallback implements UTrack.ICallBack {
    public final FastLoginCallback2 owner;
    public final String alias;

    public PasswordLoginAddAliasCallback(FastLoginCallback2 owner, String alias) {
        this.owner = owner;
        this.alias = alias;
    }

    @Override
    public void onMessage(boolean isSuccess, String s) {
        Log.i("addAlias", s + "---" + isSuccess + "---" + alias);
    }
}
