/*
 * Volley handler that loads the province list for the place setting screen. On code 0 each value
 * of the data object is parsed as a region with an id and a name, appended to the activity's
 * province list, and the adapter is notified once at the end.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.PlaceSettingActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaceSettingResponseListener implements Response.Listener<JSONObject> {
    public final PlaceSettingActivity activity;

    public PlaceSettingResponseListener(PlaceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.i("response", response.toString());
        try {
            if (response.getInt("code") == 0) {
                JSONObject data = response.getJSONObject("data");
                // Each value is read as a string and parsed again into a JSONObject; regions are
                // added in the order the keys iterator returns.
                Iterator<String> it = data.keys();
                while (it.hasNext()) {
                    JSONObject regionJson = new JSONObject(data.getString(it.next()));
                    int i = regionJson.getInt("id");
                    String string = regionJson.getString("name");
                    PlaceSettingActivity.PlaceRegion region = activity.new PlaceRegion();
                    region.id = i;
                    region.name = string;
                    // Regions are appended, not replaced, so a second response adds them to the
                    // list again.
                    PlaceSettingActivity.getProvinces(activity).add(region);
                }
                PlaceSettingActivity.getProvinceAdapter(activity).notifyDataSetChanged();
            }
        } catch (JSONException e) {
            // A JSON error partway through keeps the regions already added but skips the adapter
            // notification.
            e.printStackTrace();
        }
    }
}
