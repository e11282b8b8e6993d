package app.listeners;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.RechargeHistoryActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the recharge list; isLoadMore true appends a load-more page, and false replaces the
 * records with a fresh load.
 */
public class RechargeHistoryResponseListener implements Response.Listener<JSONObject> {
    public final RechargeHistoryActivity activity;
    private final boolean isLoadMore;
    private final boolean isRefresh;

    public RechargeHistoryResponseListener(RechargeHistoryActivity activity, boolean isLoadMore, boolean isRefresh) {
        this.activity = activity;
        this.isLoadMore = isLoadMore;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Log.i("resp", jsonObject.toString());
        boolean noRecords = false;
        try {
            // Any code other than 0 leaves the list untouched.
            if (jsonObject.getInt("code") == 0) {
                JSONArray jsonArray = jsonObject.getJSONObject("data")
                        .getJSONArray("logs");
                if (!isLoadMore) {
                    // removeAll with the list itself empties it.
                    RechargeHistoryActivity.getRecords(activity).removeAll(RechargeHistoryActivity.getRecords(activity));
                }
                // An empty page shows a no-more toast when loading more, but hides the loading
                // layout and shows the empty layout on a fresh load.
                if (jsonArray.length() < 1) {
                    if (isLoadMore) {
                        Toast toast = Toast.makeText(activity, "没有更多数据了", Toast.LENGTH_SHORT);
                        toast.show();
                    } else {
                        RechargeHistoryActivity.getLayoutLoading(activity).setVisibility(View.GONE);
                        noRecords = true;
                    }
                } else {
                    RechargeHistoryActivity.getLayoutLoading(activity).setVisibility(View.GONE);
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonRecord = jsonArray.getJSONObject(i);
                    RechargeHistoryActivity.ChargeRecord record = activity.new ChargeRecord();
                    record.date = jsonRecord.getString("pay_time");
                    record.type = jsonRecord.getString("payport");
                    record.amount = jsonRecord.getString("price");
                    record.bonus = jsonRecord.getString("amount");
                    RechargeHistoryActivity.getRecords(activity).add(record);
                }
                RechargeHistoryActivity.getAdapter(activity).notifyDataSetChanged();
                // After one second a follow-up task runs: one after load-more, another after a
                // fresh load only when isRefresh is set.
                if (isLoadMore) {
                    new Handler().postDelayed(new RechargeHistoryRefreshTask(this), 1000);
                } else if (isRefresh) {
                    new Handler().postDelayed(new RechargeRefreshRunnable(this), 1000);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The empty layout shows after a fresh load without records and is hidden after every other
        // response, including non-zero codes and parse errors.
        RechargeHistoryActivity.getLayoutEmpty(activity).setVisibility(noRecords ? View.VISIBLE : View.GONE);
    }
}
