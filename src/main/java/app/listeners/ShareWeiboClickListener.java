/*
 * Click handler that draws the given layout into a bitmap, shares that image through
 * SocialShareHelper, logs an analytics event and dismisses the share dialog.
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

public class ShareWeiboClickListener implements View.OnClickListener {
    private final ShareActivity activity;
    private final RelativeLayout layout;
    private final AlertDialog dialog;

    public ShareWeiboClickListener(ShareActivity activity, RelativeLayout layout, android.app.AlertDialog dialog) {
        this.activity = activity;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The loading label is shown before the bitmap is drawn, so it stays visible while the
        // view is rendered and the share starts.
        activity.showLoading("正在加载...");
        Bitmap data = BitmapUtils.createBitmapFromView(layout);
        // Only the activity, the bitmap and the trailing 5 carry values; the other arguments are
        // null or 0.
        SocialShareHelper.shareImageToSina(activity, null, null, 0, data, null, 5);
        MobclickAgent.onEvent(activity.context, "微博分享");
        dialog.dismiss();
    }
}
