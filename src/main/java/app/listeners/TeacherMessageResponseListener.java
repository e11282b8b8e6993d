/*
 * Parses the teacher message history reply and fills the message screen. When the JSON code is the
 * string 0, the replies are parsed, the first entry fills the header (avatar, labels, name,
 * content and time), and the whole list goes to the message adapter. Other codes leave the screen
 * unchanged, and malformed JSON is only printed as a stack trace.
 */
package app.listeners;

import android.util.Log;

import app.image.CircleTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.util.ResponseParser;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.TeacherMessageActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherMessageResponseListener implements Response.Listener<String> {
    public final TeacherMessageActivity activity;

    public TeacherMessageResponseListener(TeacherMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.i("--------->", response);
        try {
            JSONObject json = new JSONObject(response);
            // optString does not throw when the code is missing, so such a reply simply fails the
            // check below.
            String result = json.optString("code");
            if ("0".equals(result)) {
                // The first parsed entry supplies every header field below; an empty list (no
                // replies) leaves the header as it is.
                activity.messageHistory = ResponseParser.parseReplyList(response, TeacherMessageActivity.getPoint(activity));
                if (activity.messageHistory.size() > 0) {
                    TeacherMessageActivity.getTvEmpty(activity).setText(activity.messageHistory.get(0).get("r_count"));
                    // Type 1 loads the student avatar and fills in a title and a sender label.
                    // Type 2 loads the teacher avatar, empties the title and uses a different
                    // sender label. Any other type leaves the avatar and these labels as they
                    // were.
                    if (activity.messageHistory.get(0).get("type").equals("1")) {
                        RequestCreator request1 = Picasso.with(activity).load(activity.messageHistory.get(0).get("student_avatar"));
                        // The transform is added before into(), because into() starts the Picasso
                        // load.
                        request1.transform(new CircleTransform());
                        request1.into(TeacherMessageActivity.getImageAvatar(activity));


                        TeacherMessageActivity.getTvTitle(activity).setText("你对");
                        TeacherMessageActivity.getTvContent(activity).setText(activity.messageHistory.get(0).get("teacher_name"));
                        TeacherMessageActivity.getTvSender(activity).setText("老师说:");
                    } else if (activity.messageHistory.get(0).get("type").equals("2")) {
                        RequestCreator request1 = Picasso.with(activity).load(activity.messageHistory.get(0).get("teacer_avatar"));
                        request1.transform(new CircleTransform());
                        request1.into(TeacherMessageActivity.getImageAvatar(activity));


                        TeacherMessageActivity.getTvTitle(activity).setText("");
                        TeacherMessageActivity.getTvContent(activity).setText(activity.messageHistory.get(0).get("teacher_name"));
                        TeacherMessageActivity.getTvSender(activity).setText("老师对你说:");
                    }

                    // For every type, content fills the date view and create_time fills the status
                    // view.
                    TeacherMessageActivity.getTvDate(activity).setText(activity.messageHistory.get(0).get("content"));
                    TeacherMessageActivity.getTvStatus(activity).setText(activity.messageHistory.get(0).get("create_time"));
                }
                // The adapter is reloaded on every code 0 reply, even when the parsed list is
                // empty.
                TeacherMessageActivity.getMessageAdapter(activity).reloadlistView(activity.messageHistory, true);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
