/*
 * Runs an Alipay payment for the given order string and posts the result map to the activity's
 * handler as a Message, so the UI is updated there and not from this runnable.
 */
package app.listeners;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.valrira.hpcalligraphy.activity.PayActivity;

import java.util.Map;

public class AlipayPayRunnable implements Runnable {
   public final PayActivity activity;
   public final String orderInfo;
    public AlipayPayRunnable(PayActivity activity,String orderInfo){
        this.activity=activity;
        this.orderInfo=orderInfo;
    }
    @Override
    public void run() {
        PayActivity.setAlipayTask(activity,new PayTask(activity));
        Map<String, String> result = PayActivity.getAlipayTask(activity).payV2(orderInfo, true);
        Message msg = new Message();
        // What code 1 is the one the activity's handler must match to read obj as the payment
        // result map.
        msg.what = 1;
        msg.obj = result;
        PayActivity.getHandler(activity).sendMessage(msg);
    }
}
