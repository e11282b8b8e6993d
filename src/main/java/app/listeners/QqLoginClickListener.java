/*
 * Starts QQ login through the activity's share API. It stops with a toast if QQ is not installed
 * or does not support the call. Otherwise it requests the QQ platform info, and the activity's
 * auth listener receives the result.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.LoginActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class QqLoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public QqLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean isInstall = LoginActivity.getShareApi(this.activity).isInstall(this.activity, SHARE_MEDIA.QQ);
        if (!isInstall) {
            Toast.makeText(this.activity.context, "请先安装QQ应用", Toast.LENGTH_SHORT).show();
            return;
        }
        // The support check runs only after the install check passes, so a missing app always
        // shows the install message rather than the update one.
        boolean isSupport = LoginActivity.getShareApi(this.activity).isSupport(this.activity, SHARE_MEDIA.QQ);
        if (!isSupport) {
            Toast.makeText(this.activity.context, "请先更新QQ应用", Toast.LENGTH_SHORT).show();
            return;
        }
        LoginActivity.getShareApi(this.activity).getPlatformInfo(this.activity, SHARE_MEDIA.QQ, LoginActivity.getAuthListener(this.activity));
    }
}
