/*
 * Shares a layout as an image. It shows a loading message, renders the layout into a bitmap, hands
 * the bitmap to the Weixin share helper, logs an analytics event and closes the dialog.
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

public class MomentsShareClickListener implements View.OnClickListener {
    public final ShareActivity activity;
    public final RelativeLayout layout;
    public final AlertDialog dialog;

    public MomentsShareClickListener(ShareActivity activity, RelativeLayout layout, AlertDialog dialog) {
        this.activity = activity;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        Bitmap bitmap = BitmapUtils.getViewBitmap(layout);
        // The bitmap is the only content passed; the other slots get null or 0, and the final 5
        // goes to the helper unchanged.
        SocialShareHelper.shareImageToWeixin(activity, null, null, 0, bitmap, null, 0, 5);
        MobclickAgent.onEvent(activity.context, "朋友圈分享");
        dialog.dismiss();
    }
}
