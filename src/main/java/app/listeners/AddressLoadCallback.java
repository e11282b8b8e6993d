/*
 * Fills the address editor form from the JSON reply of a token-authenticated request. onSuccess
 * reads the "data" object and writes name, phone, address and a space-joined area label into the
 * activity's views. It stores the three region ids back on the activity and switches the save
 * button between its default-address look and its normal look. The token-ready and failure hooks
 * are empty, so nothing happens on those paths.
 */
package app.listeners;

import android.content.Context;

import app.util.TokenRequester;
import com.android.volley.Response;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.AddressEditorActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AddressEditorActivity - 加载地址回调.
 */
public class AddressLoadCallback extends TokenRequester {

    public final AddressEditorActivity activity;

    public AddressLoadCallback(AddressEditorActivity activity, Context context, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(context, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public void onTokenReady() {
        // no-op
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject object = new JSONObject(response);
            object = object.optJSONObject("data");
            // A reply with no "data" object leaves the form untouched and reports nothing.
            if (object == null) {
                return;
            }
            AddressEditorActivity.getEtName(activity).setText("" + object.optString("realname"));
            AddressEditorActivity.getEtPhone(activity).setText("" + object.optString("mobile"));
            AddressEditorActivity.getEtAddress(activity).setText("" + object.optString("address"));
            // Region names are joined with single spaces, and optString yields an empty string for
            // a missing key, so a reply holding only province_name "P" shows "P" followed by two
            // spaces.
            AddressEditorActivity.getTvArea(activity).setText(object.optString("province_name") + " " + object.optString("city_name") + " " + object.optString("area_name"));
            // The ids are stored as strings, and a missing id becomes an empty string rather than
            // null.
            AddressEditorActivity.setProvinceId(activity, object.optString("province_id") + "");
            AddressEditorActivity.setCityId(activity, object.optString("city_id") + "");
            AddressEditorActivity.setAreaId(activity, object.optString("area_id") + "");
            // optInt returns 0 when "default" is missing or not numeric, so such addresses take
            // the non-default branch; only 1 marks the default address, which swaps the save label
            // for the back label.
            if (object.optInt("default") == 1) {
                AddressEditorActivity.setDefault(activity, true);
                AddressEditorActivity.getTvSave(activity).setText(R.string.back);
                AddressEditorActivity.getTvSave(activity).setTextColor(0xFF1997EB);
            } else {
                AddressEditorActivity.setDefault(activity, false);
                AddressEditorActivity.getTvSave(activity).setText(R.string.save);
                AddressEditorActivity.getTvSave(activity).setTextColor(0xFF555555);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        // no-op
    }
}
