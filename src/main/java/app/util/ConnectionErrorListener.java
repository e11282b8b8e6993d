/*
 * Handles a network error on a TokenRequester's main request: it shows a toast saying the server
 * could not be reached and to retry, then calls the requester's onFailure.
 */
package app.util;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ConnectionErrorListener implements Response.ErrorListener {

    public final TokenRequester requester;

    public ConnectionErrorListener(TokenRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(requester.context, "连接服务器失败，请重试", Toast.LENGTH_SHORT).show();
        requester.onFailure();
    }

}
