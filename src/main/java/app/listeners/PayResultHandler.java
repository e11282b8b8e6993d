/*
 * Turns a payment result message into a toast on the pay screen. Only what 1 is handled. Its obj
 * must be a Map<String, String>, which PayResult reads for the status and the info.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.PayActivity;

import java.util.Map;

import app.util.PayResult;

public class PayResultHandler extends Handler {
    private final PayActivity activity;

    public PayResultHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResultInfo();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // Status 8000 means the outcome is still being confirmed, so the toast shows
                    // neither success nor failure.
                    Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                } else {
                    // 该笔订单支付失败
                    Toast.makeText(activity, "支付失败"+resultInfo, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }
    }
}
