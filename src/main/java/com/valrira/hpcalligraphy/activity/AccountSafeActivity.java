/*
 * Shows the account-security screen for the phone number passed in the launching intent. onCreate
 * sets the layout, reads the number, then builds the views, in that order, because initViews
 * chooses between the bound and unbound state from phoneNum. The result of that choice (bindStatus
 * 1 or 0), the number and the phone view are exposed through static getters. The buttons get
 * listener objects built with this activity.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.AccountSafeClickListener;
import app.listeners.AccountSafeChangePhoneClickListener;
import app.listeners.AccountSafeBackClickListener;
import app.util.IconFontProvider;
import app.util.InputValidator;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;

public class AccountSafeActivity extends OldBaseActivity {

    public TextView tvBack;
    public TextView tvTitle;
    public TextView tvRightTitle;

    public Typeface typeface;
    public TextView tvBindStatus;
    public Button btnBind;
    public String phoneNum;
    /**
     * 1 when phoneNum passed InputValidator's phone check in initViews, otherwise 0.
     */
    public int bindStatus;
    public RelativeLayout rlChangePhone;
    public TextView tvPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);

        loadPhoneNum();
        initViews();
    }

    public final void loadPhoneNum() {
        // The launching intent must carry an extras bundle, since getExtras is dereferenced
        // directly.
        phoneNum = this.getIntent().getExtras().getString("phoneNum");
    }

    public final void initViews(){

        typeface = IconFontProvider.getIconTypeface();
        tvBack = (TextView)findViewById(R.id.tvBack) ;
        tvBack.setTypeface(typeface);
        tvBack.setOnClickListener(new AccountSafeBackClickListener(this));

        tvTitle = (TextView)findViewById(R.id.tvTitle) ;
        tvTitle.setText("账户安全");
        tvRightTitle = (TextView)findViewById(R.id.tvRightTitle) ;
        tvRightTitle.setTypeface(typeface);
        tvBindStatus = findViewById(R.id.tvBindStatus);
        tvPhone = findViewById(R.id.tvPhone);
        btnBind = findViewById(R.id.btnBind);

        if(InputValidator.getInstance().isValidPhone(phoneNum)){// 已绑定手机号
           tvBindStatus.setText("已绑定");
            // 隐藏中间四位
            String phone = phoneNum.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            tvPhone.setText(phone);
            btnBind.setText("更换号码");
            bindStatus = 1;
        }else{
            // tvPhone keeps its layout text in this branch.
            tvBindStatus.setText("未绑定");
            btnBind.setText("绑定手机");
            bindStatus = 0;
        }

        rlChangePhone = findViewById(R.id.rlChangePhone);
        btnBind.setOnClickListener(new AccountSafeClickListener(this));
        rlChangePhone.setOnClickListener(new AccountSafeChangePhoneClickListener(this));
    }

    public static int getBindStatus(AccountSafeActivity accountSafeActivity) {
        return accountSafeActivity.bindStatus;
    }

    public static String getPhoneNum(AccountSafeActivity accountSafeActivity) {
        return accountSafeActivity.phoneNum;
    }

    public static TextView getTvPhone(AccountSafeActivity accountSafeActivity) {
        return accountSafeActivity.tvPhone;
    }
}
