/*
 * Push-service alias callback that logs at info level whether adding the alias succeeded.
 */
package app.listeners;

import android.util.Log;

import com.umeng.message.UTrack;

public class OneClickVerifyAddAliasCallback implements UTrack.ICallBack {
    public final OneClickLoginCallback loginCallback;

    public OneClickVerifyAddAliasCallback(OneClickLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onMessage(boolean b, String s) {
        // The boolean is appended as text, so the log ends in true or false.
        Log.i("TAG", "addAlias是否成功"+b);
    }
}
