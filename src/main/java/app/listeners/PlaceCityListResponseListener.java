/*
 * Parses the city list response. Each value under "data" is parsed again as JSON and turned into a
 * PlaceRegion with its id and name, then appended to the activity's cities. After that, the list
 * view is switched to the city adapter, the title is changed, and item clicks are routed to
 * PlaceItemClickListener.
 */
package app.listeners;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.PlaceSettingActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaceCityListResponseListener implements Response.Listener<JSONObject> {
    public final PlaceSettingActivity activity;

    public PlaceCityListResponseListener(PlaceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            // A non-zero code returns silently, leaving the previous list shown.
            if (jsonObject.getInt("code") != 0) return;

            JSONObject data = jsonObject.getJSONObject("data");
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each entry's value is read as a string and parsed a second time, so values must
                // hold JSON text.
                String value = data.getString(key);
                JSONObject cityJson = new JSONObject(value);

                int cityId = cityJson.getInt("id");
                String cityName = cityJson.getString("name");

                // PlaceRegion is an inner class, so an instance needs the enclosing activity.
                PlaceSettingActivity.PlaceRegion city = activity.new PlaceRegion();
                city.id = cityId;
                city.name = cityName;
                PlaceSettingActivity.getCities(activity).add(city);
            }

            PlaceSettingActivity.getListView(activity).setAdapter(PlaceSettingActivity.getCityAdapter(activity));
            PlaceSettingActivity.getTvTitle(activity).setText("选择城市");
            PlaceSettingActivity.getListView(activity).setOnItemClickListener(new PlaceItemClickListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
