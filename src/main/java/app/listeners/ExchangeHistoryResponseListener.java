/*
 * Turns the exchange history response into order rows for the activity's list. Code 0 rebuilds the
 * list from the data array and refreshes the adapter, optionally scheduling a further refresh one
 * second later; code 40011 shows the re-login dialog. The loading view is hidden at the end for
 * every outcome, including JSON errors.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;
import app.util.ReloginDialogHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeHistoryResponseListener implements Response.Listener<JSONObject> {
    public final  ExchangeHistoryActivity activity;
    /**
     * When true, a successful load posts a refresh runnable, given this listener, after a 1000 ms
     * delay.
     */
    public final  boolean refreshAfter;

    public ExchangeHistoryResponseListener(ExchangeHistoryActivity activity, boolean refreshAfter) {
        this.activity = activity;
        this.refreshAfter = refreshAfter;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            int code = response.getInt("code");
            if (code == 0) {
                JSONArray arrays = response.optJSONArray("data");
                // Removing the list from itself empties it, so each successful response replaces
                // the previous rows instead of appending to them.
                ExchangeHistoryActivity.getOrders(activity).removeAll(ExchangeHistoryActivity.getOrders(activity));
                if (arrays != null) {
                    // The date filter container is hidden when a data array exists and shown when
                    // the key is absent or not an array, since optJSONArray returns null then.
                    ExchangeHistoryActivity.getDateFilterContainer(activity).setVisibility(View.GONE);
                    for (int i = 0; i < arrays.length(); i++) {
                        // A missing key makes getString or getInt throw JSONException, which ends
                        // the loop: rows added so far stay in the list but the adapter is not
                        // notified.
                        JSONObject object = (JSONObject) arrays.get(i);
                        ExchangeHistoryActivity.CreditOrder order = activity.new CreditOrder();
                        order.orderNo = object.getString("id");
                        order.orderState = object.getInt("state");
                        order.productName = object.getString("total");
                        order.imageUrl = object.getString("quantity");
                        order.credits = object.getString("create_time");
                        order.receiverName = object.getString("express_id");
                        order.receiverPhone = object.getString("express_no");
                        order.address = object.getString("title");
                        order.remark = object.getString("image_small");
                        order.createTime = object.getString("pid");
                        ExchangeHistoryActivity.getOrders(activity).add(order);
                    }
                } else {
                    ExchangeHistoryActivity.getDateFilterContainer(activity).setVisibility(View.VISIBLE);
                }
                ExchangeHistoryActivity.getAdapter(activity).notifyDataSetChanged();

                if (refreshAfter) {
                    // new Handler binds to the calling thread's looper, so this needs a looper
                    // thread such as the main thread, where Volley delivers responses.
                    new Handler().postDelayed(new ExchangeHistoryRefreshRunnable(this), 1000);
                }

            } else if (code == 40011) {
                // Other non-zero codes fall through with no message; only the loading view is
                // hidden.
                ReloginDialogHelper.showReloginDialog(activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Placed after the try block so the loading view is hidden for every code, for parse
        // failures and when reading code itself throws.
        ExchangeHistoryActivity.getLoadingContainer(activity).setVisibility(View.GONE);
    }

}
