/*
 * Volley error listener for the teacher-message refresh. A failed request changes nothing on
 * screen because onErrorResponse has no body.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valrira.hpcalligraphy.activity.TeacherMessageActivity;

public class TeacherMessageRefreshErrorListener implements Response.ErrorListener {
    private final TeacherMessageActivity activity;

    public TeacherMessageRefreshErrorListener(TeacherMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
