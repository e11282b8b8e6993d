/*
 * On click, opens a QQ chat with a fixed account if either QQ or TIM is installed, otherwise shows
 * a toast asking the user to install QQ. The contact dialog is dismissed in both cases.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;
import app.util.AppHelper;

public class QqContactClickListener implements View.OnClickListener {
    public final RequestCashBackActivity activity;

    public QqContactClickListener(RequestCashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppHelper.isPackageInstalled(this.activity.context, "com.tencent.mobileqq")
                || AppHelper.isPackageInstalled(this.activity.context, "com.tencent.tim")) {
            // The mqqwpa URI is opened with ACTION_VIEW, so the installed QQ or TIM app handles
            // it. It is started from the activity's context.
            Uri uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789");
            this.activity.context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else {
            Toast.makeText(this.activity.context, "未检测到QQ，请先安装QQ~", Toast.LENGTH_SHORT).show();
        }
        RequestCashBackActivity.getContactDialog(this.activity).dismiss();
    }
}
