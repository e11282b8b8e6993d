/*
 * Parses a homework history response into date groups of homework items, each with its own list
 * adapter, adds them to the activity's group list and refreshes the main adapter. VIP status from
 * the response is saved on the activity before the groups are built. A JSON error partway through
 * still refreshes the adapter and hides the loading views, as a success does.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.model.HomeworkItem;
import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.HomeworkHistoryActivity;
import com.valrira.hpcalligraphy.adapter.ListViewhomeworkAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the activity's date-grouped homework lists from a response. With isLoadMore true,
 * new groups are appended, and the no-more toast and footer finish run after one second.
 */
public class HomeworkHistoryResponseListener implements Response.Listener<JSONObject> {
    public final HomeworkHistoryActivity activity;
    public final boolean isLoadMore;

    public HomeworkHistoryResponseListener(HomeworkHistoryActivity activity, boolean isLoadMore) {
        this.activity = activity;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.i("response", response.toString());
        try {
            // Any code other than 0 skips the whole body, so neither the loading view nor the
            // loading indicator is hidden.
            if (response.getInt("code") == 0) {
                String date;
                JSONObject data = response.getJSONObject("data");
                // optJSONObject gives null when vip is absent or not an object. In that case the
                // VIP values already stored on the activity are kept.
                JSONObject vip = data.optJSONObject("vip");
                if (vip != null) {
                    HomeworkHistoryActivity.setVip(activity, vip.optBoolean("is_vip"));
                    HomeworkHistoryActivity.setVipDatetime(activity, vip.optString("datetime"));
                    HomeworkHistoryActivity.setVipDays(activity, vip.optString("days"));
                    // The count is read from the same days value; absent or not numeric, it is 0.
                    HomeworkHistoryActivity.setVipDaysCount(activity, vip.optInt("days"));
                }
                // A missing, non-array or empty homeworks array takes the else branch below.
                JSONArray dataArray = data.optJSONArray("homeworks");
                if (dataArray != null && dataArray.length() != 0) {
                    // Without isLoadMore, the old groups are cleared so the results replace
                    // them. With it, they are kept and new groups are appended.
                    if (!isLoadMore) {
                        // Calling removeAll with the list itself empties it.
                        HomeworkHistoryActivity.getHomeworkGroups(activity)
                                .removeAll(HomeworkHistoryActivity.getHomeworkGroups(activity));
                    }
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject d = dataArray.getJSONObject(i);
                        // getString and getJSONArray throw on a missing key, which sends control
                        // to the catch block. Groups finished before this one stay in the list,
                        // but the group being built is dropped.
                        date = d.getString("date");
                        Log.i("data", date);
                        JSONArray homeworks = d.getJSONArray("homeworks");
                        // HomeworkGroup is an inner class, so it is created through the activity
                        // instance.
                        HomeworkHistoryActivity.HomeworkGroup hg = activity.new HomeworkGroup();
                        hg.title = date;
                        hg.items = new ArrayList<HomeworkItem>();
                        for (int j = 0; j < homeworks.length(); j++) {
                            JSONObject ho = homeworks.getJSONObject(j);
                            HomeworkItem homeworkItem = new HomeworkItem();
                            homeworkItem.id = ho.getString("id");
                            homeworkItem.avatar = ho.getString("avatar");
                            homeworkItem.startTime = ho.getString("starttime");
                            homeworkItem.deadline = ho.getString("endtime");
                            homeworkItem.homeworkId = ho.getString("homework_id");
                            homeworkItem.teacherName = ho.getString("teacher_name");
                            homeworkItem.title = ho.getString("name");
                            homeworkItem.status = ho.getInt("completed");
                            homeworkItem.expire = ho.getInt("expire");
                            homeworkItem.type = ho.getInt("type");
                            hg.items.add(homeworkItem);
                        }
                        // Each group gets its own adapter over its items. The activity's vip and
                        // vipDaysCount fields are read at the moment the group is built.
                        hg.adapter = new ListViewhomeworkAdapter(hg.items, activity,
                                activity.vip, activity.vipDaysCount);
                        HomeworkHistoryActivity.getHomeworkGroups(activity).add(hg);
                    }
                    Log.i("size", HomeworkHistoryActivity.getHomeworkGroups(activity).size() + "");
                    HomeworkHistoryActivity.getAdapter(activity).notifyDataSetChanged();

                } else {
                    if (isLoadMore) {
                        new Handler().postDelayed(new NoMoreHomeworkToastTask(this), 1000);
                    } else {
                        // On a first load with no data, the empty view is shown. Groups from an
                        // earlier load are not cleared in this case, because clearing only happens
                        // in the non-empty branch.
                        HomeworkHistoryActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
                    }

                }

                // Runs on every successful response with isLoadMore, including the empty
                // case.
                if (isLoadMore) {
                    new Handler().postDelayed(new HomeworkHistoryRefreshRunnable(this), 1000);
                }
                HomeworkHistoryActivity.getLoadingView(activity).setVisibility(View.GONE);
                activity.hideLoading();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The adapter is still notified, because groups added before the failure are already
            // in the list.
            HomeworkHistoryActivity.getAdapter(activity).notifyDataSetChanged();
            if (isLoadMore) {
                new Handler().postDelayed(new HomeworkHistoryRefreshRunnable(this), 1000);
            }
            HomeworkHistoryActivity.getLoadingView(activity).setVisibility(View.GONE);
            activity.hideLoading();
        }
    }
}
