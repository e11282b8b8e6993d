/*
 * Shows a retry toast and starts a new CSRF token request, ignoring its returned value.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public class RequestFailureHandler {
    public static void showRequestFailedAndRetry(Context context) {
        Toast.makeText(context, "请求失败请重试", Toast.LENGTH_SHORT).show();
        CsrfTokenRequester.fetchCsrfToken(context);
    }
}
