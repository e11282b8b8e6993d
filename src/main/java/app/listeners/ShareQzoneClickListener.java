/*
 * Shares a screenshot to QQ Zone when clicked. It shows a loading indicator, captures the given
 * layout as a bitmap and sends it as an image share. It then logs an analytics event and closes
 * the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.valrira.hpcalligraphy.activity.ShareActivity;
import com.umeng.analytics.MobclickAgent;

import app.util.BitmapUtils;
import app.util.SocialShareHelper;

public class ShareQzoneClickListener implements  View.OnClickListener{
    public final ShareActivity activity;
    public final RelativeLayout layout;
    public final AlertDialog dialog;
    public ShareQzoneClickListener(ShareActivity shareActivity, RelativeLayout display_layout, AlertDialog alertDialog) {
        this.activity=shareActivity;
        this.layout=display_layout;
        this.dialog=alertDialog;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        // The bitmap is captured at click time, so it holds the layout as currently drawn.
        Bitmap captureView = BitmapUtils.captureView(layout);
        //分享QQ空间用图片方式
        SocialShareHelper.shareImageToQq(activity,null,null,0,captureView,null,0,5);
        MobclickAgent.onEvent(activity.context,"QQ空间分享");
        dialog.dismiss();
    }
}
