/*
 * Volley JSON request type with no behaviour of its own; its constructor passes owner, method,
 * URL, body and listeners to OwnerJsonRequest.
 */
package listeners;

import com.android.volley.Response;

import org.json.JSONObject;

import app.util.OwnerJsonRequest;

public class RefundDetailRequest extends OwnerJsonRequest {
    public RefundDetailRequest(Object owner, int method, String url, JSONObject body,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(owner, method, url, body, listener, errorListener);
    }
}
