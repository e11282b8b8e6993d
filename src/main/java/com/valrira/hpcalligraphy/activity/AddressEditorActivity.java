/*
 * Edits one delivery address, new or existing, chosen by the type extra add or edit. initViews
 * wires the back, default-toggle, area, save and delete controls to listener objects. In edit mode
 * it also requests the stored address through RequestHelper. The area picker reports back through
 * onActivityResult with province, city and area ids and names. submitAddress and removeAddress
 * post to the server through Retrofit, and callbacks built with this activity handle the replies.
 * Static accessors expose the form views, ids, type and default flag to other classes.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.AddressBackClickListener;
import app.listeners.AddressDeleteCallback;
import app.listeners.AddressDeleteClickListener;
import app.listeners.AddressEditorSaveClickListener;
import app.listeners.AddressEditorToggleListener;
import app.listeners.AddressLoadCallback;
import app.listeners.AddressSaveCallback;
import app.listeners.PlaceSettingClickListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;
import app.util.IconFontProvider;
import app.util.RequestHelper;
import app.util.TokenRequester;

public class AddressEditorActivity extends OldBaseActivity {

    public TextView tvBack;
    public TextView tvTitle;
    public TextView tvDefault;
    public Typeface typeface;
    /**
     * Either add or edit. Any other value gets neither a title nor the edit request, and
     * submitAddress would then post to an empty path.
     */
    public String type;
    public EditText etName;
    public EditText etPhone;
    public EditText etAddress;
    public TextView tvArea;
    public RelativeLayout rlArea;
    public TextView tvSave;
    public Button btnSave;
    public Button btnDelete;

    /**
     * The three region ids start null and are set only by onActivityResult or the static setters;
     * submitAddress sends whatever they hold.
     */
    public String areaId;
    public String provinceId;
    public String cityId;
    public String addressId;
    /**
     * Starts true, so a new address is sent as default unless toggled.
     */
    public boolean isDefault = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_editor);

        // initParams must run before initViews, which branches on type and uses addressId to load
        // the address.
        initParams();
        initViews();
    }

    @Override
    public void onResume() {
        // The same page name goes to onPageStart here and to onPageEnd in onPause, because the
        // analytics library pairs the two calls by name to time the page.
        MobclickAgent.onPageStart("AddressSettingScreen");
        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("AddressSettingScreen");
        super.onPause();
    }

    public final void initParams() {
        // Requires an extras bundle. addressId is used by the edit request, the edit submission
        // and removal.
        addressId = this.getIntent().getExtras().getString("id");
        type = this.getIntent().getExtras().getString("type");
    }

    public final void initViews() {
        typeface = IconFontProvider.getIconTypeface();
        tvBack = (TextView) findViewById(R.id.tvBack);
        tvBack.setTypeface(typeface);
        tvBack.setOnClickListener(new AddressBackClickListener(this));

        tvSave = (TextView) findViewById(R.id.tvSave);
        // Gets the icon typeface but no listener here; getTvSave exposes it to other classes.
        tvSave.setTypeface(typeface);

        // 是否设为默认地址的开关图标
        tvDefault = (TextView) findViewById(R.id.tvDefault);
        tvDefault.setTypeface(typeface);
        tvDefault.setOnClickListener(new AddressEditorToggleListener(this));

        tvArea = (TextView) findViewById(R.id.tvArea);
        tvTitle = (TextView) findViewById(R.id.tvTitle);

        etName = (EditText) findViewById(R.id.etName);
        etPhone = (EditText) findViewById(R.id.etPhone);
        etAddress = (EditText) findViewById(R.id.etAddress);

        rlArea = (RelativeLayout) findViewById(R.id.rlArea);
        rlArea.setOnClickListener(new PlaceSettingClickListener(this));

        btnDelete = findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(new AddressDeleteClickListener(this));
        btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new AddressEditorSaveClickListener(this));

        // In add mode the delete button is hidden. The save button is laid out again at full
        // width, aligned to the parent bottom, with the height dipToPx returns for 50.0F.
        if (type.equals("add")) {
            tvTitle.setText("新增收货地址");
            btnDelete.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dipToPx(AddressEditorActivity.this, 50.0F));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            btnSave.setLayoutParams(lp);
        } else if (type.equals("edit")) {
            tvTitle.setText("修改收货地址");
            // Edit mode keeps the delete button and requests the stored address for addressId.
            loadAddressDetail(addressId);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 2 is the only one handled, and such a result must carry extras; every other
        // result only reaches super.
        if (resultCode == 2) {
            Bundle bundle = data.getExtras();
            String provinceId = bundle.getString("province_id");
            String cityId = bundle.getString("city_id");
            String areaId = bundle.getString("area_id");
            this.provinceId = provinceId;
            this.cityId = cityId;
            this.areaId = areaId;
            // Joins the three names with single spaces; for example, province_str A, city_str B
            // and area_str C give A B C.
            String text = bundle.getString("province_str") + " " + bundle.getString("city_str") + " " + bundle.getString("area_str");
            tvArea.setText(text);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void loadAddressDetail(String id) {
        SharedPreferences sp = this.getSharedPreferences("Login", MODE_PRIVATE);
        // A token missing from the Login preferences is concatenated as the text null.
        String token = sp.getString("token", null);
        String url = AppInfo.appDir + "mobile/credits/edit_address/" + id + "?token=" + token;
        Log.i("url", AppInfo.appDir + "mobile/credits/edit_address/" + id);
        // The callback receives this activity twice, a tag string, and TokenRequester's shared
        // success and error listeners.
        new RequestHelper().sendRequest(this, url, "AddressEditor",
                new AddressLoadCallback(this,
                        this
                        , "AddressEditor}"
                        ,TokenRequester.successListener
                        ,TokenRequester.errorListener));
    }

    public final void submitAddress(String type) {
        String url = "";
        // Add posts to the add path and edit to the edit path for addressId; any other type keeps
        // the empty path. Form text and ids are read at call time, so an area never picked sends
        // null ids.
        if (type.equals("add")) {
            url = "mobile/credits/add_address";
        } else if (type.equals("edit")) {
            url = "mobile/credits/edit_address/" + addressId;
        }
        RetrofitClient.getAPIService().postAddress(url,
                provinceId,
                cityId,
                areaId,
                etAddress.getText().toString(),
                etName.getText().toString(),
                etPhone.getText().toString(),
                String.valueOf(isDefault ? 1 : 0))
                .enqueue(new AddressSaveCallback(AddressEditorActivity.this,type));
    }


    public final void removeAddress() {
        // Removal reuses postAddress with the remove path for addressId and all seven form values
        // null.
        RetrofitClient.getAPIService().postAddress("mobile/credits/remove_address/"+addressId,null,null,null,
                null,null,null,null)
                .enqueue(new AddressDeleteCallback(this));


    }

    public static boolean isDefault(AddressEditorActivity addressEditorActivity) {
        return addressEditorActivity.isDefault;
    }

    /**
     * Setters return the value they store, so a call can stand inside an expression.
     */
    public static boolean setDefault(AddressEditorActivity addressEditorActivity, boolean isDefault) {
        addressEditorActivity.isDefault = isDefault;
        return isDefault;
    }

    public static TextView getTvDefault(AddressEditorActivity addressEditorActivity) {
        return addressEditorActivity.tvDefault;
    }

    public static String setAreaId(AddressEditorActivity addressEditorActivity, String areaId) {
        addressEditorActivity.areaId = areaId;
        return areaId;
    }

    public static EditText getEtName(AddressEditorActivity addressEditorActivity) {
        return addressEditorActivity.etName;
    }

    public static EditText getEtPhone(AddressEditorActivity addressEditorActivity) {
        return addressEditorActivity.etPhone;
    }

    public static TextView getTvArea(AddressEditorActivity addressEditorActivity) {
        return addressEditorActivity.tvArea;
    }

    public static EditText getEtAddress(AddressEditorActivity addressEditorActivity) {
        return addressEditorActivity.etAddress;
    }

    public static String getType(AddressEditorActivity addressEditorActivity) {
        return addressEditorActivity.type;
    }

    public static String setProvinceId(AddressEditorActivity addressEditorActivity, String provinceId) {
        addressEditorActivity.provinceId = provinceId;
        return provinceId;
    }

    public static String setCityId(AddressEditorActivity addressEditorActivity, String cityId) {
        addressEditorActivity.cityId = cityId;
        return cityId;
    }

    /**
     * Static wrappers let other classes trigger the final instance methods that send the save and
     * remove requests.
     */
    public static void submitAddressOf(AddressEditorActivity addressEditorActivity, String type) {
        addressEditorActivity.submitAddress(type);
    }

    public static void callRemoveAddress(AddressEditorActivity addressEditorActivity) {
        addressEditorActivity.removeAddress();
    }

    public static TextView getTvSave(AddressEditorActivity a) {
        return a.tvSave;
    }
}
