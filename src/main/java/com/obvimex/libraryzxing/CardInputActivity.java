/*
 * Screen where the user types a recharge card code and submits it. The back and charge buttons get
 * listeners from the cardinput package that are given this activity. The static getInputGroup and
 * startRecharge let outside code read the input view and trigger doRecharge. doRecharge checks the
 * code and posts it through RetrofitClient, with a RechargeCardCallback handling the reply.
 */
package com.obvimex.libraryzxing;

import cardinput.BackClickListener;
import cardinput.ChargeClickListener;
import cardinput.RechargeCardCallback;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libraryzxing.view.SingleEditTextViewGroup;

public class CardInputActivity extends Activity{

    public ImageView backButton;
    public SingleEditTextViewGroup inputGroup;
    public TextView chargeButton;

    public static SingleEditTextViewGroup getInputGroup(CardInputActivity activity) {
        return activity.inputGroup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A translucent status bar is requested only on API 19 and above, where the flag exists.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_card_input);
        backButton = (ImageView) findViewById(R.id.btn_back);
        inputGroup = (SingleEditTextViewGroup) findViewById(R.id.setv);
        chargeButton = (TextView) findViewById(R.id.btn_charge);

        backButton.setOnClickListener(new BackClickListener(this));

        chargeButton.setOnClickListener(new ChargeClickListener(this));
    }

    public static void startRecharge(CardInputActivity activity, String cardStr) {
        activity.doRecharge(cardStr);
    }

    public final void doRecharge(String cardStr) {
        // The code must be non-null and exactly 13 characters long after trimming; a 12-character
        // entry, for example, shows a toast and sends no request.
        if (null == cardStr || cardStr.trim().length() != 13) {
            Toast.makeText(CardInputActivity.this, "请输入正确的卡密~", Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitClient.getAPIService().postRechargeCard(cardStr).enqueue(new RechargeCardCallback(this));
    }
}
