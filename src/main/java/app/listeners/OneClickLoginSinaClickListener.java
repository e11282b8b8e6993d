/*
 * Starts Sina Weibo login from the one-click login screen. A click first checks that the Weibo app
 * is installed, then that it is supported, and shows a toast if either check fails. Only when both
 * pass does it request the user's platform info, and the result goes to the activity's auth
 * listener.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class OneClickLoginSinaClickListener implements View.OnClickListener {

    public final OneClickLoginActivity activity;

    public OneClickLoginSinaClickListener(OneClickLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // activity.context is cast to Activity in all three calls, so it must be an Activity
        // instance.
        if (!OneClickLoginActivity.getShareApi(activity).isInstall((Activity) activity.context, SHARE_MEDIA.SINA)){
            Toast.makeText(activity.context, "请先安装新浪微博应用", Toast.LENGTH_SHORT).show();
        }
        else if (OneClickLoginActivity.getShareApi(activity).isSupport((Activity) activity.context, SHARE_MEDIA.SINA)){
            UMShareAPI api = OneClickLoginActivity.getShareApi(activity);
            api.getPlatformInfo((Activity) activity.context, SHARE_MEDIA.SINA, OneClickLoginActivity.getAuthListener(activity));
        }
        else {
            Toast.makeText(activity.context, "请先更新新浪微博应用", Toast.LENGTH_SHORT).show();
        }
    }
}
