package app.util;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import event.EventBus;
import event.EventMessage;
import toast.ToastUtils;

/**
 * Result of a share started by SocialShareHelper: posts EventMessage(true) on success and
 * EventMessage(false) otherwise, so the sharing screen closes its loading indicator, and tells the
 * user the outcome.
 */
public class ShareResultCallback implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        EventBus.getInstance().post(new EventMessage<Boolean>(true));
        ToastUtils.showToast(SocialShareHelper.getShareContext(), "分享成功", Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        EventBus.getInstance().post(new EventMessage<Boolean>(false));
        ToastUtils.showToast(SocialShareHelper.getShareContext(), "分享失败", Toast.LENGTH_SHORT);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        EventBus.getInstance().post(new EventMessage<Boolean>(false));
        ToastUtils.showToast(SocialShareHelper.getShareContext(), "分享取消", Toast.LENGTH_SHORT);
    }
}
