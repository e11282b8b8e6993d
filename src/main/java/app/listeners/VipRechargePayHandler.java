/*
 * Handler that reports a payment result. For message 1 it wraps the map in message.obj in a
 * PayResult and shows a toast by status. Status 9000 shows success, 8000 shows that the result is
 * being confirmed, and any other status shows failure with the result info added.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

import java.util.Map;

import app.util.PayResult;

public class VipRechargePayHandler extends Handler {
    private final VipRechargeActivity activity;

    public VipRechargePayHandler(VipRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Messages with any other what value are ignored.
        if (message.what == 1) {
            PayResult payResult = new PayResult((Map<String, String>) message.obj);
            String str = payResult.getResultInfo();
            String status = payResult.getResultStatus();
            // TextUtils.equals accepts a null status, which falls through to the failure toast.
            if (TextUtils.equals(status, "9000")) {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(status, "8000")) {
                Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "支付失败" + str, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
