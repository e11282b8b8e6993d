/*
 * Volley error callback for the token refresh request that ignores the error, so a failed refresh
 * calls neither onTokenReady nor onFailure on the requester.
 */
package app.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class RefreshErrorListener implements Response.ErrorListener {

    public final TokenRequester requester;

    public RefreshErrorListener(TokenRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        //不做处理
    }

}
