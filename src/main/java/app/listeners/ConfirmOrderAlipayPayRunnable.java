/*
 * Runs the Alipay PayTask for one order string and posts the result map to ConfirmOrderActivity's
 * pay handler as message 1.
 */
package app.listeners;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

import java.util.Map;

public class ConfirmOrderAlipayPayRunnable implements Runnable {
    public final ConfirmOrderActivity activity;
    public final  String orderInfo;

    public ConfirmOrderAlipayPayRunnable(ConfirmOrderActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask aliPay = new PayTask(activity);
        // payV2 blocks until the payment flow returns, and true asks it to show its own loading.
        // The result reaches the activity only through the handler message below, with the map in
        // obj.
        Map<String, String> result = aliPay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        ConfirmOrderActivity.getPayHandler(activity).sendMessage(msg);
    }
}
