/*
 * Volley error callback that shows the same retry toast as the city list error listener and
 * changes nothing else.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.PlaceSettingActivity;

public class PlaceProvinceListErrorListener implements Response.ErrorListener {
    public final PlaceSettingActivity activity;

    public PlaceProvinceListErrorListener(PlaceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error object is ignored, so all failures look alike to the user.
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
