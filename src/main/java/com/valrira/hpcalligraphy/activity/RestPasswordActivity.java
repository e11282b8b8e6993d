/*
 * Password-reset screen that receives a phone number and a code in the launching intent and
 * submits them with the new password. initData reads the saved login values and those two extras.
 * initView binds the two password fields, their eye icons, the title and the back button, and
 * attaches focus, click and back listener objects built around this activity. changePassword reads
 * both fields and enqueues postChangePassWord with phone, code, password and repeat, handing the
 * response to RestPasswordCallback. The static helpers give code that holds the activity its
 * fields and icons and a way to call changePassword.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ResetPasswordFieldFocusListener;
import app.listeners.ResetPasswordConfirmFocusListener;
import app.listeners.RestPasswordBackListener;
import app.listeners.RestPasswordCallback;
import app.listeners.RestPasswordClickListener;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

public class RestPasswordActivity extends OldBaseActivity

 {

	// 申明控件
	public TextView tvEyeOld, tvEyeNew;
	public EditText etPassword, etConfirmPassword;
	public TextView tvBack, tvTitle;
	public Button btnSubmit;

	public Typeface iconTypeface;

	public String token;
	public String cookies;
	public String csrfCodeKey;
	public String csrfCodeValue;

	public RequestQueue requestQueue = null;

	public String phone;
	public String code;

	@Override
	public void onCreate(Bundle savedInstanceState)
	 {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rest_password);
		initData();
		initView();
	}

	@Override
	public void onPause()
	 {
		// Ends the page label that onResume starts, pairing the analytics timing for this screen.
		MobclickAgent.onPageEnd("密码重置页面");
		super.onPause();
	}

	@Override
	public void onResume()
	 {
		MobclickAgent.onPageStart("密码重置页面");
		super.onResume();
	}

	@Override
	public void onDestroy()
	 {
		// Null only when initData never created the queue.
		if (requestQueue != null) {
			requestQueue.stop();
		}
		super.onDestroy();
	}

	public final void initData()
	 {

		// 创建请求队列
		requestQueue = Volley.newRequestQueue(this);
		SharedPreferences pres = getSharedPreferences("Login", MODE_PRIVATE);

		cookies = pres.getString("Cookies", null);
		csrfCodeKey = pres.getString("csrf_code_key", null);
		csrfCodeValue = pres.getString("csrf_code_value", null);
		token = pres.getString("token", null);

		// Both extras are needed: with no extras at all getExtras returns null and this throws,
		// and an absent key leaves the field null, which changePassword then sends as is.
		phone = getIntent().getExtras().getString("phone");
		code = getIntent().getExtras().getString("code");

	}

	public final void initView()
	 {
		iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");

		tvBack = (TextView) this.findViewById(R.id.top_left_back);
		tvBack.setTypeface(iconTypeface);
		tvBack.setOnClickListener(new RestPasswordBackListener(this));

		tvEyeOld = (TextView) this.findViewById(R.id.tv_password_eye_old);
		// Uses the icon font loaded above so the eye glyphs render as icons rather than plain
		// characters.
		tvEyeOld.setTypeface(iconTypeface);

		tvEyeNew = (TextView) this.findViewById(R.id.tv_password_eye_new);
		tvEyeNew.setTypeface(iconTypeface);

		tvTitle = (TextView) this.findViewById(R.id.title_tv);
		String title = "重置密码";
		tvTitle.setText(title);

		etPassword = (EditText) this.findViewById(R.id.et_password_old);
		etConfirmPassword = (EditText) this.findViewById(R.id.et_password_new);
		// 为编辑框添加监听事件
		etPassword.setOnFocusChangeListener(new ResetPasswordFieldFocusListener(this));
		etConfirmPassword.setOnFocusChangeListener(new ResetPasswordConfirmFocusListener(this));

		btnSubmit = (Button) this.findViewById(R.id.btn_submit_change);
		btnSubmit.setOnClickListener(new RestPasswordClickListener(this));
	}

	 public static TextView getTvEyeOld(RestPasswordActivity restPasswordActivity) {
		 return restPasswordActivity.tvEyeOld;
	 }

	 public static EditText getEtPassword(RestPasswordActivity restPasswordActivity) {
		 return restPasswordActivity.etPassword;
	 }

	 public static TextView getTvEyeNew(RestPasswordActivity restPasswordActivity) {
		 return restPasswordActivity.tvEyeNew;
	 }

	 public static EditText getEtConfirmPassword(RestPasswordActivity restPasswordActivity) {
		 return restPasswordActivity.etConfirmPassword;
	 }

	 public static void callChangePassword(RestPasswordActivity restPasswordActivity) {
		 restPasswordActivity. changePassword();
	 }






	/**
	 * 提交重置后的密码
	 */
	public final void changePassword() {
		// This method does not compare the two entries; both are sent as typed together with phone
		// and code from initData, so initData and initView must both have run first.
		String password = etPassword.getText().toString();
		String repeat_password = etConfirmPassword.getText().toString();

		RetrofitClient.getAPIService().postChangePassWord(phone,code,password,repeat_password).enqueue(new RestPasswordCallback(this));
	}

}
