/*
 * On click, shares the rendered photo layout to WeChat as an image. It shows loading, snapshots
 * the layout into a bitmap, hands the bitmap to the share helper, records an analytics event and
 * closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import app.util.BitmapUtils;
import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.ShareActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 分享图文(微信分享点击处理)
 */
public class ShareWeChatClickListener implements View.OnClickListener {

  public final ShareActivity activity;
  public final RelativeLayout photoLayout;
  public final AlertDialog dialog;

  public ShareWeChatClickListener(ShareActivity activity, RelativeLayout photoLayout, AlertDialog dialog) {
    this.activity = activity;
    this.photoLayout = photoLayout;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    activity.showLoading("正在加载...");
    // The snapshot is taken at click time, so the shared image matches the layout as it is
    // currently drawn.
    Bitmap bitmap = BitmapUtils.getBitmapFromView(photoLayout);
    SocialShareHelper.shareImageToWeixin(activity, null, null, 0, bitmap, null, 1, 5);
    MobclickAgent.onEvent(activity.context, "微信分享");
    dialog.dismiss();
  }
}
