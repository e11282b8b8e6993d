package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRefreshListener implements Response.Listener<String> {

    public final TokenRequester requester;

    public TokenRefreshListener(TokenRequester requester) {
        this.requester = requester;
    }

    /**
     * 处理token刷新的返回结果
     */
    @Override
    public void onResponse(String response) {
        Log.i("TAG", "response" + response);

        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing "code" or "csrf_token" throws here, before anything is saved, and ends in
            // onFailure.
            int code = jsonObject.getInt("code");

            //将新的令牌和csrf_token存入sp
            SharedPreferences sp = requester.context.getSharedPreferences("Login", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // This edit is only committed in the code == 0 branch. On any other code both values
            // are discarded and onFailure runs.
            editor.putString("csrf_code_value", jsonObject.getString("csrf_token"));
            if (code == 0) {

                JSONObject data = jsonObject.getJSONObject("data");
                String userToken = data.getString("token");
                editor.putString("token", userToken);
                editor.commit();

                // Called only after the new token and csrf value have been committed.
                requester.onTokenReady();
            } else {
                requester.onFailure();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            requester.onFailure();
        }
    }
}
