/*
 * Reads the user profile reply for the VIP recharge screen and shows the phone number and nickname
 * in two text views. Code 40011 opens the relogin dialog, other codes do nothing, and JSON errors
 * are only printed.
 */
package app.listeners;

import app.util.ReloginDialogHelper;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class VipRechargeInfoListener implements Response.Listener<JSONObject> {
    public final VipRechargeActivity activity;

    public VipRechargeInfoListener(VipRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // getInt throws JSONException when the code is missing or not numeric, and the catch
            // below only prints it.
            int code = response.getInt("code");
            if (code == 0) {
                //成功获取用户信息
                JSONObject mess = response.getJSONObject("data");
                JSONObject me = mess.getJSONObject("me");
                String phoneNumber = me.getString("phone");
                String userName = me.getString("nick");
                // The phone goes into the second discount view and the nickname into the first.
                VipRechargeActivity.getTvDiscountTwo(activity).setText(phoneNumber);
                VipRechargeActivity.getTvDiscountOne(activity).setText(userName);

            } else if (code == 40011) {
                ReloginDialogHelper.showReloginDialog(activity);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
