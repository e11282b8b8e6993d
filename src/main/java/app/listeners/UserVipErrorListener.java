/*
 * Reports any failed Volley request on the VIP screen with a short connection-failed toast. The
 * error is not read and no other state changes.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.UserVipActivity;

public class UserVipErrorListener implements Response.ErrorListener {
    public final UserVipActivity activity;

    public UserVipErrorListener(UserVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "连接服务器失败,请重试", Toast.LENGTH_SHORT).show();
    }
}
