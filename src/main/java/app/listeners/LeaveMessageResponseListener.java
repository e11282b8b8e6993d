/*
 * Parses the teacher list returned for the leave-message screen and fills the activity's
 * teacherList with one id-and-name map per teacher, preselecting one of them. The submit view is
 * shown or hidden by the teacher count, and a teacher passed in the launching intent overrides the
 * default choice.
 */
package app.listeners;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.LeaveMessageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaveMessageResponseListener implements Response.Listener<String> {
    public final LeaveMessageActivity activity;

    public LeaveMessageResponseListener(LeaveMessageActivity leaveMessageActivity) {
        activity = leaveMessageActivity;
    }

    @Override
    public void onResponse(String s) {
        Log.i("--------->", s);
        activity.teacherList = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(s);
            // "" + 0 yields "0", so only code "0" counts as success. Any other code, or a missing
            // data array, leaves teacherList as the new empty list.
            if (("" + 0).equals(jsonObject.optString("code"))) {
                JSONArray teacherArray_temp = jsonObject.optJSONArray("data");
                if (null != teacherArray_temp) {
                    // Exactly one teacher hides the submit view; zero or several show it.
                    if (teacherArray_temp.length() == 1) {//只返回一条数据时隐藏
                        LeaveMessageActivity.getTvSubmit(activity).setVisibility(View.GONE);
                    } else {
                        LeaveMessageActivity.getTvSubmit(activity).setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < teacherArray_temp.length(); i++) {
                        JSONObject object_temp = teacherArray_temp.optJSONObject(i);
                        Map<String, String> map_temp = new HashMap<>();
                        map_temp.put("id", object_temp.optString("id"));
                        // The username is stored under the "time" key, and that key is what
                        // line-up code below reads back as the display name.
                        map_temp.put("time", object_temp.optString("username"));
                        activity.teacherList.add(map_temp);
                        // Each pass selects entry 0 again and calls initPopupWindow again, so the
                        // first teacher ends up selected.
                        LeaveMessageActivity.getTvSelectTeacher(activity).setText(activity.teacherList.get(0).get("time"));
                        LeaveMessageActivity.setTeacherId(activity, activity.teacherList.get(0).get("id"));
                        activity.initPopupWindow();
                    }
                    Bundle bundle = activity.getIntent().getExtras();
                    if (null != bundle) {
                        // Bundle.getString returns null for a missing key, so extras without
                        // "name" or "id" set those values to null.
                        LeaveMessageActivity.getTvSelectTeacher(activity).setText(bundle.getString("name"));
                        LeaveMessageActivity.setTeacherId(activity, bundle.getString("id"));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
