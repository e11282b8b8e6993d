/*
 * Handles the raw JSON string returned by the phone-binding request through Volley. It first
 * stores the fresh CSRF value from the response, both in the activity and in the "Login" shared
 * preferences. It then acts on the "code" field: 0 shows success and closes the screen, while any
 * other value shows the server's "msg". Each path, including the JSON failure path, makes the
 * confirm button clickable again and resets its label.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.PhoneSettingActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneBindResponseListener implements Response.Listener<String> {
    public final PhoneSettingActivity activity;

    public PhoneBindResponseListener(PhoneSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int errorCode = jsonObject.getInt("code");
            // The CSRF value is saved before the code is checked, so a rejected bind still updates
            // it for the next request. The JSON key name is supplied by the activity.
            PhoneSettingActivity.setCsrfCodeValue(activity, jsonObject.getString(PhoneSettingActivity.getCsrfCodeKey(activity)));
            SharedPreferences.Editor editor = activity.getSharedPreferences("Login", Context.MODE_PRIVATE).edit();
            editor.putString("csrf_code_value", PhoneSettingActivity.getCsrfCodeValue(activity));
            // commit() writes synchronously, so the value is stored before the activity can finish
            // below.
            editor.commit();
            if (errorCode == 0) {
                PhoneSettingActivity.getBtnConfirm(activity).setClickable(true);
                PhoneSettingActivity.getBtnConfirm(activity).setText("确认修改");
                Toast.makeText(activity, "绑定成功", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                PhoneSettingActivity.getBtnConfirm(activity).setClickable(true);
                PhoneSettingActivity.getBtnConfirm(activity).setText("确认修改");
                // The message is read only on this failure branch; the success branch ignores it.
                String msg = jsonObject.getString("msg");
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A missing key or malformed JSON lands here, which makes the confirm button clickable
            // again and tells the user the bind failed.
            e.printStackTrace();
            PhoneSettingActivity.getBtnConfirm(activity).setClickable(true);
            PhoneSettingActivity.getBtnConfirm(activity).setText("确认修改");
            Toast.makeText(activity, "绑定失败", Toast.LENGTH_SHORT).show();
        }
    }
}
