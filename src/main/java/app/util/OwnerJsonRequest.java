package app.util;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * The Volley JSON request of the app's screens: the answer's JSON object goes to the listener.
 * owner is the screen or fragment that sent it, and the request is tagged with it so the screen
 * can cancel its own requests.
 */
public class OwnerJsonRequest extends JsonObjectRequest {
    public final Object owner;

    public OwnerJsonRequest(Object owner, int method, String url, JSONObject body,
                            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.owner = owner;
        setTag(owner);
    }
}
