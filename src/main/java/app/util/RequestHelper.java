/*
 * Sends a GET for a TokenRequester. Pending requests with the same tag are cancelled, and the new
 * request uses the success and error listeners the requester creates and goes on the app's request
 * queue.
 */
package app.util;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.valrira.hpcalligraphy.application.APP;

public class RequestHelper {

    public static StringRequest request;

    public static void sendRequest(Context context, String url, String TAG, TokenRequester requester) {
        APP.getRequestQueue().cancelAll(TAG);
        request = new StringRequest(Request.Method.GET, url, requester.createSuccessListener(), requester.createErrorListener());
        request.setTag(TAG);
        // 30000 ms timeout, one retry and a backoff multiplier of 1.0, so the retry also waits 30
        // s.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        APP.getRequestQueue().add(request);
        APP.getRequestQueue().start();
    }

}
