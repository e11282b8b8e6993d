/*
 * Shares a web page or an image to WeChat, QQ or Weibo through the Umeng share SDK. Each method
 * first stores the activity in shareContext. It then checks that the target app is installed and,
 * after that, that it is supported. On either failure it posts EventMessage(false) on the EventBus
 * and shows a toast instead of sharing. When both checks pass, it builds a UMWeb or UMImage and
 * launches a ShareAction whose outcome goes to the one shared shareListener.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import toast.ToastUtils;
import event.EventBus;
import event.EventMessage;

public class SocialShareHelper {
    /**
     * Overwritten by each share call before any check, so it refers to the activity of the most
     * recent attempt, even one that failed.
     */
    public static Context shareContext;

    /**
     * One listener instance receives the outcome of every share launched here.
     */
    public static UMShareListener shareListener = new ShareResultCallback();


    /**
     * Returns whichever activity last called a share method, or null if none has.
     */
    public static Context getShareContext() {
        return shareContext;
    }

    /**
     * Shares a link card with a title and summary. The thumbnail is added only when thumbUrl is
     * non-empty, so null or "" gives a card without an image.
     */
    public static void shareWebToWeixin(Activity activity, String title, String summary, String webUrl, String thumbUrl, int messageColor, int iconColor) {
        shareContext = activity;
        boolean isInstall = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN);
        if (!isInstall) {
            // Posting EventMessage(false) signals that no share was started; the same event and
            // toast pair appears on the unsupported branch and in every other method.
            EventBus.getInstance().post(new EventMessage(false));
            // ToastUtils receives shareContext, which at this point is the activity passed in.
            ToastUtils.showToast(shareContext, "请先安装微信应用", Toast.LENGTH_SHORT);
        } else {
            // Support is checked only after installation, since an installed client may still be
            // unsupported; the toast then asks for an update.
            boolean isSupport = UMShareAPI.get(activity).isSupport(activity, SHARE_MEDIA.WEIXIN);
            if (!isSupport) {
                EventBus.getInstance().post(new EventMessage(false));
                ToastUtils.showToast(shareContext, "请先更新微信应用", Toast.LENGTH_SHORT);
            } else {
                UMWeb web = new UMWeb(webUrl);
                web.setTitle(title);
                web.setDescription(summary);
                if (!TextUtils.isEmpty(thumbUrl)) {
                    web.setThumb(new UMImage(activity, thumbUrl));
                }
                // 0 shares to the moments timeline, any other value to a chat
                if (messageColor == 0) {
                    // The result is reported through shareListener rather than returned from this
                    // method.
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();

                } else {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                }
            }
        }
    }

    /**
     * Same flow as shareWebToWeixin with QQ checks; failure toasts are built with Toast.makeText
     * on the activity instead of ToastUtils.
     */
    public static void shareWebToQq(Activity activity, String title, String summary, String webUrl, String thumbUrl, int messageColor, int iconColor) {
        shareContext = activity;
        boolean isInstall = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ);
        if (!isInstall) {
            EventBus.getInstance().post(new EventMessage(false));
            Toast.makeText(activity, "请先安装QQ应用", Toast.LENGTH_SHORT).show();
        } else {
            boolean isSupport = UMShareAPI.get(activity).isSupport(activity, SHARE_MEDIA.QQ);
            if (!isSupport) {
                EventBus.getInstance().post(new EventMessage(false));
                Toast.makeText(activity, "请先更新QQ应用", Toast.LENGTH_SHORT).show();
            } else {
                UMWeb web = new UMWeb(webUrl);
                web.setTitle(title);
                web.setDescription(summary);
                if (!TextUtils.isEmpty(thumbUrl)) {
                    web.setThumb(new UMImage(activity, thumbUrl));
                }
                // 0 shares to QZone, any other value to a QQ chat
                if (messageColor == 0) {
                    // QZONE is reached through the same QQ install and support checks above.
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(shareListener).share();
                } else {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
                }
            }
        }
    }

    /**
     * Shares one image that also serves as its own thumbnail. Only the first usable of the five
     * possible sources is read, and the others may be null.
     */
    public static void shareImageToWeixin(Activity activity, String thumbUrl, File file, int mediaId, Bitmap bitmap, byte[] byteImage, int messageColor, int iconColor) {
        shareContext = activity;

        boolean isInstall = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN);
        if (!isInstall) {
            EventBus.getInstance().post(new EventMessage(false));

            ToastUtils.showToast(shareContext, "请先安装微信应用", Toast.LENGTH_SHORT);
        } else {
            boolean isSupport = UMShareAPI.get(activity).isSupport(activity, SHARE_MEDIA.WEIXIN);
            if (!isSupport) {
                EventBus.getInstance().post(new EventMessage(false));

                ToastUtils.showToast(shareContext, "请先更新微信应用", Toast.LENGTH_SHORT);
            } else {
                // The first available source wins: url, file, bytes, bitmap, then resource id
                UMImage image;
                UMImage thumb;
                // A non-empty thumbUrl is used even when a file, bytes or bitmap are also
                // supplied.
                if (!TextUtils.isEmpty(thumbUrl)) {
                    image = new UMImage(activity, thumbUrl);
                    thumb = new UMImage(activity, thumbUrl);
                } else if (file != null && file.exists()) {
                    image = new UMImage(activity, file);
                    thumb = new UMImage(activity, file);
                } else if (byteImage != null) {
                    image = new UMImage(activity, byteImage);
                    thumb = new UMImage(activity, byteImage);
                } else if (bitmap != null) {
                    image = new UMImage(activity, bitmap);
                    thumb = new UMImage(activity, bitmap);
                } else {
                    // mediaId is the fallback whenever the other four sources are empty, missing
                    // or null.
                    image = new UMImage(activity, mediaId);
                    thumb = new UMImage(activity, mediaId);
                }
                // image and thumb are separate UMImage objects built from the same source.
                image.setThumb(thumb);
                if (messageColor == 0) {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(shareListener).share();
                } else {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(shareListener)
                            .share();
                }
            }
        }
    }

    /**
     * Image share for QQ with the same source order and thumbnail handling as shareImageToWeixin;
     * 0 sends it to QZONE and any other value to a QQ chat.
     */
    public static void shareImageToQq(Activity activity, String thumbUrl, File file, int mediaId, Bitmap bitmap, byte[] byteImage, int messageColor, int iconColor) {
        shareContext = activity;

        boolean isInstall = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ);
        if (!isInstall) {
            EventBus.getInstance().post(new EventMessage(false));
            Toast.makeText(activity, "请先安装QQ应用", Toast.LENGTH_SHORT).show();
        } else {
            boolean isSupport = UMShareAPI.get(activity).isSupport(activity, SHARE_MEDIA.QQ);
            if (!isSupport) {
                EventBus.getInstance().post(new EventMessage(false));
                Toast.makeText(activity, "请先更新QQ应用", Toast.LENGTH_SHORT).show();
            } else {
                UMImage image;
                UMImage thumb;
                if (!TextUtils.isEmpty(thumbUrl)) {
                    image = new UMImage(activity, thumbUrl);
                    thumb = new UMImage(activity, thumbUrl);
                } else if (file != null && file.exists()) {
                    image = new UMImage(activity, file);
                    thumb = new UMImage(activity, file);
                } else if (byteImage != null) {
                    image = new UMImage(activity, byteImage);
                    thumb = new UMImage(activity, byteImage);
                } else if (bitmap != null) {
                    image = new UMImage(activity, bitmap);
                    thumb = new UMImage(activity, bitmap);
                } else {
                    image = new UMImage(activity, mediaId);
                    thumb = new UMImage(activity, mediaId);
                }
                image.setThumb(thumb);
                if (messageColor == 0) {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).withMedia(image).setCallback(shareListener).share();
                } else {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(image).setCallback(shareListener).share();
                }
            }
        }
    }

    /**
     * Weibo link share with the same install and support checks. There is a single destination, so
     * no branch chooses between a timeline and a chat.
     */
    public static void shareWebToSina(Activity activity, String title, String summary, String webUrl, String thumbUrl, int messageColor) {
        shareContext = activity;
        boolean isInstall = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.SINA);
        if (!isInstall) {
            EventBus.getInstance().post(new EventMessage(false));
            Toast.makeText(activity, "请先安装微博应用", Toast.LENGTH_SHORT).show();
        } else {
            boolean isSupport = UMShareAPI.get(activity).isSupport(activity, SHARE_MEDIA.SINA);
            if (!isSupport) {
                EventBus.getInstance().post(new EventMessage(false));
                Toast.makeText(activity, "请先更新微博应用", Toast.LENGTH_SHORT).show();
            } else {
                UMWeb web = new UMWeb(webUrl);
                web.setTitle(title);
                web.setDescription(summary);
                // As in the other link shares, an empty thumbUrl leaves the card without an image.
                if (!TextUtils.isEmpty(thumbUrl)) {
                    web.setThumb(new UMImage(activity, thumbUrl));
                }
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(shareListener).share();
            }
        }
    }

    /**
     * Weibo image share that uses the same source order as the other image methods and always
     * targets SINA.
     */
    public static void shareImageToSina(Activity activity, String thumbUrl, File file, int mediaId, Bitmap bitmap, byte[] byteImage, int messageColor) {
        shareContext = activity;

        boolean isInstall = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.SINA);
        if (!isInstall) {
            EventBus.getInstance().post(new EventMessage(false));
            Toast.makeText(activity, "请先安装微博应用", Toast.LENGTH_SHORT).show();
        } else {
            boolean isSupport = UMShareAPI.get(activity).isSupport(activity, SHARE_MEDIA.SINA);
            if (!isSupport) {
                EventBus.getInstance().post(new EventMessage(false));
                Toast.makeText(activity, "请先更新微博应用", Toast.LENGTH_SHORT).show();
            } else {
                UMImage image;
                UMImage thumb;
                if (!TextUtils.isEmpty(thumbUrl)) {
                    image = new UMImage(activity, thumbUrl);
                    thumb = new UMImage(activity, thumbUrl);
                } else if (file != null && file.exists()) {
                    image = new UMImage(activity, file);
                    thumb = new UMImage(activity, file);
                } else if (byteImage != null) {
                    image = new UMImage(activity, byteImage);
                    thumb = new UMImage(activity, byteImage);
                } else if (bitmap != null) {
                    image = new UMImage(activity, bitmap);
                    thumb = new UMImage(activity, bitmap);
                } else {
                    image = new UMImage(activity, mediaId);
                    thumb = new UMImage(activity, mediaId);
                }
                // The thumbnail is a second UMImage from the same source, as in the WeChat and QQ
                // image methods.
                image.setThumb(thumb);
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA).withMedia(image).setCallback(shareListener)
                        .share();
            }
        }
    }
}
