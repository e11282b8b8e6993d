/*
 * Loads the user's shipping address into CriditsOrderActivity. As a TokenRequester it calls
 * callLoadAddress once the token is ready, and it parses the reply in onSuccess. The first entry
 * of the data array fills an AddressInfo and the name, phone and address views, and its id is
 * stored on the activity. A missing array switches the views to an add-address prompt. Parse
 * errors are only printed, and onFailure does nothing.
 */
package app.listeners;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsOrderActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.TokenRequester;

public class CriditsAddressCallback extends TokenRequester {
    public final CriditsOrderActivity activity;

    /**
     * Context, url and both Volley listeners go straight to TokenRequester; the activity is kept
     * so the order views can be updated.
     */
    public CriditsAddressCallback(CriditsOrderActivity activity, Context context,
                                  String url,
                                  com.android.volley.Response.Listener listener,
                                  com.android.volley.Response.ErrorListener errorListener) {
        super(context, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray data = obj.optJSONArray("data");
            // optJSONArray returns null when data is absent or is not an array, which selects the
            // prompt branch. An empty array instead makes getJSONObject(0) throw JSONException,
            // which is caught below and leaves the views unchanged.
            if (data != null) {
                JSONObject item = data.getJSONObject(0);
                // getJSONObject throws unless province, city and area are all objects. optString
                // then yields an empty string for any missing id or name.
                JSONObject province = item.getJSONObject("province");
                JSONObject city = item.getJSONObject("city");
                JSONObject area = item.getJSONObject("area");
                model.AddressInfo addressInfo = new model.AddressInfo();
                addressInfo.setId("" + item.optString("id"));
                addressInfo.setRealname("" + item.optString("realname"));
                addressInfo.setMobile("" + item.optString("mobile"));
                addressInfo.setProvinceId("" + province.optString("id"));
                addressInfo.setProvinceName("" + province.optString("name"));
                addressInfo.setCityId("" + city.optString("id"));
                addressInfo.setCityName("" + city.optString("name"));
                addressInfo.setAreaId("" + area.optString("id"));
                addressInfo.setAreaName("" + area.optString("name"));
                addressInfo.setStreet("" + item.optString("street"));
                addressInfo.setAddress("" + item.optString("address"));
                addressInfo.setZipcode("" + item.optString("zipcode"));
                addressInfo.setIsDefault(item.optInt("default"));
                CriditsOrderActivity.getNameText(activity).setText("" + item.optString("realname"));
                CriditsOrderActivity.getPhoneText(activity).setText("" + item.optString("mobile"));
                // Only the location text is HTML-escaped, so a < or & in the address shows
                // literally while the red default prefix stays markup. For example, province A,
                // city B, area C and address D render as the red prefix followed by "A B C D".
                String addr = "<font color=\"#ff1717\">[默认]</font>"
                        + TextUtils.htmlEncode(province.optString("name") + " "
                        + city.optString("name") + " "
                        + area.optString("name") + " "
                        + item.optString("address"));
                CriditsOrderActivity.getAddressText(activity).setText(Html.fromHtml(addr));
                CriditsOrderActivity.setAddressId(activity, item.optString("id"));
            } else {
                CriditsOrderActivity.getNameText(activity).setText("请添加收货地址");
                // With no address, the phone view is hidden and the address view
                // shows a hint instead.
                CriditsOrderActivity.getPhoneText(activity).setVisibility(View.GONE);
                CriditsOrderActivity.getAddressText(activity).setTextColor(-6579301);
                CriditsOrderActivity.getAddressText(activity).setText("备注：请填写完整、准确的收件信息，以便礼品平安送达");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTokenReady() {
        CriditsOrderActivity.callLoadAddress(activity);
    }

    @Override
    public void onFailure() {
    }
}
