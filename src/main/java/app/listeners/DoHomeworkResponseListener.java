/*
 * Fills the homework screen from a response: an optional remark, the teacher's name and round
 * avatar, and the list of video exercises. It then chooses which question to show. The list is
 * rebuilt from the videos array, and up to three tabs are coloured by each video's completion
 * flag. With auto play, the earliest video not finished in both video and question is shown, or
 * the last of the first three when all are; without it, the activity's current index decides.
 */
package app.listeners;

import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import model.ExerciseItem;
import app.image.CircleTransform;

/**
 * 做作业响应监听
 */
public class DoHomeworkResponseListener implements Response.Listener<JSONObject> {

    public final DoHomeworkActivity activity;

    public DoHomeworkResponseListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    /**
     * For any code the video frame is hidden and loading is dismissed. Only code 0 fills the list and
     * picks a question. A JSON error still hides the frame and dismisses loading.
     */
    @Override
    public void onResponse(JSONObject response) {
        try {
            int code = response.getInt("code");
            if (code == 0) {
                JSONObject data = response.getJSONObject("data");
                String remark = data.optString("remark");
                // optString gives an empty string for a missing key, and the literal text "null"
                // is also treated as absent. In those cases the top layout and time text keep
                // their prior state.
                if (remark != null && !remark.equals("null") && !remark.equals("")) {
                    DoHomeworkActivity.getTopLayout(activity).setVisibility(View.VISIBLE);
                    DoHomeworkActivity.getTimeText(activity).setText(remark);
                }

                // The videos and teacher objects, with the username and avatar, are required. A
                // missing one throws before the list is touched, so the previous list stays.
                JSONArray videos = data.getJSONArray("videos");
                JSONObject teacher = data.getJSONObject("teacher");
                String name = teacher.getString("username");
                String teacherUrl = teacher.getString("avatar");

                // The teacher's username fills the score text view, followed by a fixed title
                // suffix.
                DoHomeworkActivity.getScoreText(activity).setText(name + "老师：");
                // The avatar loads asynchronously through Picasso and is cropped round by
                // CircleTransform before it is set on the image view.
                Picasso imageLoader = Picasso.with(activity);
                RequestCreator request = imageLoader.load(teacherUrl);
                request.transform(new CircleTransform());
                request.into(DoHomeworkActivity.getImageView(activity));

                // The list is cleared before refilling so a reload does not duplicate entries. A
                // parse error inside the loop leaves it partly filled.
                DoHomeworkActivity.getQuestionList(activity).clear();
                for (int i = 0; i < videos.length(); i++) {
                    JSONObject o = videos.getJSONObject(i);
                    ExerciseItem question = new ExerciseItem();
                    question.id = o.getString("class_video_id");
                    question.title = o.getString("title");
                    question.videoId = o.getString("video_id");
                    // vid holds the video_url value, while videoId holds video_id.
                    question.vid = o.getString("video_url");
                    // Every field except expire is required. A missing key throws, and the rest of
                    // this response is dropped, though loading is still dismissed. A missing expire reads as
                    // 0.
                    question.videoTime = o.getInt("learn_timelen");
                    question.doneCount = o.getString("question_tested");
                    // videoCompleted also seeds playStatus, and question_completed seeds
                    // answerStatus, type, status and questionCompleted, so those fields start
                    // equal.
                    question.playStatus = question.videoCompleted = o.getInt("video_completed");
                    question.questionCount = o.getInt("questions");
                    question.answerStatus = question.type = question.status = question.questionCompleted = o.getInt("question_completed");
                    question.expire = o.optInt("expire");
                    DoHomeworkActivity.getQuestionList(activity).add(question);
                }

                // Tab backgrounds follow videoCompleted for as many tabs as there are videos. A
                // list of zero or more than three matches no case and leaves every tab as it was.
                switch (DoHomeworkActivity.getQuestionList(activity).size()) {
                    case 1:
                        if (DoHomeworkActivity.getQuestionList(activity).get(0).videoCompleted == 1) {
                            DoHomeworkActivity.getTab1Text(activity).setBackgroundResource(R.drawable.bg_hw_tab_done);
                        } else {
                            DoHomeworkActivity.getTab1Text(activity).setBackgroundResource(R.drawable.bg_hw_tab_undone);
                        }
                        break;
                    case 2:
                        if (DoHomeworkActivity.getQuestionList(activity).get(0).videoCompleted == 1) {
                            DoHomeworkActivity.getTab1Text(activity).setBackgroundResource(R.drawable.bg_hw_tab_done);
                        } else {
                            DoHomeworkActivity.getTab1Text(activity).setBackgroundResource(R.drawable.bg_hw_tab_undone);
                        }
                        if (DoHomeworkActivity.getQuestionList(activity).get(1).videoCompleted == 1) {
                            DoHomeworkActivity.getTab2Text(activity).setBackgroundResource(R.drawable.bg_hw_tab_done);
                        } else {
                            DoHomeworkActivity.getTab2Text(activity).setBackgroundResource(R.drawable.bg_hw_tab_undone);
                        }
                        break;
                    case 3:
                        if (DoHomeworkActivity.getQuestionList(activity).get(0).videoCompleted == 1) {
                            DoHomeworkActivity.getTab1Text(activity).setBackgroundResource(R.drawable.bg_hw_tab_done);
                        } else {
                            DoHomeworkActivity.getTab1Text(activity).setBackgroundResource(R.drawable.bg_hw_tab_undone);
                        }
                        if (DoHomeworkActivity.getQuestionList(activity).get(1).videoCompleted == 1) {
                            DoHomeworkActivity.getTab2Text(activity).setBackgroundResource(R.drawable.bg_hw_tab_done);
                        } else {
                            DoHomeworkActivity.getTab2Text(activity).setBackgroundResource(R.drawable.bg_hw_tab_undone);
                        }
                        if (DoHomeworkActivity.getQuestionList(activity).get(2).videoCompleted == 1) {
                            DoHomeworkActivity.getTab3Text(activity).setBackgroundResource(R.drawable.bg_hw_tab_done);
                        } else {
                            DoHomeworkActivity.getTab3Text(activity).setBackgroundResource(R.drawable.bg_hw_tab_undone);
                        }
                        break;
                }
                // For example, with three videos where the first is fully complete and the second
                // has its question undone, the second is shown. The third is shown once the first
                // two are complete, whatever its own state.
                if (DoHomeworkActivity.isAutoPlay(activity)) {
                    // A single video goes to the first question, because the size check fails.
                    if (DoHomeworkActivity.getQuestionList(activity).get(0).questionCompleted == 1 &&
                            DoHomeworkActivity.getQuestionList(activity).get(0).videoCompleted == 1 &&
                            DoHomeworkActivity.getQuestionList(activity).size() > 1) {

                        if (DoHomeworkActivity.getQuestionList(activity).get(1).questionCompleted == 1 &&
                                DoHomeworkActivity.getQuestionList(activity).get(1).videoCompleted == 1 &&
                                DoHomeworkActivity.getQuestionList(activity).size() > 2) {
                            DoHomeworkActivity.triggerShowThirdQuestion(activity, false);
                        } else {
                            DoHomeworkActivity.triggerShowSecondQuestion(activity, false);
                        }
                    } else {
                        DoHomeworkActivity.triggerShowFirstQuestion(activity, false);
                    }
                } else {
                    // Without auto play the activity's current index is kept, and any index other
                    // than 0 or 1 shows the third question.
                    if (DoHomeworkActivity.getCurrentIndex(activity) == 0) {
                        DoHomeworkActivity.triggerShowFirstQuestion(activity, false);
                    } else if (DoHomeworkActivity.getCurrentIndex(activity) == 1) {
                        DoHomeworkActivity.triggerShowSecondQuestion(activity, false);
                    } else {
                        DoHomeworkActivity.triggerShowThirdQuestion(activity, false);
                    }
                }

                // The frame is hidden and loading dismissed only after the question is chosen.
                DoHomeworkActivity.getVideoFrame(activity).setVisibility(View.GONE);
                activity.dismissLoading();
            } else {
                // A nonzero code leaves the list, tabs and teacher views with their previous
                // content.
                DoHomeworkActivity.getVideoFrame(activity).setVisibility(View.GONE);
                activity.dismissLoading();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            DoHomeworkActivity.getVideoFrame(activity).setVisibility(View.GONE);
            activity.dismissLoading();
        }

    }
}
