/*
 * Login click handler that starts WEIXIN authorization on the login screen after checking that the
 * client app is installed and supported. The platform info request reports to the activity's auth
 * listener, so the login result is handled there and not in this class.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import toast.ToastUtils;

import com.valrira.hpcalligraphy.activity.LoginActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WeixinLoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public WeixinLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 判断是否已经安装微信
        if (!LoginActivity.getShareApi(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            // Installation is checked first. The update message on the next branch is reached only
            // when the app is installed but isSupport returns false.
            ToastUtils.show(activity.context, "请先安装微信应用", Toast.LENGTH_SHORT);
        } else if (!LoginActivity.getShareApi(activity).isSupport(activity, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.show(activity.context, "请先更新微信应用", Toast.LENGTH_SHORT);
        } else {
            // 获取用户信息
            LoginActivity
                    .getShareApi(activity)
                    .getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, LoginActivity.getAuthListener(activity));
        }
    }
}
