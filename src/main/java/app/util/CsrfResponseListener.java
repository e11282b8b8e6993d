/*
 * Handles the reply to TokenRequester.fetchCsrfToken. When code is 0, it takes a key name from
 * data.csrf_name and saves that name and data's value under it in the Login preferences, as
 * csrf_code_key and csrf_code_value. It then calls onTokenReady. Any other code, or a JSON error,
 * calls onFailure.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CsrfResponseListener implements Response.Listener<String> {

    public final TokenRequester requester;

    public CsrfResponseListener(TokenRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            // "data" is read before the code is checked, so a response without it throws and ends
            // in onFailure, as any code other than 0 does.
            JSONObject data = jsonObject.getJSONObject("data");
            if (code == 0) {
                //获取新的csrf_token
                String csrfKey = data.getString("csrf_name");
                // The token is looked up under the name the server sent, so a csrf_name of "abc"
                // means the value is read from data.abc.
                String csrfValue = data.getString(csrfKey);

                //将新的csrf_token存入sp
                SharedPreferences sp = requester.context.getSharedPreferences("Login", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("csrf_code_key", csrfKey);
                editor.putString("csrf_code_value", csrfValue);
                // commit writes synchronously, so the token is stored before onTokenReady runs.
                editor.commit();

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
