/*
 * Volley error callback for the CSRF token fetch that ignores the error, so a failed fetch calls
 * neither onTokenReady nor onFailure on the requester.
 */
package app.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CsrfErrorListener implements Response.ErrorListener {

    public final TokenRequester requester;

    public CsrfErrorListener(TokenRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        //不做处理
    }

}
