/*
 * Receives third-party authorization results for OneClickLoginActivity. A completed authorization
 * takes the access token and uid from the result map and logs in through the activity, using a
 * channel name that matches the platform. Error and cancel only show toasts, and start does
 * nothing.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * OneClickLoginActivity - 第三方授权回调.
 */
public class OneClickLoginAuthListener implements UMAuthListener {
    public final OneClickLoginActivity activity;

    public OneClickLoginAuthListener(OneClickLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        String token = map.get("accessToken");
        // The success toast appears before the platform check, so a platform other than QQ, WeChat
        // or Sina gets the toast but no login call.
        Toast.makeText(activity.context, "授权成功", Toast.LENGTH_SHORT).show();
        String uid = map.get("uid");
        if (share_media.equals(SHARE_MEDIA.QQ)) {
            OneClickLoginActivity.loginWithOpenId(activity, "qq_app", token, uid);
        } else if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
            OneClickLoginActivity.loginWithOpenId(activity, "weixin_app", token, uid);
        } else if (share_media.equals(SHARE_MEDIA.SINA)) {
            OneClickLoginActivity.loginWithOpenId(activity, "weibo_app", token, uid);
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, final Throwable throwable) {
        Toast.makeText(activity.getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        Toast.makeText(activity.getApplicationContext(), "取消授权", Toast.LENGTH_SHORT).show();
    }
}
