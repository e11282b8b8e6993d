/*
 * Volley error listener for the place settings screen that shows one fixed toast for any failure,
 * without inspecting the VolleyError.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.PlaceSettingActivity;

public class PlaceSettingErrorListener implements Response.ErrorListener {
    public final PlaceSettingActivity activity;

    public PlaceSettingErrorListener(PlaceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
