/*
 * Fills the credits-detail screen from a JSON response. On code 0 it rebuilds or extends the log
 * list, refreshes the type-name array and the adapter, and toggles the empty view; on 40011 it
 * shows the relogin dialog. refresh clears the list first, and loadMore changes empty-result
 * handling and schedules a delayed runnable. The progress frame is hidden after every response,
 * including parse failures.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;
import app.util.ReloginDialogHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditsDetailResponseListener implements Response.Listener<JSONObject> {
    public final CriditsDetailActivity activity;
    public final boolean refresh;
    public final boolean loadMore;

    public CreditsDetailResponseListener(CriditsDetailActivity criditsDetailActivity, boolean refresh, boolean loadMore) {
        this.activity = criditsDetailActivity;
        this.refresh = refresh;
        this.loadMore = loadMore;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            int code = jsonObject.getInt("code");
            if (code == 0) {
                JSONObject dataBeanObject = jsonObject.getJSONObject("data");
                JSONArray logs = dataBeanObject.getJSONArray("logs");
                JSONArray types = dataBeanObject.getJSONArray("types");

                // A refresh clears old entries before new ones are added, closes the type popup
                // and sets the filtered-view empty text. Otherwise the empty text asks the user to
                // earn credits.
                if (refresh) {
                    CriditsDetailActivity.getLogsList(activity).removeAll(CriditsDetailActivity.getLogsList(activity));//清空列表
                    CriditsDetailActivity.getPopupWindow(activity).dismiss();
                    CriditsDetailActivity.getTvRight(activity).setText("暂无此类型数据");
                } else {
                    CriditsDetailActivity.getTvRight(activity).setText("你还没有获得积分，赶快去完成任务吧");
                }
                if (logs.length() > 0) {
                    for (int i = 0; i < logs.length(); i++) {
                        JSONObject credits = (JSONObject) logs.get(i);
                        // CreditLog is an inner class, so it is created through the activity
                        // instance. The fields take these keys: logType from "id", logTime from
                        // "credits", balance from "desc" and remark from "create_time".
                        CriditsDetailActivity.CreditLog creditlog = activity.new CreditLog();
                        creditlog.logType = credits.getString("id");
                        creditlog.logTime = credits.getString("credits");
                        creditlog.balance = credits.getString("desc");
                        creditlog.remark = credits.getString("create_time");
                        // "type" indexes the types array; for example, type 2 takes types[2].text
                        // as the label. An index past the end throws JSONException, which skips
                        // the remaining handling.
                        int typeIndex = credits.getInt("type");
                        JSONObject typeJsonObj = (JSONObject) types.get(typeIndex);
                        String typeText = typeJsonObj.getString("text");
                        creditlog.credits = typeText;
                        CriditsDetailActivity.getLogsList(activity).add(creditlog);
                    }
                    CriditsDetailActivity.getFrameEmpty(activity).setVisibility(View.GONE);
                } else {//数据为0个的情况
                    // With no logs, a load-more shows a toast and leaves the list as it is, while
                    // a first load or refresh shows the empty frame.
                    if (loadMore) {
                        Toast.makeText(activity, "没有更多记录了", Toast.LENGTH_SHORT).show();
                    } else {
                        CriditsDetailActivity.getFrameEmpty(activity).setVisibility(View.VISIBLE);
                    }
                }

                // The type names are rebuilt on every successful response, sized to the server's
                // array.
                CriditsDetailActivity.setTypesArray(activity, new String[types.length()]);
                for (int i = 0; i < types.length(); i++) {

                    JSONObject typesObj = (JSONObject) types.get(i);
                    String textString = typesObj.getString("text");
                    CriditsDetailActivity.getTypes(activity)[i] = textString;
                }
                CriditsDetailActivity.getAdapter(activity).notifyDataSetChanged();

                if (loadMore) {
                    Handler handler = new Handler();
                    // A load-more posts CriditsRefreshRunnable after 1000 ms on a Handler bound to
                    // the calling thread's looper.
                    handler.postDelayed(new CriditsRefreshRunnable(this), 1000);

                }
            } else if (code == 40011) {
                ReloginDialogHelper.showReloginDialog(activity);
                CriditsDetailActivity.getPullToRefresh(activity).onRefreshComplete();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        CriditsDetailActivity.getFrameProgress(activity).setVisibility(View.GONE);
    }
}
