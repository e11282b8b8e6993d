/*
 * Shows a modal session-ended notice and, once the user confirms, calls LogoutManager and closes
 * itself. The boolean extra isOtherLogin picks the message: true gives the notice about a login on
 * another device, while absent or false gives the expired-login notice.
 */
package com.obvimex.libhttp.token;

import config.LogoutManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obvimex.libhttp.R;

public class DialogLoginOutActivity extends Activity {
    public TextView tvContent;
    public Button btnConfirm;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_login_out);
        tvContent = (TextView) findViewById(R.id.tv_content);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        if (getIntent().getBooleanExtra("isOtherLogin", false)){
            tvContent.setText("检测到您的账号在其他设备登录，请重新登录，若不是本人所为请尽快修改密码。");
        }else {
            tvContent.setText("登录已过期，请重新登录");
        }
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogoutManager.getInstance().logout(DialogLoginOutActivity.this);
                finish();
            }
        });
    }

    /**
     * Left empty so the back key does nothing, and the notice is closed through the confirm
     * button.
     */
    @Override
    public void onBackPressed() {
    }
}
