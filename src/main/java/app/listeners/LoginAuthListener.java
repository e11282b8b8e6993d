/*
 * Receives the result of a third-party authorization and passes it to the login screen. On
 * completion it reads the access token and user id from the returned map, then calls
 * LoginActivity.loginByThirdParty with a provider key chosen by platform. Errors and cancellations
 * only show a toast.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.LoginActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginAuthListener implements UMAuthListener {

    public final LoginActivity activity;

    public LoginAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override

    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // The keys "accessToken" and "uid" are looked up in the SDK's result map, and whatever
        // they hold is passed on unchanged.
        String token = data.get("accessToken");

        Toast.makeText(activity.context, "授权成功", Toast.LENGTH_SHORT).show();

        String userId = data.get("uid");
        Log.e("loginactivity", userId);

        // Only QQ, WEIXIN and SINA map to a provider key ("qq_app", "weixin_app", "weibo_app").
        // Any other platform gets the success toast but no login call.
        if (platform.equals(SHARE_MEDIA.QQ)) {
            LoginActivity.loginByThirdParty(activity, "qq_app", token, userId);
        } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
            LoginActivity.loginByThirdParty(activity, "weixin_app", token, userId);
        } else if (platform.equals(SHARE_MEDIA.SINA)) {
            LoginActivity.loginByThirdParty(activity, "weibo_app", token, userId);
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        Toast.makeText(activity.getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        Toast.makeText(activity.getApplicationContext(), "取消授权", Toast.LENGTH_SHORT).show();
    }
}
