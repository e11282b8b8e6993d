/*
 * Logs whether the push registration succeeded; the message text is not logged, and failure takes
 * no other action.
 */
package app.listeners;

import android.util.Log;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.umeng.message.UTrack;

/**
 * 注册Umeng Push的回调。
 */
public class PushRegisterCallback implements UTrack.ICallBack {

    public final SettingActivity activity;

    public PushRegisterCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        Log.i("TAG", "用户注册推送是否成功" + isSuccess);
    }
}
