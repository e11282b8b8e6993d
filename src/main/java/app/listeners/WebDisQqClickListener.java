/*
 * Handles the QQ contact button in WebDisActivity. When either of two QQ client packages is
 * installed, it opens a chat through an mqqwpa URI; otherwise it shows an install prompt.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.util.AppHelper;

import com.valrira.hpcalligraphy.activity.WebDisActivity;

public class WebDisQqClickListener implements View.OnClickListener {
    public final WebDisActivity activity;

    public WebDisQqClickListener(WebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Either package name is enough, and the check stops at the first one found.
        if (AppHelper.isPackageInstalled(activity.context, "com.tencent.mobileqq")
                || AppHelper.isPackageInstalled(activity.context, "com.tencent.tim")) {
            activity.context.startActivity(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")));
        } else {
            Toast.makeText(activity.context, "未检测到QQ，请先安装QQ~", Toast.LENGTH_SHORT).show();
        }
        // The QR dialog is dismissed on both the chat and the toast path.
        WebDisActivity.getQrDialog(activity).dismiss();
    }
}
