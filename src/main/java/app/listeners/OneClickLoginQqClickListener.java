/*
 * Starts QQ login from the one-click login screen. It first checks that the QQ app is installed
 * and then that it is supported, and shows a short toast asking the user to install or update it
 * when a check fails.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class OneClickLoginQqClickListener implements View.OnClickListener {
    public final OneClickLoginActivity activity;

    public OneClickLoginQqClickListener(OneClickLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!OneClickLoginActivity.getShareApi(activity).isInstall((Activity) activity.context, SHARE_MEDIA.QQ)) {
            Toast.makeText(activity.context, "请先安装QQ应用", Toast.LENGTH_SHORT).show();
        } else if (!OneClickLoginActivity.getShareApi(activity).isSupport((Activity) activity.context, SHARE_MEDIA.QQ)) {
            Toast.makeText(activity.context, "请先更新QQ应用", Toast.LENGTH_SHORT).show();
        } else {
            // Platform info is requested only when both checks pass, and the activity's auth
            // listener receives the outcome.
            OneClickLoginActivity.getShareApi(activity).getPlatformInfo((Activity) activity.context, SHARE_MEDIA.QQ, OneClickLoginActivity.getAuthListener(activity));
        }
    }
}
