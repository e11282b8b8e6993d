/*
 * Runnable for the splash screen that picks the next step and signals it through the activity's
 * handler. It sends 4003 when there is no network, and 1000 once the delay has finished. Otherwise
 * it asks the push agent to delete the stored user's alias and sends 1002.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.SplashActivity;
import com.umeng.message.PushAgent;

import prefs.SpUtils;
import app.util.NetworkUtil;

/**
 * 启动页初始化逻辑
 */
public class SplashInitTask implements Runnable {
    private final SplashActivity activity;

    public SplashInitTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (NetworkUtil.getNetworkType(activity.context) == NetworkUtil.NETWORK_NONE) {
            activity.mHandler.sendEmptyMessage(4003);
        } else if (SplashActivity.isDelayFinished(activity)) {
            activity.mHandler.sendEmptyMessage(1000);
        } else {
            // 删除友盟推送别名
            String userId = SpUtils.getString(activity.context, "USER_ID");
            // Message 1002 is sent right after deleteAlias returns, not from the TrackCallback, so
            // the next step does not depend on the deletion result.
            PushAgent.getInstance(activity.context).deleteAlias(userId, "cjkt_id", new TrackCallback(this));
            activity.mHandler.sendEmptyMessage(1002);
        }
    }
}
