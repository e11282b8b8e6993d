/*
 * Parses the school list response, appends one School per array entry to the activity's list and
 * then refreshes the adapter; a non-zero code changes nothing.
 */
package app.listeners;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.SchoolSettingActivity;

import model.School;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolSettingResponseListener implements Response.Listener<JSONObject> {
    public final SchoolSettingActivity activity;

    public SchoolSettingResponseListener(SchoolSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONArray data = null;
        try {
            if (response.getInt("code") == 0) {
                data = response.getJSONArray("data");
                // A non-object entry or a missing id or name throws, so entries added before it
                // stay but the adapter is not notified.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject o = (JSONObject) data.get(i);
                    School s = new  School();
                    s.id = o.getInt("id");
                    s.name = o.getString("name");
                    // Appended to whatever the list already holds; the list is not cleared here.
                    SchoolSettingActivity.getSchoolList(activity).add(s);

                }
                SchoolSettingActivity.getSchoolAdapter(activity).notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
