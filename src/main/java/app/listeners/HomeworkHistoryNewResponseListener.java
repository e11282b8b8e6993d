/*
 * Turns one homework history reply into state on HomeworkHistoryNewActivity. With code 0 it first
 * copies the optional vip block into the activity. It then builds one HomeworkGroup per dated
 * entry, each with its own ListViewhomeworkAdapter, and also adds every item to the activity's
 * flat list of all homeworks. Next it refreshes the outer adapter, or shows the empty view when a
 * first load brings nothing. Finally it hides the loading view and the loading indicator.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.HomeworkHistoryNewActivity;
import com.valrira.hpcalligraphy.adapter.ListViewhomeworkAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.HomeworkItem;

/**
 * Response listener for homework history API in HomeworkHistoryNewActivity.
 */
public class HomeworkHistoryNewResponseListener implements Response.Listener<JSONObject> {

    /**
     * Parses a homework history response into date groups. isLoadMore selects between appending to
     * the groups and replacing them.
     */
    public final HomeworkHistoryNewActivity activity;
    /**
     * Also decides whether the delayed runnables further down are posted.
     */
    public final boolean isLoadMore;

    public HomeworkHistoryNewResponseListener(HomeworkHistoryNewActivity activity, boolean isLoadMore) {
        this.activity = activity;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.i("response", response.toString());
        try {
            // A reply without a code throws JSONException and goes straight to the catch. Any code
            // other than 0 skips all parsing and leaves every view as it was, the loading view
            // included.
            int res = response.getInt("code");
            if (res == 0) {
                // The data object is required and read with getJSONObject, while vip and homeworks
                // are optional and read with opt methods.
                JSONObject data = response.getJSONObject("data");

                // 解析vip
                JSONObject vipObj = data.optJSONObject("vip");
                if (vipObj != null) {
                    HomeworkHistoryNewActivity.setVip(activity, vipObj.optBoolean("is_vip"));
                    HomeworkHistoryNewActivity.setDatetime(activity, vipObj.optString("datetime"));
                    HomeworkHistoryNewActivity.setDays(activity, vipObj.optString("days"));
                    // The same "days" key is read twice, once as text and once as an int. For
                    // example, "days": 30 gives "30" and 30, and a missing key gives "" and 0.
                    HomeworkHistoryNewActivity.setDayCount(activity, vipObj.optInt("days"));
                }
                /**
                 * 第一步：解析键值对数据
                 * */
                JSONArray groupsObj = data.optJSONArray("homeworks");
                /**
                 * 第二步：数据保存到实体类对象列表，给适配器用，并把所有数据另存一份
                 * */
                if (groupsObj != null && groupsObj.length() != 0) {
                    // A first load clears the existing groups first; a load-more appends to
                    // them.
                    if (!isLoadMore) {
                        // Removing the list from itself empties it in place, so the same list
                        // object stays with anything that already holds it.
                        HomeworkHistoryNewActivity.getHomeworkNewGroups(activity).removeAll(HomeworkHistoryNewActivity.getHomeworkNewGroups(activity));
                    }
                    for (int index = 0; index < groupsObj.length(); index++) {
                        JSONObject oneGroupObj = groupsObj.getJSONObject(index);
                        // The date and the inner homeworks array are required. If a group lacks
                        // either, a JSONException jumps to the catch, and the groups already added
                        // in this loop stay in the list.
                        String date = oneGroupObj.getString("date");
                        Log.i("data", date);
                        JSONArray itemsObj = oneGroupObj.getJSONArray("homeworks");

                        // HomeworkGroup is an inner class of the activity, so it has to be created
                        // through the activity instance.
                        HomeworkHistoryNewActivity.HomeworkGroup group = activity.new HomeworkGroup();
                        group.title = date;
                        group.items = new ArrayList<>();
                        for (int i = 0; i < itemsObj.length(); i++) {
                            JSONObject itemObj = itemsObj.getJSONObject(i);
                            HomeworkItem homeworkItem = new HomeworkItem();
                            // Item fields are read with opt methods, so a missing key gives "" for
                            // text and 0 for numbers instead of throwing.
                            homeworkItem.title = itemObj.optString("name");
                            homeworkItem.teacherName = itemObj.optString("teacher_name");
                            homeworkItem.startTime = itemObj.optString("starttime");
                            homeworkItem.endTime = itemObj.optString("endtime");
                            homeworkItem.subject = itemObj.optString("subject");
                            homeworkItem.homeworkId = itemObj.optString("homework_id");
                            homeworkItem.subjectId = itemObj.optInt("subject_id");
                            homeworkItem.id = itemObj.optString("id");//本次作业的ID
                            homeworkItem.avatar = itemObj.optString("avatar");
                            homeworkItem.type = itemObj.optInt("type");
                            homeworkItem.expire = itemObj.optInt("expire");
                            homeworkItem.completed = itemObj.optInt("completed");
                            group.items.add(homeworkItem);
                            HomeworkHistoryNewActivity.getAllHomeworks(activity).add(homeworkItem);
                        }
                        // Each group's adapter receives the vip flag and day count as they stand
                        // at this point, including any values just set from this reply's vip
                        // block.
                        group.adapter = new ListViewhomeworkAdapter(group.items, activity, HomeworkHistoryNewActivity.getVip(activity), HomeworkHistoryNewActivity.getDayCount(activity));
                        HomeworkHistoryNewActivity.getHomeworkNewGroups(activity).add(group);
                    }
                    Log.i("size", "" + HomeworkHistoryNewActivity.getHomeworkNewGroups(activity).size());
                    // Only the outer adapter is notified; each group adapter was just created from
                    // its own complete list.
                    HomeworkHistoryNewActivity.getAdapter(activity).notifyDataSetChanged();
                } else {
                    // An empty or missing list shows the empty view only for a first load. A
                    // load-more instead posts a delayed runnable after 1 s.
                    if (isLoadMore) {//是否是刷新请求
                        // A Handler built with no arguments binds to the current thread's Looper,
                        // and Volley delivers responses on the main thread, so the runnable runs
                        // there.
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new HomeworkHistoryNoMoreRunnable(this), 1000);
                    } else {
                        HomeworkHistoryNewActivity.getEmptyView(activity).setVisibility(View.VISIBLE);//显示空布局
                    }
                }
                // This is posted for every load-more, so an empty load-more ends up with two
                // delayed runnables.
                if (isLoadMore) {
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new HomeworkHistoryRefreshTask(this), 1000);
                }
                // This is reached for both filled and empty replies with code 0, so the loading
                // view and the indicator are hidden in either case.
                HomeworkHistoryNewActivity.getLoadingView(activity).setVisibility(View.GONE);

                activity.dismissLoading();

            }

        } catch (JSONException e) {

            // The exception is only printed. Nothing after the failing read runs, including the
            // loading cleanup above.
            e.printStackTrace();

        }
    }
}
