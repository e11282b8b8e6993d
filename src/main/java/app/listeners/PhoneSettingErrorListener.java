/*
 * When a Volley request fails, this makes the confirm button clickable again, restores its "完成"
 * label and toasts that the server connection failed.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.PhoneSettingActivity;

/**
 * 手机号设置请求失败回调。
 */
public class PhoneSettingErrorListener implements Response.ErrorListener {

    public final PhoneSettingActivity activity;

    public PhoneSettingErrorListener(PhoneSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        PhoneSettingActivity.getBtnConfirm(activity).setClickable(true);
        PhoneSettingActivity.getBtnConfirm(activity).setText("完成");
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
