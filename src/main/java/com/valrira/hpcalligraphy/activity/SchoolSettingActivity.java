/*
 * School picker that requests the schools for an area and grade passed in the launching intent and
 * shows them in a list. onCreate must call initData before initView, because initView starts
 * loadSchoolList, which adds to the Volley queue and reads the token, and both are set in
 * initData. The request's response and error go to listener objects built around this activity,
 * and item clicks go to another such object. updateSchool posts the chosen position as the
 * profile's school through the Retrofit service. Static helpers give code that holds the activity
 * its list, adapter and cookies, and forward a selection to updateSchool.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.SchoolListRequest;
import app.listeners.SchoolSettingCloseListener;
import app.listeners.SchoolSettingErrorListener;
import app.listeners.SchoolSettingItemClickListener;
import app.listeners.SchoolSettingResponseListener;
import app.listeners.SchoolSettingSaveCallback;

import model.School;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.ListViewSchoolAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class SchoolSettingActivity extends OldBaseActivity

 {

	// 声明控件
	public TextView tvTitle, tvBack;
	public ListView lvSchool;

	// 声明数据
	public List<School> schoolList;

	public Typeface iconTypeface;


	// 声明适配器
	public ListViewSchoolAdapter schoolAdapter;

	// 声明变量
	public String cookies;
	public String csrfCodeKey;
	public String csrfCodeValue;
	public String token;

	public RequestQueue requestQueue = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	 {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_school_setting);
		initData();
		initView();
	}

	@Override
	public void onPause()
	 {
		MobclickAgent.onPageEnd("学校设置页面");
		super.onPause();
	}

	@Override
	public void onResume()
	 {
		MobclickAgent.onPageStart("学校设置页面");
		super.onResume();
	}

	@Override
	public void onDestroy()
	 {
		// Null only if initData never ran.
		if (requestQueue != null) {
			requestQueue.stop();
		}
		super.onDestroy();
	}

	public final void initData()
	 {
		//创建请求队列
		requestQueue = Volley.newRequestQueue(this);
		SharedPreferences pres = getSharedPreferences("Login", MODE_PRIVATE);

		cookies = pres.getString("Cookies", null);
		csrfCodeKey = pres.getString("csrf_code_key", null);
		csrfCodeValue = pres.getString("csrf_code_value", null);
		token = pres.getString("token", null);
	}

	public final void initView()
	 {
		iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");

		tvTitle = (TextView) this.findViewById(R.id.title_tv);
		tvTitle.setText("选择学校");

		tvBack = (TextView) this.findViewById(R.id.top_left_back);
		tvBack.setTypeface(iconTypeface);
		tvBack.setOnClickListener(new SchoolSettingCloseListener(this));

		// getInt gives 0 and getString gives null for missing keys; with no extras at all
		// getExtras returns null and these lines throw.
		int gradeid = getIntent().getExtras().getInt("gradeid");
		String areaid = getIntent().getExtras().getString("areaid");

		// The list is created before the request is queued, and the adapter is built over this
		// same object below; Volley delivers responses on the main thread after this method
		// returns, so the adapter already exists when results arrive.
		schoolList = new ArrayList<School>();
		loadSchoolList(areaid, gradeid);

		lvSchool = (ListView) this.findViewById(R.id.lv_school);
		schoolAdapter = new ListViewSchoolAdapter(this, schoolList, 0);
		lvSchool.setAdapter(schoolAdapter);

		lvSchool.setOnItemClickListener(new SchoolSettingItemClickListener(this));
	}

// 获取学校列表
	public final void loadSchoolList(String areaid, int gradeid)
	 {
		// For area "12" and grade 3 the address ends in school?region=12&grade=3&token=... after
		// AppInfo.appDir; the values are joined as they are, so a null areaid appears as the text
		// null.
		String url = AppInfo.appDir + "school?region=" + areaid + "&grade=" + gradeid + "&token=" + token;
		// 日志中不输出 token
		Log.i("url", AppInfo.appDir + "school?region=" + areaid + "&grade=" + gradeid);
		SchoolListRequest request = new SchoolListRequest(this, Request.Method.GET, url, null, new SchoolSettingResponseListener(this), new SchoolSettingErrorListener(this));
		requestQueue.add(request);
	}

	public final void updateSchool(final int position)
	 {
		// The position number is sent as text, for example 4 becomes "4", with the field name
		// "school"; the value is the list index, not anything taken from schoolList.
		RetrofitClient.getAPIService().postUpdateProfile(position + "", "school").enqueue(new SchoolSettingSaveCallback(this));
	}

	 public static List getSchoolList(SchoolSettingActivity schoolSettingActivity) {
		 return schoolSettingActivity.schoolList;
	 }

	 public static ListViewSchoolAdapter getSchoolAdapter(SchoolSettingActivity schoolSettingActivity) {
		 return schoolSettingActivity.schoolAdapter;
	 }

	 public static String getCookies(SchoolSettingActivity schoolSettingActivity) {
		 return schoolSettingActivity.cookies;
	 }

	 public static void selectSchool(SchoolSettingActivity schoolSettingActivity, int position) {
		 schoolSettingActivity.updateSchool(position);
	 }
}
