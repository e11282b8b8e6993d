/*
 * Click handler that opens a chat through a URI scheme when either of two app packages is
 * installed. Otherwise it shows a toast asking the user to install the app. In both cases it then
 * dismisses the activity's dialog.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CashBackListActivity;
import app.util.AppHelper;

public class CashBackQqClickListener implements View.OnClickListener {
    private final CashBackListActivity activity;

    public CashBackQqClickListener(CashBackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // One installed package is enough, and both checks use the activity's context.
        if (AppHelper.isPackageInstalled(activity.context, "com.tencent.mobileqq")
                || AppHelper.isPackageInstalled(activity.context, "com.tencent.tim")) {
            String qqNum = "123456789";
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNum;
            activity.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Toast.makeText(activity.context, "未检测到QQ，请先安装QQ~", Toast.LENGTH_SHORT).show();
        }
        // This runs after both branches, so the dialog also closes when no app was found.
        CashBackListActivity.getWechatDialog(activity).dismiss();
    }
}
