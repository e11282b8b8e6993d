/*
 * Volley error callback for the city list request. It only shows a retry toast, so the list and
 * title stay as they were.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.PlaceSettingActivity;

/**
 * PlaceSettingActivity - volley error listener.
 */
public class PlaceCityListErrorListener implements Response.ErrorListener {

    public final PlaceSettingActivity activity;

    public PlaceCityListErrorListener(PlaceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError itself is not inspected; every failure shows the same message.
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
