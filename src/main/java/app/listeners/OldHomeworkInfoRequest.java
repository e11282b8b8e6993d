/*
 * Volley JSON request that hands its owner, method, URL, body and both listeners unchanged to
 * OwnerJsonRequest, adding no behaviour of its own.
 */
package app.listeners;

import com.android.volley.Response;

import org.json.JSONObject;

import app.util.OwnerJsonRequest;

public class OldHomeworkInfoRequest extends OwnerJsonRequest {
    public OldHomeworkInfoRequest(Object owner, int method, String url, JSONObject body,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(owner, method, url, body, listener, errorListener);
    }
}
