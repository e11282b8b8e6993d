/*
 * Sina Weibo login button: through the activity's share API it checks that the Sina app is
 * installed and then that it is supported, and shows an install or update toast when a check
 * fails. Only when both checks pass does it request platform info with the activity's auth
 * listener.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.LoginActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 新浪登录点击监听
 */
public class SinaLoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public SinaLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!LoginActivity.getShareApi(activity).isInstall(activity, SHARE_MEDIA.SINA)) {
            Toast.makeText(activity.context, "请先安装新浪微博应用", Toast.LENGTH_SHORT).show();
        } else if (!LoginActivity.getShareApi(activity).isSupport(activity, SHARE_MEDIA.SINA)) {
            Toast.makeText(activity.context, "请先更新新浪微博应用", Toast.LENGTH_SHORT).show();
        } else {
            LoginActivity.getShareApi(activity).getPlatformInfo(activity, SHARE_MEDIA.SINA, LoginActivity.getAuthListener(activity));
        }
    }
}
