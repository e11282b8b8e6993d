package com.valrira.hpcalligraphy.activity;

import listeners.AreaListRequest;
import listeners.CityListRequest;
import app.listeners.PlaceListResponseListener;
import app.listeners.PlaceSettingCallback;
import app.listeners.PlaceSettingCloseListener;
import app.listeners.PlaceSettingErrorListener;
import app.listeners.PlaceProvinceListErrorListener;
import app.listeners.PlaceCityListErrorListener;
import app.listeners.PlaceSettingItemClickListener;
import app.listeners.PlaceSettingResponseListener;
import app.listeners.PlaceCityListResponseListener;
import listeners.ProvinceListRequest;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.ListViewPlaceAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区设置Activity
 */

public class PlaceSettingActivity extends OldBaseActivity {

    /**
     * Read from the "settype" extra; it is 0 when the key is absent, since Bundle.getInt defaults
     * to 0.
     */
    public int setType;
    public ListView listView;
    public Typeface iconTypeface;
    public TextView iconBack, tvTitle;
    public String cookies, csrfCodeKey, csrfCodeValue;
    public RequestQueue requestQueue = null;
    /**
     * Each list is handed to its adapter in initViews, so the adapter shows whatever is later
     * added to the list.
     */
    public List<PlaceRegion> provinces;
    public List<PlaceRegion> cities;
    public List<PlaceRegion> districts;
    public ListViewPlaceAdapter provinceAdapter;
    public ListViewPlaceAdapter cityAdapter;
    public ListViewPlaceAdapter districtAdapter;
    /**
     * Written only through the static setters; within this class they are read only by the
     * matching getters.
     */
    public String provinceId,cityId,districtId,provinceName,cityName,areaName;
    public String token;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_setting);
        // Must run before initViews, whose province request needs requestQueue and token.
        initSettings();
        initViews();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("地址设置修改页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("地址设置修改页面");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public final void loadProvinces(String token) {
        // The token is appended as it is; if none was saved, string concatenation gives
        // "?token=null".
        String url = AppInfo.appDir + "district/province?token=" + token;
        // Province results go to PlaceSettingResponseListener and errors go to
        // PlaceProvinceListErrorListener.
        ProvinceListRequest provinceListRequest = new ProvinceListRequest(this,
                Request.Method.GET, url, null,
                new PlaceSettingResponseListener(this), new PlaceProvinceListErrorListener(this));
        requestQueue.add(provinceListRequest);

    }

    /**
     * Uses the token field rather than a parameter; results go to PlaceListResponseListener.
     */
    public final void loadCities(int city_id) {
        // For example, city 11 gives BASE_URL + "district/city/11?token=" + token.
        String url = AppInfo.appDir + "district/city/" + city_id
                + "?token=" + token;
        CityListRequest cityListRequest = new CityListRequest(this,
                Request.Method.GET, url, null,
                new PlaceListResponseListener(this),
                new PlaceSettingErrorListener(this));
        requestQueue.add(cityListRequest);
    }

    /**
     * For 7 the URL is AppInfo.appDir + "district/area/7?token=" + token; results go to
     * PlaceCityListResponseListener and errors go to PlaceCityListErrorListener.
     */
    public final void loadAreas(int province_id) {
        String url = AppInfo.appDir + "district/area/" + province_id
                + "?token=" + token;
        AreaListRequest areaListRequest = new AreaListRequest(this,
                Request.Method.GET, url, null,
                new PlaceCityListResponseListener(this),
                new PlaceCityListErrorListener(this));
        requestQueue.add(areaListRequest);
    }
    /**
     * Rereads csrf_code_value from preferences into the field before posting, so the field holds
     * the latest saved value.
     */
    public final void updateProfileArea(int area_id) {
        SharedPreferences preferences = this.getSharedPreferences("Login",
                Context.MODE_PRIVATE);
        csrfCodeValue = preferences.getString("csrf_code_value", null);

        String url = AppInfo.appDir + "profile/onLoginStateChanged";
        // The id is sent as a string under the field name "area_id"; for 42 the call is
        // postUpdateProfile("42", "area_id").
        RetrofitClient.getAPIService().postUpdateProfile(area_id+"", "area_id").enqueue(new PlaceSettingCallback(this));
    }

    public final void initSettings() {
        requestQueue = Volley.newRequestQueue(this);

        SharedPreferences preferences = this.getSharedPreferences("Login",
                Context.MODE_PRIVATE);
        cookies = preferences.getString("Cookies", null);
        csrfCodeKey = preferences.getString("csrf_code_key", null);
        csrfCodeValue = preferences.getString("csrf_code_value", null);
        token = preferences.getString("token", null);

        // Requires the intent extras; a missing bundle makes getInt throw a NullPointerException.
        Bundle bundle = getIntent().getExtras();
        setType = bundle.getInt("settype");
    }

    public final void initViews() {
        iconTypeface = Typeface.createFromAsset(this.getAssets(),
                "iconfont/iconfont.ttf");

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("选择省份");

        iconBack = (TextView) findViewById(R.id.icon_back);
        iconBack.setTypeface(iconTypeface);
        iconBack.setOnClickListener(new PlaceSettingCloseListener(this));
        Bundle bundle = getIntent().getExtras();
        // Province id passed to the province adapter, 0 when absent; the city and area adapters
        // always get 0.
        int provinceid = bundle.getInt("provinceid");

        //设置列表项
        listView = ((ListView) findViewById(R.id.listview_place));
        provinces = new ArrayList<PlaceRegion>();
        cities = new ArrayList<PlaceRegion>();
        districts = new ArrayList<PlaceRegion>();
        // The request is queued before the adapters are built. Volley delivers responses on the
        // main thread, which is busy until initViews returns, so the adapters exist before any
        // response arrives.
        loadProvinces(token);
        provinceAdapter = new ListViewPlaceAdapter(this, provinces, provinceid);
        cityAdapter = new ListViewPlaceAdapter(this, cities, 0);
        districtAdapter = new ListViewPlaceAdapter(this, districts, 0);

        // This class never installs the city or area adapter itself; getListView and the adapter
        // getters expose them.
        listView.setAdapter(provinceAdapter);

        listView.setOnItemClickListener(new PlaceSettingItemClickListener(this));

    }

    /**
     * The argument is passed straight to updateProfileArea as the area id.
     */
    public static void callUpdateProfileArea(PlaceSettingActivity placeSettingActivity, int provinceid) {
        placeSettingActivity.updateProfileArea(provinceid);
    }

    public static void callLoadCities(PlaceSettingActivity placeSettingActivity, int city_id) {
        placeSettingActivity.loadCities(city_id);
    }

    public static void callLoadAreas(PlaceSettingActivity placeSettingActivity, int province_id) {
        placeSettingActivity.loadAreas(province_id);
    }

    /**
     * Returns a raw List; its elements are PlaceRegion.
     */
    public static List getProvinces(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.provinces;
    }

    public static List getCities(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.cities;
    }

    public static List getDistricts(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.districts;
    }

    public static ListViewPlaceAdapter getProvinceAdapter(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.provinceAdapter;
    }

    public static ListViewPlaceAdapter getCityAdapter(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.cityAdapter;
    }

    public static ListViewPlaceAdapter getDistrictAdapter(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.districtAdapter;
    }

    public static TextView getTvTitle(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.tvTitle;
    }

    public static ListView getListView(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.listView;
    }

    public static int getSetType(PlaceSettingActivity placeSettingActivity) {

        return placeSettingActivity.setType;
    }

    public static String getCookies(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.cookies;
    }

    public static String getProvinceId(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.provinceId;
    }

    public static String getCityId(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.cityId;
    }

    public static String getDistrictId(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.districtId;
    }

    public static String getProvinceName(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.provinceName;
    }

    public static String getCityName(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.cityName;
    }

    public static String getAreaName(PlaceSettingActivity placeSettingActivity) {
        return placeSettingActivity.areaName;
    }

    public static String setProvinceId(PlaceSettingActivity placeSettingActivity, String provinceId) {
        placeSettingActivity.provinceId=provinceId;
        return placeSettingActivity.provinceId;
    }

    public static String setCityId(PlaceSettingActivity placeSettingActivity, String cityId) {
        placeSettingActivity.cityId=cityId;
        return placeSettingActivity.cityId;
    }

    public static String setDistrictId(PlaceSettingActivity placeSettingActivity, String districtId) {
        placeSettingActivity.districtId=districtId;
        return placeSettingActivity.districtId;
    }

    public static String setProvinceName(PlaceSettingActivity placeSettingActivity, String provinceName) {
        placeSettingActivity.provinceName=provinceName;
        return placeSettingActivity.provinceName;
    }

    public static String setCityName(PlaceSettingActivity placeSettingActivity, String cityName) {
        placeSettingActivity.cityName=cityName;
        return placeSettingActivity.cityName;
    }

    public static String setAreaName(PlaceSettingActivity placeSettingActivity, String areaName) {
        placeSettingActivity.areaName=areaName;
        return placeSettingActivity.areaName;
    }

    /**
     * An inner class, not a static one, so creating a PlaceRegion needs an enclosing
     * PlaceSettingActivity instance.
     */
    public class PlaceRegion{
        public int id;
        public String name;
    }
}
