/*
 * Click handler on the cash-back screen. When either of two messaging app packages is installed,
 * it opens a chat through a custom URL scheme; otherwise it shows a toast asking for the app to be
 * installed.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.CashBackActivity;

import app.util.AppHelper;

    public class CashBackQqListener implements View.OnClickListener {
        public final CashBackActivity activity;
        public CashBackQqListener(CashBackActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            if(AppHelper.isPackageInstalled(activity.context, "com.tencent.mobileqq")||AppHelper.isPackageInstalled(activity.context, "com.tencent.tim")){
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.context.startActivity(intent);
            }else{
                Toast.makeText(activity.context, "未检测到QQ，请先安装QQ~", Toast.LENGTH_SHORT).show();
            }
            // This runs on both branches, so the dialog closes even when no app was found.
            CashBackActivity.getWechatDialog(activity).dismiss();
        }
    }
