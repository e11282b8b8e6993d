/*
 * Fills the older homework screen from a Volley JSON reply. A code of 0 shows the remark, the
 * teacher's name and circular avatar, and rebuilds the lesson list from the videos. It then
 * colours up to three tabs and selects a lesson. Any other code only hides the video container and
 * dismisses loading.
 */
package app.listeners;

import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import model.ExerciseItem;
import app.image.CircleTransform;

public class OldHomeworkResponseListener implements Response.Listener<JSONObject> {

    public final OldDoHomeworkActivity activity;

    public OldHomeworkResponseListener(OldDoHomeworkActivity oldDoHomeworkActivity) {
        this.activity = oldDoHomeworkActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONObject data = null;
        try {
            // A missing or non-integer "code" throws JSONException, so only the catch below runs.
            if (response.getInt("code") == 0) {
                data = response.getJSONObject("data");
                String remark = data.optString("remark");
                // The "null" check also covers a JSON null value, because optString turns it into
                // that text. The control bar is shown only when the remark has real text;
                // otherwise it is left as it was.
                if (remark != null && !remark.equals("null") && !remark.equals("")) {
                    OldDoHomeworkActivity.getControlBar(activity).setVisibility(View.VISIBLE);
                    OldDoHomeworkActivity.getHintText(activity).setText(remark);
                }

                // videos and teacher, with its username and avatar, are required. A missing key
                // throws JSONException, caught below, and loading is then dismissed.
                JSONArray videos = data.getJSONArray("videos");
                JSONObject teacher = data.getJSONObject("teacher");
                String username = teacher.getString("username");
                String avatar = teacher.getString("avatar");
                OldDoHomeworkActivity.getNoteText(activity).setText(username + "老师：");
                // Picasso loads the avatar asynchronously and crops it to a circle with
                // CircleTransform before placing it in the cover image view.
                RequestCreator request = Picasso.with(activity).load(avatar);
                request.transform(new CircleTransform());
                request.into(OldDoHomeworkActivity.getCoverImage(activity));
                // Removing the list from itself empties it, so a repeated reply replaces the
                // lessons rather than adding duplicates.
                OldDoHomeworkActivity.getLessons(activity).removeAll(OldDoHomeworkActivity.getLessons(activity));
                for (int i = 0; i < videos.length(); i++) {
                    JSONObject video = videos.getJSONObject(i);
                    ExerciseItem exercise = new ExerciseItem();
                    // Every field but expire is required, and getString or getInt throws on a
                    // missing key. If that happens partway, the lessons read so far stay in the
                    // list, and tabs and selection are skipped.
                    exercise.classVideoId = video.getString("class_video_id");
                    exercise.title = video.getString("title");
                    exercise.videoId = video.getString("video_id");
                    exercise.videoUrl = video.getString("video_url");
                    exercise.learnTimelen = video.getInt("learn_timelen");
                    exercise.questionTested = video.getInt("question_tested");
                    exercise.videoCompleted = video.getInt("video_completed");
                    exercise.questions = video.getInt("questions");
                    exercise.questionCompleted = video.getInt("question_completed");
                    // optInt gives 0 when expire is missing.
                    exercise.expire = video.optInt("expire");
                    OldDoHomeworkActivity.getLessons(activity).add(exercise);
                }
                // Tab colours reflect only videoCompleted, not questionCompleted. A list of 0 or
                // more than 3 lessons matches no case and leaves the tabs unchanged.
                switch (OldDoHomeworkActivity.getLessons(activity).size()) {
                    case 1:
                        if (OldDoHomeworkActivity.getLessons(activity).get(0).videoCompleted == 1) {
                            OldDoHomeworkActivity.getTabOneText(activity).setBackgroundResource(R.drawable.bg_hw_tab_done);
                        } else {
                            OldDoHomeworkActivity.getTabOneText(activity).setBackgroundResource(R.drawable.bg_hw_tab_undone);
                        }
                        break;
                    case 2:
                        if (OldDoHomeworkActivity.getLessons(activity).get(0).videoCompleted == 1) {
                            OldDoHomeworkActivity.getTabOneText(activity).setBackgroundResource(R.drawable.bg_hw_tab_done);
                        } else {
                            OldDoHomeworkActivity.getTabOneText(activity).setBackgroundResource(R.drawable.bg_hw_tab_undone);
                        }

                        if (OldDoHomeworkActivity.getLessons(activity).get(1).videoCompleted == 1) {
                            OldDoHomeworkActivity.getTabTwoText(activity).setBackgroundResource(R.drawable.bg_hw_tab_done);
                        } else {
                            OldDoHomeworkActivity.getTabTwoText(activity).setBackgroundResource(R.drawable.bg_hw_tab_undone);
                        }
                        break;
                    case 3:
                        if (OldDoHomeworkActivity.getLessons(activity).get(0).videoCompleted == 1) {
                            OldDoHomeworkActivity.getTabOneText(activity).setBackgroundResource(R.drawable.bg_hw_tab_done);
                        } else {
                            OldDoHomeworkActivity.getTabOneText(activity).setBackgroundResource(R.drawable.bg_hw_tab_undone);
                        }

                        if (OldDoHomeworkActivity.getLessons(activity).get(1).videoCompleted == 1) {
                            OldDoHomeworkActivity.getTabTwoText(activity).setBackgroundResource(R.drawable.bg_hw_tab_done);
                        } else {
                            OldDoHomeworkActivity.getTabTwoText(activity).setBackgroundResource(R.drawable.bg_hw_tab_undone);
                        }

                        if (OldDoHomeworkActivity.getLessons(activity).get(2).videoCompleted == 1) {
                            OldDoHomeworkActivity.getTabThreeText(activity).setBackgroundResource(R.drawable.bg_hw_tab_done);
                        } else {
                            OldDoHomeworkActivity.getTabThreeText(activity).setBackgroundResource(R.drawable.bg_hw_tab_undone);
                        }
                        break;
                }

                // An empty videos array selects no lesson. A lesson counts as done only when both
                // its video and questions are
                // completed. The first lesson not done, among up to three, is selected.
                if (OldDoHomeworkActivity.getLessons(activity).size() > 1 && OldDoHomeworkActivity.getLessons(activity).get(0).questionCompleted == 1 && OldDoHomeworkActivity.getLessons(activity).get(0).videoCompleted == 1) {
                    // The third lesson is chosen only when it exists. With two lessons both done,
                    // size > 2 fails and the second is selected. With three lessons, the first two
                    // done, the third is selected.
                    if (OldDoHomeworkActivity.getLessons(activity).get(1).questionCompleted == 1 && OldDoHomeworkActivity.getLessons(activity).get(1).videoCompleted == 1 && OldDoHomeworkActivity.getLessons(activity).size() > 2) {
                        OldDoHomeworkActivity.callSelectThirdLesson(activity, false);
                    } else {
                        OldDoHomeworkActivity.callSelectSecondLesson(activity, false);
                    }
                } else if (!OldDoHomeworkActivity.getLessons(activity).isEmpty()) {
                    OldDoHomeworkActivity.callSelectFirstLesson(activity, false);
                }
                // The video container is hidden on both the success and the non-zero code paths,
                // and loading is dismissed last.
                OldDoHomeworkActivity.getVideoContainer(activity).setVisibility(View.GONE);
                activity.dismissLoading();
            } else {
                OldDoHomeworkActivity.getVideoContainer(activity).setVisibility(View.GONE);
                activity.dismissLoading();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.dismissLoading();
        }
    }
}
