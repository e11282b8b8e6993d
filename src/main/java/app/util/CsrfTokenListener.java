/*
 * Parses a Volley string response as JSON and, only when its code is 0, copies the csrf token pair
 * out of data. The pair is kept in the static field first, then in preferences. Any other code, or
 * malformed JSON, leaves both stores as they were.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the csrf token of a token/csrf answer: in CsrfTokenRequester.csrfToken and, like
 * CsrfResponseListener, in the "Login" preferences.
 */
public class CsrfTokenListener implements Response.Listener<String> {
    public final Context context;

    public CsrfTokenListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("code") == 0) {
                JSONObject data = jsonObject.getJSONObject("data");
                String csrfKey = data.getString("csrf_name");
                // The lookup is indirect: csrf_name holds the name of the field that carries the
                // token. For example, csrf_name "tk" means the value comes from data.tk.
                String csrfValue = data.getString(csrfKey);
                CsrfTokenRequester.csrfToken = csrfValue;
                SharedPreferences.Editor editor = context.getSharedPreferences("Login", Context.MODE_PRIVATE).edit();
                editor.putString("csrf_code_key", csrfKey);
                editor.putString("csrf_code_value", csrfValue);
                // commit writes synchronously and returns only once the preferences are saved.
                editor.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
