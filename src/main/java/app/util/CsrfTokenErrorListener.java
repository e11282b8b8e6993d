package app.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CsrfTokenErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The token stays as it was; the next request that needs one fetches it again.
    }
}
