/*
 * Logs whether registering a push alias succeeded; the login callback that starts that
 * registration is kept as owner.
 */
package app.listener;

import android.util.Log;

import com.umeng.message.UTrack;

public class AddAliasCallback implements UTrack.ICallBack {
    public final LoginCallback owner;

    public AddAliasCallback(LoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(boolean b, String s) {
        Log.i("TAG", "addAlias是否成功" + b);
    }
}
