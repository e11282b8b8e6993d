/*
 * Parses the class-info response for the my-class screen. On code 0 it shows the class name and
 * stores values from the two invitation objects. It then appends one teacher item per teacher and
 * one rank item per student, and refreshes both adapters. Code 40011 opens the relogin dialog,
 * other codes do nothing, and a JSON error is only printed.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.MyClassActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.ReloginDialogHelper;
import model.HomeworkRankItem;
import model.TeacherItem;

public class MyClassResponseListener implements Response.Listener<JSONObject> {
    public final MyClassActivity activity;

    public MyClassResponseListener(MyClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            int code = jsonObject.getInt("code");
            if (code == 0) {
                JSONObject json = jsonObject.getJSONObject("data");
                // "classes" is optional. Without it, the class text keeps whatever it showed
                // before.
                JSONObject jsonclass = json.optJSONObject("classes");
                if (jsonclass != null) {
                    String school = jsonclass.optString("school") + "";
                    // opt returns null for a missing name, and concatenating it with "" gives the
                    // text "null".
                    String className = jsonclass.opt("name") + "";
                    MyClassActivity.getClassCountText(activity).setText(className);
                }
                JSONArray teacherObject = json.optJSONArray("teachers");
                JSONArray studentsObject = json.optJSONArray("students");
                // getJSONObject throws if either invitation object is absent. Control then jumps
                // to the catch before any setter or list is touched.
                JSONObject teacherInvitation = json.getJSONObject("teacherInvitation");
                JSONObject studentInvitation = json.getJSONObject("studentInvitation");
                // The teacher invitation's url becomes the invite code and its img the share
                // description. The student invitation's url becomes the share URL and its img the
                // share title.
                MyClassActivity.setInviteCode(activity, teacherInvitation.optString("url") + "");
                MyClassActivity.setShareUrl(activity, studentInvitation.optString("url") + "");
                MyClassActivity.setShareDescription(activity, teacherInvitation.optString("img") + "");
                MyClassActivity.setShareTitle(activity, studentInvitation.optString("img") + "");
                Log.i("Tsize", teacherObject.length() + "");
                Log.i("Ssize", studentsObject.length() + "");
                // Items are appended to the activity's existing lists, which are not cleared here.
                for (int i = 0; i < teacherObject.length(); i++) {
                    TeacherItem teacherItem = new TeacherItem();
                    JSONObject item = teacherObject.getJSONObject(i);
                    teacherItem.setId(item.optString("id") + "");
                    teacherItem.setAvatar(item.optString("avatar") + "");
                    teacherItem.setUsername(item.optString("username") + "");
                    teacherItem.setSubject(item.optString("subject") + "");
                    MyClassActivity.getClassList(activity).add(teacherItem);
                }
                // Each student becomes a rank item with only title and image set, from username
                // and avatar. optString gives an empty string for a missing field.
                for (int j = 0; j < studentsObject.length(); j++) {
                    HomeworkRankItem item = new HomeworkRankItem();
                    JSONObject forSjsonObject = studentsObject.getJSONObject(j);
                    item.title = forSjsonObject.optString("username");
                    item.imageUrl = forSjsonObject.optString("avatar");
                    MyClassActivity.getMemberList(activity).add(item);
                }
                // Both adapters are notified once, after both loops finish.
                MyClassActivity.getClassAdapter(activity).notifyDataSetChanged();
                MyClassActivity.getMemberAdapter(activity).notifyDataSetChanged();
            } else if (code == 40011) {
                ReloginDialogHelper.showReloginDialog(activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
