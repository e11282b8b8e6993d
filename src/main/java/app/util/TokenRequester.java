/*
 * Base for token-protected requests: a subclass supplies onSuccess, onFailure and onTokenReady,
 * which the listener classes here call. RequestHelper sends the main GET with the listeners from
 * createSuccessListener and createErrorListener. When the reply calls for it,
 * TokenResponseListener starts refreshToken or fetchCsrfToken, whose success listeners save new
 * values in the Login preferences and call onTokenReady. Each send first cancels pending requests
 * under the instance's tag.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.valrira.hpcalligraphy.application.APP;

import java.util.HashMap;
import java.util.Map;

public abstract class TokenRequester {
    public Context context;
    public String tag;

    /**
     * Static, so the constructor and each create call overwrite them for all instances at once.
     */
    public static Response.Listener<String> successListener;
    public static Response.ErrorListener errorListener;

    public TokenRequester(Context context, String tag,
                          Response.Listener<String> successListener, Response.ErrorListener errorListener) {
        this.context = context;
        TokenRequester.errorListener = errorListener;
        TokenRequester.successListener = successListener;
        this.tag = tag;
    }

    public static void refreshTokenOf(TokenRequester requester) {
        requester.refreshToken();
    }

    public static void fetchCsrfTokenOf(TokenRequester requester) {
        requester.fetchCsrfToken();
    }

    public final void refreshToken() {
        final String url = AppInfo.appDir + "token/refresh";
        SharedPreferences sp = context.getSharedPreferences("Login", Context.MODE_PRIVATE);
        // These hold the saved CSRF value and user token, or null when nothing was saved; both go
        // into the POST body.
        final String oldToken = sp.getString("csrf_code_value", null);
        final String newToken = sp.getString("token", null);

        APP.getRequestQueue().cancelAll(tag);

        Map<String, String> params = new HashMap<>();
        params.put("csrf_token", oldToken);
        params.put("token", newToken);

        // Replies go to TokenRefreshListener. RefreshErrorListener ignores network errors, so a
        // failed refresh calls nothing back.
        StringRequest request = new ParamsStringRequest(this, Request.Method.POST, url,
                new TokenRefreshListener(this), new RefreshErrorListener(this), params);
        request.setTag(tag);
        APP.getRequestQueue().add(request);
        APP.getRequestQueue().start();
    }

    public Response.Listener<String> createSuccessListener() {
        successListener = new TokenResponseListener(this);
        return successListener;
    }

    public Response.ErrorListener createErrorListener() {
        errorListener = new ConnectionErrorListener(this);
        return errorListener;
    }

    public final void fetchCsrfToken() {
        final String url = AppInfo.appDir + "token/csrf";

        APP.getRequestQueue().cancelAll(tag);

        // The CSRF fetch is a plain GET with no parameters, sent under the same tag.
        StringRequest request = new StringRequest(Request.Method.GET, url, new CsrfResponseListener(this),
                new CsrfErrorListener(this));
        request.setTag(tag);
        APP.getRequestQueue().add(request);
        APP.getRequestQueue().start();
    }

    public abstract void onSuccess(String response);

    public abstract void onFailure();

    public abstract void onTokenReady();

}
