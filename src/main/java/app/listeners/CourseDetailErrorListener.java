/*
 * Volley error callback for the course detail screen: it logs the error under the tag TAG and
 * shows a short toast saying the server connection failed and asking the user to retry.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.CourseDetailActivity;

public class CourseDetailErrorListener implements Response.ErrorListener{
    public final CourseDetailActivity activity;

    public CourseDetailErrorListener(CourseDetailActivity courseDetailActivity) {
        this.activity=courseDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError arg0) {
        Log.e("TAG", "arg0" + arg0);
        Toast.makeText(activity, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();

    }
}
