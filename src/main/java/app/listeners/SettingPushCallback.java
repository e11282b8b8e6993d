/*
 * Receives the push-registration result for the settings screen. Success shows a toast and logs
 * the returned string. Failure only logs the two strings the SDK supplies and gives the user no
 * visible feedback.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.umeng.message.IUmengRegisterCallback;

public class SettingPushCallback implements IUmengRegisterCallback {
    public final SettingActivity activity;

    public SettingPushCallback(SettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(String s) {
        Toast.makeText(activity, "成功", Toast.LENGTH_SHORT).show();
        Log.i("TAG", "设备注册推送成功--s-" + s);
    }

    @Override
    public void onFailure(String s, String s1) {
        Log.i("TAG", "设备注册推送失败--s-" + s + "--s1-" + s1);
    }
}
