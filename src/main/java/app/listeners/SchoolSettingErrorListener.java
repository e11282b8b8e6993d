/*
 * Reports any Volley failure on the school settings screen with the same short toast, ignoring the
 * error's type and details. It does not retry the request itself.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.SchoolSettingActivity;

public class SchoolSettingErrorListener implements Response.ErrorListener {

    private final SchoolSettingActivity activity;

    public SchoolSettingErrorListener(SchoolSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
