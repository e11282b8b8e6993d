/*
 * Volley error listener tied to a ClassesMessageFragment; its handler has an empty body, so a
 * failed request changes no fragment state.
 */
package app.listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MessageErrorListener implements Response.ErrorListener {

    public final ClassesMessageFragment owner;

    public MessageErrorListener(ClassesMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
