/*
 * Runs the Alipay payment for an order string and posts the raw result back to the activity's
 * handler as a message with what = 1.
 */
package app.listeners;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

/**
 * Runnable for Alipay payment in WebDisActivity.
 */
public class WebDisAlipayPayRunnable implements Runnable {

    public final WebDisActivity activity;
    public final String orderInfo;

    public WebDisAlipayPayRunnable(WebDisActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // PayTask.pay blocks until the payment flow returns, so this runnable belongs on a
        // background thread. The result is handed over by message rather than used here.
        String result = alipay.pay(orderInfo, true);
        Log.i("result", result);
        // The handler tells this result apart by what = 1 and reads the result string from obj.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        WebDisActivity.getMHandler(activity).sendMessage(msg);
    }
}
