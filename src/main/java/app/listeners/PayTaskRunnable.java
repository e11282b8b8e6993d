/*
 * Runs the Alipay payV2 call, which blocks until the payment flow ends, so it must run on a worker
 * thread. It then hands the result map to the activity's handler as a message with what set to 1.
 */
package app.listeners;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

import java.util.Map;

/**
 * 支付宝支付任务Runnable
 * 在子线程中执行支付宝支付，完成后通过Handler通知主线程
 */
public class PayTaskRunnable implements Runnable {
    public final VipRechargeActivity activity;
    public final String orderInfo;

    /**
     * 构造函数
     * 
     * @param activity 外部类Activity实例，用于访问外部类的私有字段和方法
     * @param orderInfo 支付宝订单信息
     */
    public PayTaskRunnable(VipRechargeActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口
        Map<String, String> result = alipay.payV2(orderInfo, true);
        // 发送支付结果到主线程
        Message msg = new Message();
        // msg.obj carries the result Map, so the handler side reads the payment outcome from it.
        msg.what = 1;
        msg.obj = result;
        VipRechargeActivity.getHandler(activity).sendMessage(msg);
    }
}
