/*
 * Logs the success flag of a UTrack call at info level under the tag TAG; the message text is not
 * logged.
 */
package app.listener;

import android.util.Log;

import com.umeng.message.UTrack;

public class PushMessageCallback implements UTrack.ICallBack {
    public final LoginInfoCallback owner;

    public PushMessageCallback(LoginInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        Log.i("TAG", "" + isSuccess);
    }
}
