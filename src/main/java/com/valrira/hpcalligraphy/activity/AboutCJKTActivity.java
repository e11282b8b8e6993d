/*
 * Runs the About screen: it shows the app version and a website line with a coloured pattern. It
 * attaches a listener object, built with this activity, to each of the five item rows. Views are
 * assigned by AboutCJKTActivity_ViewBinding, and the layout comes from getLayoutId. Calling,
 * emailing and the two permission notices are public methods callable from outside. Permission
 * results are forwarded to AboutCJKTPermissionHelper, and a dialog reference is shared with other
 * classes through static accessors.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.AboutCJKTPermissionHelper;
import app.listeners.AboutDialogClickListener;
import app.listeners.AboutCJKTClickListener;
import app.listeners.AboutCJKTQqGroupClickListener;
import app.listeners.AboutUserAgreementListener;
import app.listeners.AboutCJKTAppSettingsDialogListener;
import app.listeners.PrivacyPolicyClickListener;
import app.util.DeviceInfoUtil;
import app.util.TextHelper;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.PersonalItemView;

public class AboutCJKTActivity extends BaseActivity {

    public TextView tvVersion;
    public PersonalItemView pivAgreement;
    public PersonalItemView pivPhone;
    public PersonalItemView pivEmail;
    public PersonalItemView pivQQqun;
    public PersonalItemView pivPolicy;
    public TextView tvWebsite;
    public AlertDialog dialog;


    public void showCallPermissionDialog() {
        // Tells the user the dialling permission was refused and must be enabled in system
        // settings. Its single positive button is handled by AboutCJKTAppSettingsDialogListener.
        MyDailogBuilder dialogBuilder = new MyDailogBuilder(context);
        dialogBuilder.setTitle("温馨提示");
        dialogBuilder.setMessage("拨号权限被拒绝，请前往设置页面手动为硬笔书法入门开启权限。");
        dialogBuilder.setPositiveButton("去开启", new AboutCJKTAppSettingsDialogListener(this));
        dialogBuilder.create();
        dialogBuilder.show();
    }




    public void showCallPermissionDeniedToast() {
        Toast.makeText(context,"拨打电话权限被拒绝了~", Toast.LENGTH_SHORT).show();

    }

    /**
     * 打开邮件应用写邮件，没有邮件应用时把邮箱地址复制到剪贴板
     */
    public void sendEmail() {
        String[] email = {getResources().getString(R.string.email)};
        // ACTION_SEND with EXTRA_EMAIL holding a one-element address array from R.string.email,
        // plus a placeholder subject and body for the user to overwrite.
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, email);
        intent.putExtra(
                android.content.Intent.EXTRA_SUBJECT, "你的问题的主题");
        intent.putExtra(android.content.Intent.EXTRA_TEXT,
                "输入你的问题详细描述");
        try {
            // startActivity throws ActivityNotFoundException when no installed app accepts the
            // intent, which sends control to the clipboard fallback below.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
        } catch (ActivityNotFoundException t) {
            //系统未安装邮箱应用
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label",email[0]);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            Toast.makeText(context, "邮箱应用未安装,邮箱地址已复制到剪贴板", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super runs first, then requestCode and grantResults are passed with this activity to the
        // helper.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AboutCJKTPermissionHelper.onCallPermissionResult(this,requestCode,grantResults);


    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

        pivPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));

        pivAgreement.setOnClickListener(new AboutUserAgreementListener(this));

        pivPhone.setOnClickListener(new AboutDialogClickListener(this));


        pivEmail.setOnClickListener(new AboutCJKTClickListener(this));

        pivQQqun.setOnClickListener(new AboutCJKTQqGroupClickListener(this));

    }



    @Override
    public void initViews() {
        tvVersion.setText("硬笔书法入门" + DeviceInfoUtil.getVersionName(context));
        String text = tvWebsite.getText().toString();

        // Reads the text already set in the layout and replaces it with the result of
        // TextHelper.colorPattern. It is given the site pattern, the green colour resource and
        // 1.0F.
        tvWebsite.setText(TextHelper.colorPattern(text, "www.app.example"
                ,getResources().getColor(R.color.colorGreen),1.0F));


    }


    public void callPhone() {
        String phone = context.getResources().getString(R.string.phone);
        // ACTION_CALL places the call without showing the dialler, and the platform requires the
        // CALL_PHONE permission for it. This method starts the intent directly, so the permission
        // must already be granted when it is called.
        Intent phoneIntent =
                new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + phone));
        startActivity(phoneIntent);



    }

    // 供外部监听器读写对话框
    public static AlertDialog getDialog(AboutCJKTActivity aboutCJKTActivity) {
        return aboutCJKTActivity.dialog;
    }

    /**
     * Returns the dialog it stored, so the call can be used inside an expression.
     */
    public static AlertDialog setDialog(AboutCJKTActivity aboutCJKTActivity, AlertDialog dialog) {
        aboutCJKTActivity.dialog = dialog;
        return dialog;
    }


}
