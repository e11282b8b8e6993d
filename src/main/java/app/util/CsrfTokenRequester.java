package app.util;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.application.APP;

/**
 * The token lives in this static field and is filled in later by CsrfTokenListener when the
 * response arrives.
 */
public class CsrfTokenRequester {
    public static String csrfToken;

    // Returns the token known so far; the request itself completes asynchronously.
    public static String fetchCsrfToken(Context context) {
        // The app's shared Volley queue is used for every call.
        RequestQueue mQueue = APP.getRequestQueue();
        String url = AppInfo.appDir + "token/csrf";
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                url,
                new CsrfTokenListener(context),
                new CsrfTokenErrorListener());

        // Uses a 60000 ms timeout, one retry and a backoff multiplier of 1.0, so the retry also
        // waits 60000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));

        mQueue.add(stringRequest);

        return csrfToken;
    }
}
