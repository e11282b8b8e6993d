/*
 * Receives Volley errors for the teacher message request and ignores them, so a failure shows
 * nothing and changes no state.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.TeacherMessageActivity;

public class TeacherMessageErrorListener implements Response.ErrorListener {
    public final TeacherMessageActivity activity;

    public TeacherMessageErrorListener(TeacherMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {


    }
}
