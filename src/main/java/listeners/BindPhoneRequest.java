/*
 * Volley calls getHeaders and getParams while sending. So the cookie, phone, code, token and csrf
 * values are read from PhoneSettingActivity at that moment, not when the request is built.
 */
package listeners;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.valrira.hpcalligraphy.activity.PhoneSettingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds the new phone number: sends the number, the SMS code, the token and the csrf token the
 * screen holds, with the screen's cookies.
 */
public class BindPhoneRequest extends StringRequest {
    public final PhoneSettingActivity activity;

    public BindPhoneRequest(PhoneSettingActivity activity, int method, String url,
                            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        // Tagging with the activity lets all its requests be cancelled together through the
        // queue's cancelAll(tag).
        setTag(activity);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        String cookies = PhoneSettingActivity.getCookies(activity);
        // With no cookies, the request goes out without a Cookie header.
        if (cookies != null) {
            headers.put("Cookie", cookies);
        }
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley sends these params as a form body only for methods that carry one, such as POST.
        Map<String, String> params = new HashMap<>();
        params.put("phone", PhoneSettingActivity.getNewPhoneInput(activity).getText().toString());
        params.put("code", PhoneSettingActivity.getCodeInput(activity).getText().toString());
        params.put("token", PhoneSettingActivity.getToken(activity));
        String csrfKey = PhoneSettingActivity.getCsrfCodeKey(activity);
        // When the screen holds no csrf key name, the value is sent under "csrf_token".
        params.put(csrfKey != null ? csrfKey : "csrf_token", PhoneSettingActivity.getCsrfCodeValue(activity));
        return params;
    }
}
