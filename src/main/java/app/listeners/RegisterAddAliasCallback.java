/*
 * Receives the push SDK's alias-add result and only writes the success flag to the info log under
 * the tag "TAG".
 */
package app.listeners;

import android.util.Log;

import com.umeng.message.UTrack;

public class RegisterAddAliasCallback implements UTrack.ICallBack {
    public final RegisterCallback owner;
    public RegisterAddAliasCallback(RegisterCallback owner) {
        this.owner = owner;
    }
    @Override
    public void onMessage(boolean isSuccess, String message) {
        Log.i("TAG", "addAlias是否成功" + isSuccess);
    }
}
