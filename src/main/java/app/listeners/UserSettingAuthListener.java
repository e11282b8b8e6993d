/*
 * Receives the result of a third-party authorisation started from user settings. A completed login
 * is bound to the account by platform type. A cancel or an error only shows a toast, and the start
 * event is ignored.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UserSettingAuthListener implements UMAuthListener {
    public final UserSettingActivity activity;

    public UserSettingAuthListener(UserSettingActivity userSettingActivity) {
        this.activity = userSettingActivity;
    }

    @Override
    public void onCancel(SHARE_MEDIA media, int action) {
        Toast.makeText(this.activity.context, "取消绑定", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
        // Both values come from the result map; a missing key gives null, which is passed on
        // unchanged.
        String accessToken = data.get("accessToken");
        String uid = data.get("uid");
        if(media.equals(SHARE_MEDIA.QQ)) {
            UserSettingActivity.bindThirdAccount(this.activity, "qq_app", accessToken, uid);
            return;
        }
        if(media.equals(SHARE_MEDIA.WEIXIN)) {
            UserSettingActivity.bindThirdAccount(this.activity, "weixin_app", accessToken, uid);
            return;
        }
        // Only QQ, WEIXIN and SINA are mapped to a type string; any other platform completes
        // without binding.
        if(media.equals(SHARE_MEDIA.SINA)) {
            UserSettingActivity.bindThirdAccount(this.activity, "weibo_app", accessToken, uid);
        }
    }

    @Override
    public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
        Toast.makeText(this.activity.context, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }
}
