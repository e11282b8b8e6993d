/*
 * Volley error listener whose onErrorResponse does nothing, so a failed request changes no state
 * or view of the stored ClassMessageFragment.
 */
package app.listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class EmptyErrorListener implements Response.ErrorListener {
    public final ClassMessageFragment fragment;

    public EmptyErrorListener(ClassMessageFragment classMessageFragment) {
        this.fragment = classMessageFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
