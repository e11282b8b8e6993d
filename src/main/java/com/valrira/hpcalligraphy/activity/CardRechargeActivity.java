/*
 * Shows a screen where the user enters or scans a recharge-card password and submits it to the
 * server. The layout is inflated by the base class, and the view fields are filled by the matching
 * view-binding class. initViews, initListeners and initData then set the title, attach the click
 * handlers and prefill the password from the launching intent. A scan first goes through a
 * camera-permission check that uses the dialogs below. It then launches the capture screen, and
 * onActivityResult copies back a 13-character code that passes the format check.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CardRechargeCallback;
import app.listeners.CardRechargeClickListener;
import app.listeners.CardRechargeCloseListener;
import app.listeners.CardRechargeConfirmListener;
import app.listeners.CardRechargeDialogListener;
import app.listeners.CardRechargePermissions;
import app.listeners.CardRechargeScanClickListener;
import app.listeners.OpenAppSettingsListener;
import app.listeners.PasswordToggleTouchListener;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.obvimex.libraryzxing.CaptureActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Pattern;

import permissions.dispatcher.PermissionRequest;

public class CardRechargeActivity extends BaseActivity {

    public TextView iconBack;
    public TextView tvTitle;
    public TextView tvRight;
    public EditText editPassword;
    public Button btnPay;
    public Intent intent;
    public TextView tvScan;

    /**
     * Sends whatever is in the password field, unvalidated, to the recharge endpoint. The response
     * is handled asynchronously by CardRechargeCallback, which receives this activity.
     */
    public final void postRecharge() {
        apiService.postRechargeCard(editPassword.getText().toString()).enqueue(new CardRechargeCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cardrecharge;
    }

    @Override
    public void initListeners() {
        iconBack.setOnClickListener(new CardRechargeCloseListener(this));
        btnPay.setOnClickListener(new CardRechargeClickListener(this));
        editPassword.setOnTouchListener(new PasswordToggleTouchListener(this));
        tvScan.setOnClickListener(new CardRechargeScanClickListener(this));
    }

    @Override
    public void initData() {
        // An intent without the "CardPass" extra leaves the field empty, so the user can type or
        // scan instead.
        String cardPass = getIntent().getStringExtra("CardPass");
        if (cardPass != null) {
            editPassword.setText(cardPass);
        }
    }

    /**
     * The extra turns off the capture screen's history view. Request code 3 must match the check
     * in onActivityResult, or the scan result is ignored.
     */
    public void startScan() {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("ScanIsShowHistory", false);
        startActivityForResult(intent, 3);
    }

    @Override
    public void initViews() {
        // Kept so that getIntentFromActivity can return the launching intent to other classes.
        intent = getIntent();
        iconBack.setTypeface(typeface);
        tvTitle.setText("学习卡充值");
    }


    @TargetApi(Build.VERSION_CODES.M)
    public final void requestCameraPermission() {
        // The permission check and request are delegated. Its outcome comes back through
        // onRequestPermissionsResult and the dialog methods below.
        CardRechargePermissions.checkAndRequestPermissions(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and grant results so the helper can decide whether to start
        // the scan or show a denial message.
        CardRechargePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Explains why the camera and image read/write permissions are needed. The positive and
     * negative buttons receive the pending PermissionRequest so they can proceed with or cancel
     * it.
     */
    public void showCameraPermissionDialog(final PermissionRequest permissionRequest) {
        MyDailogBuilder builder = new MyDailogBuilder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("开启摄像头及读写图片权限，允许拍摄照片并读写");
        builder.setPositiveButton("开启", new CardRechargeConfirmListener(this, permissionRequest));
        builder.setNegativeButton("拒绝", new CardRechargeDialogListener(this, permissionRequest));
        builder.create();
        builder.show();
    }

    /**
     * Shown when the permissions are refused in a way the app cannot ask about again. The only
     * button opens the system settings page for the app.
     */
    public void showPermissionDeniedDialog() {
        MyDailogBuilder builder = new MyDailogBuilder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("相机及读写图片权限被拒绝，请前往设置页面手动为硬笔书法入门开启权限。");
        builder.setPositiveButton("去开启", new OpenAppSettingsListener(this));
        builder.create();
        builder.show();
    }

    public void showPermissionDeniedToast() {
        Toast.makeText(context, "权限被拒绝了TAT~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture can return no data, and then nothing happens.
        if (data != null) {
            if (requestCode == 3) {
                // If the extra is missing, content is null and the length call throws. The catch
                // below swallows that, so the field is left unchanged.
                String content = data.getStringExtra("ScanResult");
                try {
                    // The two lookaheads require at least one digit and at least one uppercase
                    // letter, and .{13} fixes the total length. For example, "AB12345678901" (13
                    // characters) is accepted, while "ab12345678901" (no uppercase) triggers the
                    // toast.
                    Pattern pattern = Pattern.compile("^(?=.*[0-9].*)(?=.*[A-Z].*).{13}$");
                    if (content.length() == 13 && pattern.matcher(content).matches())
                        editPassword.setText(content);
                    else
                        Toast.makeText(context, "未扫描到充值卡信息", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Paired with onPageEnd in onPause so that the analytics service records time spent on
        // this page.
        MobclickAgent.onPageStart("CardRechargeScreen");
        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("CardRechargeScreen");
        super.onPause();
    }

    /**
     * Static bridges that let the listener classes read the saved intent, submit the recharge, or
     * start the permission flow on a given instance.
     */
    public static Intent getIntentFromActivity(CardRechargeActivity a) { return a.intent; }
    public static void rechargeFromActivity(CardRechargeActivity a) { a.postRecharge(); }
    public static void requestCameraFromActivity(CardRechargeActivity a) { a.requestCameraPermission(); }
}
