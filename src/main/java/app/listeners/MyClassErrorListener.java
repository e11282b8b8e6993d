/*
 * Volley error listener for the my-class screen that shows one fixed retry message for any failed
 * request.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.MyClassActivity;

/**
 * Description:我的班级页面的错误监听器
 */
public class MyClassErrorListener implements Response.ErrorListener {


    public final MyClassActivity activity;

        public MyClassErrorListener(MyClassActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // The message is the same whatever the error is; the VolleyError is not inspected.
            Toast.makeText(activity, "连接服务器失败,请重试", Toast.LENGTH_SHORT).show();
        }
    }
