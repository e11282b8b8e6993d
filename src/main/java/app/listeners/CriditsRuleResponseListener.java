/*
 * Parses a credits-rule response into CreditRule objects. It appends them to the activity's rule
 * list and then refreshes the adapter so the list shows them.
 */
package app.listeners;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.CriditsRuleActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CriditsRuleResponseListener implements Response.Listener<JSONObject> {
    public final CriditsRuleActivity activity;

    public CriditsRuleResponseListener(CriditsRuleActivity criditsRuleActivity) {
        this.activity = criditsRuleActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            int code = response.getInt("code");
            // Only code 0 is handled. Any other code leaves the list and the adapter untouched.
            if (code == 0) {
                //成功获取积分规则
                JSONArray data = response.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = (JSONObject) data.get(i);
                    // CreditRule is an inner class, so each instance must be created through the
                    // activity.
                    CriditsRuleActivity.CreditRule cr = activity.new CreditRule();
                    cr.ruleScore = jsonObject.getInt("credits");
                    cr.ruleTitle = jsonObject.getString("name");
                    cr.ruleContent = jsonObject.getString("desc");
                    // Rules are appended to whatever the list already holds, not swapped in.
                    CriditsRuleActivity.getRules(activity).add(cr);
                }
                CriditsRuleActivity.getAdapter(activity).notifyDataSetChanged();
            }
        } catch (JSONException e) {
            // A missing or mistyped field ends the loop. Rules added before it stay in the list,
            // but the adapter is not notified.
            e.printStackTrace();
        }
    }
}
