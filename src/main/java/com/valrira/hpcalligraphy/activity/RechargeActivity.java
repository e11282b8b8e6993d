/*
 * Top-up screen: initViews styles the icon text views with the icon font and sets the fixed title
 * texts, initData asks the server for balance details through RechargeCallback, and the click
 * listeners receive this activity to open history, online or card top-up, or the credits
 * explanation. showCreditsDialog builds that explanation as a resized AlertDialog, which listeners
 * reach through getDialog. Umeng page timing brackets the visible period. The bound views must
 * exist before initViews and initListeners use them.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.RechargeCallback;
import app.listeners.RechargeCreditsExplainClickListener;
import app.listeners.RechargeCloseListener;
import app.listeners.RechargeHistoryClickListener;
import app.listeners.RechargeOnlineClickListener;
import app.listeners.RechargeCardEntryClickListener;
import app.listeners.RechargeDismissListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class RechargeActivity extends BaseActivity {

    public LinearLayout layoutTopbar;
    public TextView iconBack;
    public TextView tvRight;
    public TextView tvTitle;
    public RelativeLayout layoutAccount;
    public RelativeLayout layoutSort;
    public ImageView iconActivityRecharge;
    public TextView iconHelp;
    public RelativeLayout layoutCriditsExplain;
    public TextView iconOnline;
    public LinearLayout btnOnline;
    public TextView iconCard;
    public LinearLayout btnCard;
    public TextView balanceCoin;
    public TextView tvCoinValue;
    public Typeface iconTypeface;
    public TextView tvAccount;
    public AlertDialog dialog;
    public View view;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    // 刷新充值余额信息
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        // Only result code 1 triggers a reload; any other result leaves the shown balance as it
        // was.
        if (resultCode == 1) {
            initData();
        }
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("充值页面");
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("充值页面");
        super.onResume();
    }

    @Override
    public void initListeners() {
        layoutCriditsExplain.setOnClickListener(new RechargeCreditsExplainClickListener(this));
        iconBack.setOnClickListener(new RechargeCloseListener(this));
        tvRight.setOnClickListener(new RechargeHistoryClickListener(this));
        btnOnline.setOnClickListener(new RechargeOnlineClickListener(this));
        btnCard.setOnClickListener(new RechargeCardEntryClickListener(this));
    }

    @Override
    public void initData() {
        apiService.getRechargeInfo().enqueue(new RechargeCallback(this));
    }

    @Override
    public void initViews() {
        iconTypeface = Typeface.createFromAsset(getAssets(),"iconfont/iconfont.ttf");
        iconBack.setTypeface(iconTypeface);
        iconHelp.setTypeface(iconTypeface);
        iconOnline.setTypeface(iconTypeface);
        iconCard.setTypeface(iconTypeface);
        tvRight.setText("充值记录");
        tvTitle.setText("呐样币充值");
    }

    public final void showCreditsDialog(){
        dialog = new AlertDialog.Builder(this).create();
        Window window = dialog.getWindow();
        // The dialog is shown before its window content is replaced, since an AlertDialog builds
        // its own content when first shown and would cover a layout set earlier.
        dialog.show();
        window.setContentView(R.layout.layout_popu_recharge_explain);

        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // Width is 84% of the display width, truncated to int: a 1080 px wide screen gives 907 px;
        // height stays as the dialog's current attributes have it.
        p.width = (int) (d.getWidth() * 0.84); // 宽度设置为屏幕的0.84
        window.setAttributes(p);
        Button btn = (Button) window.findViewById(R.id.btn_ok);
        // The OK button comes from the inflated explanation layout, so that layout must contain
        // btn_ok.
        btn.setOnClickListener(new RechargeDismissListener(this));
    }

    public static AlertDialog getDialog(RechargeActivity a) {
        return a.dialog;
    }
}
