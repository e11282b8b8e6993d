/*
 * Volley success handler for the VIP recharge history. On code 0 it replaces the activity's record
 * list with one OrderRecord per entry in data and refreshes the adapter. It can also post a scroll
 * to the end one second later. Any other code hides the empty layout and dismisses loading. A
 * JSONException skips the rest of the handler, including dismissLoading.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.VipRechargeHistoryActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the VIP recharge history JSON response.
 */
public class VipRechargeHistoryListener implements Response.Listener<JSONObject> {
    public final VipRechargeHistoryActivity activity;
    private final boolean scrollToEnd;

    public VipRechargeHistoryListener(VipRechargeHistoryActivity activity, boolean scrollToEnd) {
        this.activity = activity;
        this.scrollToEnd = scrollToEnd;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            int code = jsonObject.getInt("code");
            if (code == 0) {
                JSONArray recordsArray = jsonObject.getJSONArray("data");
                // removeAll with the list itself clears it in place, so the adapter keeps the same
                // list instance.
                VipRechargeHistoryActivity.getRecords(activity).removeAll(VipRechargeHistoryActivity.getRecords(activity));
                // The loading layout is hidden once records arrive, and an empty result shows the
                // empty layout.
                VipRechargeHistoryActivity.getLayoutLoading(activity).setVisibility(View.GONE);
                if (recordsArray.length() < 1) {
                    VipRechargeHistoryActivity.getLayoutEmpty(activity).setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < recordsArray.length(); i++) {
                    JSONObject jobj = recordsArray.getJSONObject(i);
                    VipRechargeHistoryActivity.OrderRecord or = activity.new OrderRecord();
                    // Each field is read with getString, so a missing key throws and ends the loop
                    // with the list only partly filled.
                    or.createTime = jobj.getString("pay_time");
                    or.payType = jobj.getString("payport");
                    or.price = jobj.getString("fee");
                    or.months = jobj.getString("months");
                    VipRechargeHistoryActivity.getRecords(activity).add(or);
                }
                VipRechargeHistoryActivity.getAdapter(activity).notifyDataSetChanged();
                if (scrollToEnd) {
                    // The Handler binds to the calling thread's looper; Volley delivers responses
                    // on the main thread, so the delayed scroll also runs there.
                    new Handler().postDelayed(new VipRechargeRunnable(this), 1000);
                }
                // Hides the empty layout for non-empty results, since it may still be visible from
                // an earlier empty load.
                if (recordsArray.length() > 0) {
                    VipRechargeHistoryActivity.getLayoutEmpty(activity).setVisibility(View.GONE);
                }
                activity.dismissLoading();
            } else {
                VipRechargeHistoryActivity.getLayoutEmpty(activity).setVisibility(View.GONE);
                activity.dismissLoading();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
