/*
 * Starts a SHARE_MEDIA.WEIXIN login from OneClickLoginActivity. It checks first that the app is
 * installed, then that it is supported, and shows a toast for the first check that fails. Only
 * when both pass does it request platform info, with the activity's auth listener receiving the
 * result.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import toast.ToastUtils;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WechatLoginClickListener implements View.OnClickListener {

    private final OneClickLoginActivity owner;

    public WechatLoginClickListener(OneClickLoginActivity act) {
        this.owner = act;
    }

    @Override
    public void onClick(View v) {
        // owner.context is cast to Activity for each call, so it must be an Activity or this
        // throws ClassCastException.
        if (!OneClickLoginActivity.getShareApi(owner).isInstall((Activity) owner.context, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.show(owner.context, "请先安装微信应用", Toast.LENGTH_SHORT);
        } else if (!OneClickLoginActivity.getShareApi(owner).isSupport((Activity) owner.context, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.show(owner.context, "请先更新微信应用", Toast.LENGTH_SHORT);
        } else {
            UMShareAPI api = OneClickLoginActivity.getShareApi(owner);
            // The outcome is delivered to getAuthListener rather than returned here.
            api.getPlatformInfo((Activity) owner.context, SHARE_MEDIA.WEIXIN, OneClickLoginActivity.getAuthListener(owner));
        }
    }
}
