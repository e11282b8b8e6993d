/*
 * StringRequest that gives Volley a map, fixed at construction, as its form parameters, which
 * Volley encodes into the body of POST and PUT requests. TokenRequester uses it for the token
 * refresh POST.
 */
package app.util;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class ParamsStringRequest extends StringRequest {

    public final TokenRequester requester;
    public final Map params;

    public ParamsStringRequest(TokenRequester requester,
                               int method, String url, Response.Listener listener,
                               Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.requester = requester;
        this.params = params;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

}
