/*
 * Builds the district list of the place setting screen from a JSON reply. It then switches the
 * shared list view to show that list, with a new title and a district click handler.
 */
package app.listeners;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.PlaceSettingActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaceListResponseListener implements Response.Listener<JSONObject> {

    public final PlaceSettingActivity activity;

    public PlaceListResponseListener(PlaceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            int code = jsonObject.getInt("code");
            if (code == 0) {
                // Each value under "data" is itself a JSON string, so it is parsed again to read
                // its "id" and "name". The order follows the object's keys iterator.
                JSONObject object = jsonObject.getJSONObject("data");
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = object.getString(key);
                    JSONObject data = new JSONObject(value);
                    int id = data.getInt("id");
                    String name = data.getString("name");
                    PlaceSettingActivity.PlaceRegion bean = activity.new PlaceRegion();
                    bean.id = id;
                    bean.name = name;
                    // Regions are appended, so a second reply adds to the districts already held.
                    PlaceSettingActivity.getDistricts(activity).add(bean);
                }
                // Adapter, title and click listener are set after the loop, so the view switches
                // once all districts are in. A non-zero code leaves the view as it was.
                PlaceSettingActivity.getListView(activity).setAdapter(PlaceSettingActivity.getDistrictAdapter(activity));
                PlaceSettingActivity.getTvTitle(activity).setText("选择地区");
                PlaceSettingActivity.getListView(activity).setOnItemClickListener(new PlaceDistrictItemClickListener(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
