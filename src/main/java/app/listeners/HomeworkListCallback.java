/*
 * Applies the homework list reply to the activity. On code 0 it stores the VIP flag and day count,
 * attaches three click listeners that all carry the same VIP due time and days strings, and
 * switches between the VIP and empty layouts. It also starts the message-dot blink when unread
 * messages exist, then replaces the activity's homework list with at most the first three entries
 * and refreshes the adapter. When isRefresh is set, a HomeworkRefreshRunnable is posted 1000 ms
 * later, before the loading view is hidden and the loading dialog dismissed. Code 40011 shows the
 * re-login dialog and hides the loading view; a JSONException aborts the rest and is only printed.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.HomeworkListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.HomeworkItem;
import app.util.ReloginDialogHelper;

public class HomeworkListCallback implements Response.Listener<JSONObject> {
    public final HomeworkListActivity activity;
    /**
     * Only decides whether the delayed HomeworkRefreshRunnable is posted after a successful reply.
     */
    public final boolean isRefresh;

    public HomeworkListCallback(HomeworkListActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onResponse(JSONObject response) {

        try {
            int jsonCode = response.getInt("code");
            if (jsonCode == 0) {

                JSONObject jsonData = response.getJSONObject("data");
                JSONArray datas = jsonData.getJSONArray("homeworks");
                // The "vip" object and its is_vip, datetime and days fields are required; a
                // missing one throws before the list is touched.
                JSONObject vipData = jsonData.getJSONObject("vip");
                HomeworkListActivity.setVip(activity, vipData.getBoolean("is_vip"));
                String dueTime = vipData.getString("datetime");
                String expires = vipData.getString("days");
                // days arrives as a string and is parsed, e.g. "30" gives 30; a non-numeric value
                // throws NumberFormatException, which the JSONException catch below does not
                // handle.
                HomeworkListActivity.setVipDays(activity, Integer.parseInt(expires));
                // The renew button, VIP button and VIP layout each get a listener built from the
                // same dueTime and expires strings.
                HomeworkListActivity.getRenewButton(activity).setOnClickListener(new VipButtonClickListener(HomeworkListCallback.this, dueTime, expires));
                HomeworkListActivity.getVipButton(activity).setOnClickListener(new HomeworkHistoryClickListener(HomeworkListCallback.this, dueTime, expires));
                HomeworkListActivity.getVipLayout(activity).setOnClickListener(new HomeworkVipLayoutHistoryClickListener(HomeworkListCallback.this, dueTime, expires));
                // An empty list hides the VIP layout and shows the empty layout; a non-empty list
                // shows the VIP layout and hides the empty layout.
                if (datas.length() < 1) {
                    HomeworkListActivity.getVipLayout(activity).setVisibility(View.GONE);
                    HomeworkListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                } else {
                    HomeworkListActivity.getVipLayout(activity).setVisibility(View.VISIBLE);
                    HomeworkListActivity.getEmptyLayout(activity).setVisibility(View.GONE);
                }

                // The blink is only started here and never stopped, so a later reply with 0 unread
                // leaves any running animation as it is.
                if (jsonData.getInt("not_read_messages") > 0) {
                    HomeworkListActivity.getMessageDot(activity).startAnimation(HomeworkListActivity.getBlinkAnimation(activity));
                }

                // Clears the shared list (removeAll with itself), so each reply replaces the
                // previous entries.
                HomeworkListActivity.getHomeworks(activity).removeAll(HomeworkListActivity.getHomeworks(activity));

                // Keeps at most three entries: 5 homeworks give indexes 0 to 2, and 2 homeworks
                // give both. Both loops map the same fields, with the server's "completed" going
                // into submitted.
                if (datas.length() < 3) {
                    for (int i = 0; i < datas.length(); i++) {
                        JSONObject homeworkObj = datas.getJSONObject(i);
                        HomeworkItem homeworkItem = new HomeworkItem();
                        homeworkItem.title = homeworkObj.optString("name");
                        homeworkItem.teacherName = homeworkObj.optString("teacher_name");
                        homeworkItem.startTime = homeworkObj.optString("starttime");
                        homeworkItem.endTime = homeworkObj.optString("endtime");
                        homeworkItem.subject = homeworkObj.optString("subject");
                        homeworkItem.homeworkId = homeworkObj.optString("homework_id");
                        homeworkItem.subjectId = homeworkObj.optInt("subject_id");
                        homeworkItem.id = homeworkObj.optString("id");
                        homeworkItem.avatar = homeworkObj.optString("avatar");
                        homeworkItem.type = homeworkObj.optInt("type");
                        homeworkItem.expire = homeworkObj.optInt("expire");
                        homeworkItem.submitted = homeworkObj.optInt("completed");
                        homeworkItem.status = homeworkObj.optInt("status");
                        HomeworkListActivity.getHomeworks(activity).add(homeworkItem);
                    }
                } else {
                    for (int i = 0; i < 3; i++) {
                        JSONObject homeworkObj = datas.getJSONObject(i);
                        HomeworkItem homeworkItem = new HomeworkItem();
                        homeworkItem.title = homeworkObj.optString("name");
                        homeworkItem.teacherName = homeworkObj.optString("teacher_name");
                        homeworkItem.startTime = homeworkObj.optString("starttime");
                        homeworkItem.endTime = homeworkObj.optString("endtime");
                        homeworkItem.subject = homeworkObj.optString("subject");
                        homeworkItem.subjectId = homeworkObj.optInt("subject_id");
                        homeworkItem.homeworkId = homeworkObj.optString("homework_id");
                        homeworkItem.id = homeworkObj.optString("id");
                        homeworkItem.avatar = homeworkObj.optString("avatar");
                        homeworkItem.type = homeworkObj.optInt("type");
                        homeworkItem.expire = homeworkObj.optInt("expire");
                        homeworkItem.submitted = homeworkObj.optInt("completed");
                        homeworkItem.status = homeworkObj.optInt("status");
                        HomeworkListActivity.getHomeworks(activity).add(homeworkItem);
                    }
                }

                HomeworkListActivity.getHomeworkAdapter(activity).notifyDataSetChanged();

                //延迟1秒执行
                if (isRefresh) {
                    // Handler() binds to the looper of the calling thread, and the runnable runs
                    // on that thread after 1000 ms.
                    new Handler().postDelayed(new HomeworkRefreshRunnable(HomeworkListCallback.this), 1000);
                }

                // The loading view and dialog are cleared only on this success path; a code other
                // than 0 or 40011 does not touch them.
                HomeworkListActivity.getLoadingView(activity).setVisibility(View.GONE);
                activity.dismissLoading();

            } else if (jsonCode == 40011) {
                ReloginDialogHelper.showReloginDialog(activity);
                HomeworkListActivity.getLoadingView(activity).setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
