/*
 * Handles the Volley response to a teacher-message refresh. When the JSON body's code is "0", it
 * parses the reply thread again, replaces the activity's messageHistory, fills the header views
 * from the first reply and reloads the list adapter. The header uses a student-sent or
 * teacher-sent layout, chosen by the first reply's type. Any other code is ignored, and a body
 * that is not valid JSON only prints a stack trace.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.TeacherMessageActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.image.CircleTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.util.ResponseParser;

public class TeacherMessageRefreshResponseListener implements Response.Listener<String> {
    private final TeacherMessageActivity activity;

    public TeacherMessageRefreshResponseListener(TeacherMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.i("--------->", response);
        try {
            // optString returns an empty string when code is absent, so a missing code counts as
            // failure. The body is parsed here only to read code, and ResponseParser parses it
            // again.
            if ("0".equals(new JSONObject(response).optString("code"))) {
                // The thread shown is the one opened (point), as on the first load.
                activity.messageHistory = ResponseParser.parseReplyList(response, TeacherMessageActivity.getPoint(activity));
                // The first entry supplies all the header fields; with no reply they are left as
                // they are.
                if (activity.messageHistory.size() > 0) {
                    // View names and data do not line up: the reply count goes into the getTvEmpty
                    // view, and further down content and create_time go into the date and status
                    // views.
                    TeacherMessageActivity.getTvEmpty(activity).setText(activity.messageHistory.get(0).get("r_count"));
                    // Type "1" and type "2" choose the avatar and the sender labels. Any other
                    // type leaves the avatar and labels as they were, but content and time below
                    // are still updated.
                    if (activity.messageHistory.get(0).get("type").equals("1")) {
                        RequestCreator request = Picasso.with(activity).load(activity.messageHistory.get(0).get("student_avatar"));
                        request.transform(new CircleTransform());
                        request.into(TeacherMessageActivity.getImageAvatar(activity));
                        TeacherMessageActivity.getTvTitle(activity).setText("你对");
                        TeacherMessageActivity.getTvContent(activity).setText(activity.messageHistory.get(0).get("teacher_name"));
                        TeacherMessageActivity.getTvSender(activity).setText("老师说:");
                    } else if (activity.messageHistory.get(0).get("type").equals("2")) {
                        // Type 2 loads the teacher avatar instead of the student avatar and clears
                        // the title text.
                        RequestCreator request = Picasso.with(activity).load(activity.messageHistory.get(0).get("teacer_avatar"));
                        request.transform(new CircleTransform());
                        request.into(TeacherMessageActivity.getImageAvatar(activity));
                        TeacherMessageActivity.getTvTitle(activity).setText("");
                        TeacherMessageActivity.getTvContent(activity).setText(activity.messageHistory.get(0).get("teacher_name"));
                        TeacherMessageActivity.getTvSender(activity).setText("老师对你说:");
                    }
                    TeacherMessageActivity.getTvDate(activity).setText(activity.messageHistory.get(0).get("content"));
                    TeacherMessageActivity.getTvStatus(activity).setText(activity.messageHistory.get(0).get("create_time"));
                }
                // This runs even when there are no replies, so an empty thread reloads the list
                // with an empty history.
                TeacherMessageActivity.getMessageAdapter(activity).reloadlistView(activity.messageHistory, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
