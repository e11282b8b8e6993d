/*
 * Main success callback for a TokenRequester's request. It saves any csrf_token the reply carries,
 * then acts on code. Code 0 passes the raw reply to onSuccess, 40005 starts a token refresh, 40004
 * and 40011 show the relogin dialog, and 40009 fetches a new CSRF token. Any other code except
 * 40000 calls onFailure and then toasts msg.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenResponseListener implements Response.Listener<String> {

    public final TokenRequester requester;

    public TokenResponseListener(TokenRequester requester) {
        this.requester = requester;
    }

    /**
     * 根据返回码处理：成功回调、刷新token、重新获取csrf_token、重新登录或提示失败
     */
    @Override
    public void onResponse(String response) {
        // codeRead lets the catch call onFailure only when the JSON broke before code was read.
        // After that, the only read that can throw is msg, and onFailure has already run by then.
        boolean codeRead = false;
        try {

            JSONObject jsonObject = new JSONObject(response);
            String tempCsrfToken = jsonObject.optString("csrf_token");
            // optString yields "" for a missing key and "null" for a JSON null, so in both cases
            // the stored value is kept.
            if (tempCsrfToken != null && !tempCsrfToken.equals("null") && !tempCsrfToken.equals("")) {
                //将新的csrf_token存入SP
                SharedPreferences sp = requester.context.getSharedPreferences("Login", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("csrf_code_value", tempCsrfToken);
                editor.commit();
            }
            // getInt throws if "code" is missing. The JSONException is then reported through
            // onFailure.
            int code = jsonObject.getInt("code");
            codeRead = true;
            if (code == 0) {
                requester.onSuccess(response);
            } else if (code == 40005) {
                //重新刷新token
                TokenRequester.refreshTokenOf(requester);
            } else if (code == 40004 || code == 40011) {
                //重新登录
                ReloginDialogHelper.showReloginDialog(requester.context);
            } else if (code == 40009) {
                //重新获取csrf_token
                TokenRequester.fetchCsrfTokenOf(requester);
            } else if (code != 40000) {
                // Reached for any code not handled above except 40000, which gets no callback at
                // all.
                requester.onFailure();
                String msg = jsonObject.getString("msg");
                Toast.makeText(requester.context, msg, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            if (!codeRead) {
                requester.onFailure();
            }
        }
    }

}
