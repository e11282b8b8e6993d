/*
 * Shares the rendered share card to QQ. It shows a loading message, draws the given layout into a
 * bitmap, passes that bitmap to the share helper, records a "QQ分享" analytics event and closes the
 * dialog.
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

public class ShareQqClickListener implements View.OnClickListener {
    public final ShareActivity activity;
    public final RelativeLayout layout;
    public final AlertDialog dialog;
    public ShareQqClickListener(ShareActivity activity, RelativeLayout layout, AlertDialog dialog) {
        this.activity = activity;
        this.layout = layout;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        Bitmap b = BitmapUtils.createBitmapFromView(this.layout);
        SocialShareHelper.shareImageToQq(this.activity, null, null, 0, b, null, 1, 5);
        MobclickAgent.onEvent(this.activity.context, "QQ分享");
        // The dialog closes right after the share call returns. The loading message shown above is
        // not dismissed by this listener.
        this.dialog.dismiss();
    }
}
