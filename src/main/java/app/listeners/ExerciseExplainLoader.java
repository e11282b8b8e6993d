/*
 * Parses an exercise explanation response and appends one RankItem per question to the activity's
 * question list. It then fills the header texts, sends the first question to the activity's JS
 * bridge together with its difficulty, and refreshes the answer card. All activity state is
 * reached through static accessors on LookExerciseExplainActivity, and because views are changed,
 * it has to run on the main thread. The success path and the failure path both end by hiding the
 * frame container and dismissing the loading view.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.LookExerciseExplainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.RankItem;
import app.util.TokenRequester;

/**
 * ================================================
 * 习题解析数据加载器
 * ================================================
 */
public class ExerciseExplainLoader extends TokenRequester {

    /**
     * Activity whose question list, texts and bridge this loader fills.
     */
    public final LookExerciseExplainActivity activity;

    public ExerciseExplainLoader(
            LookExerciseExplainActivity activity,
            Context context,
            String url,
            Response.Listener listener,
            Response.ErrorListener errorListener
    ) {
        super(context, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Expects a root object holding a data object with a questions array. If either key is
     * missing, an exception is thrown before any item is added.
     */
    @Override
    public void onSuccess(String response) {

        try {

            JSONObject root = new JSONObject(response);
            JSONObject data = root.getJSONObject("data");
            JSONArray questions = data.getJSONArray("questions");

            for (int i = 0; i < questions.length(); i++) {

                JSONObject questionObj = questions.optJSONObject(i);
                JSONObject answersObj = questionObj.optJSONObject("options");

                RankItem item = new RankItem();

                String question = questionObj.optString("question");
                String optA = answersObj.optString("A");
                String optB = answersObj.optString("B");
                String optC = answersObj.optString("C");
                String optD = answersObj.optString("D");

                String jiexi = questionObj.optString("description");
                item.status = questionObj.optInt("status");

                // The id and answer fields use strict getters, so a question lacking either one
                // throws and stops the loop. Questions added before it stay in the list.
                item.id = questionObj.getInt("id");
                item.credits = questionObj.optInt("credits");
                item.hard = questionObj.optString("hard");

                item.answer = questionObj.getString("answer");

                // When tested is true, answer and timelen are required and throw if absent.
                // Otherwise both fields become empty strings, so the equals call below never has a
                // null receiver.
                JSONObject myAnswerObj = questionObj.optJSONObject("user_answer");
                item.tested = myAnswerObj.getBoolean("tested");

                if (item.tested) {
                    item.userAnswer = myAnswerObj.getString("answer");
                    item.timeLen = myAnswerObj.getString("timelen");
                } else {
                    item.userAnswer = "";
                    item.timeLen = "";
                }

                // Correct is 1 only on an exact, case-sensitive match. For example, user answer
                // "B" against answer "B" gives 1, while "b" gives 0.
                if (item.userAnswer.equals(item.answer)) {
                    item.correct = 1;
                } else {
                    item.correct = 0;
                }

                item.question = question;
                item.optionA = optA;
                item.optionB = optB;
                item.optionC = optC;
                item.optionD = optD;
                item.description = jiexi;
                item.checked = false;

                // Items are appended without clearing the list first, so a second successful
                // response adds to the questions already held.
                LookExerciseExplainActivity.getQuestionList(activity).add(item);
            }

            // The total comes from the raw array length, which equals the number of items added
            // when every entry parsed.
            LookExerciseExplainActivity.setTotalCount(activity, questions.length());
            LookExerciseExplainActivity.setCourseId(activity, data.optString("cid"));

            LookExerciseExplainActivity.getVideoTitleText(activity).setText(data.optString("video_title"));
            // With 10 questions and current position 0, the header shows "1" and "/10".
            LookExerciseExplainActivity.getTotalText(activity).setText("/" + LookExerciseExplainActivity.getTotalCount(activity));
            LookExerciseExplainActivity.getCurrentIndexText(activity).setText((LookExerciseExplainActivity.getCurrentPosition(activity) + 1) + "");

            // The last argument is 1 only when the list holds exactly one item. An empty list
            // skips the display and only hides the container and loading view.
            if (LookExerciseExplainActivity.getQuestionList(activity).isEmpty()) {
                LookExerciseExplainActivity.getFrameContainer(activity).setVisibility(View.GONE);
                activity.dismissLoading();
                return;
            }
            if (LookExerciseExplainActivity.getQuestionList(activity).size() == 1) {

                LookExerciseExplainActivity.getJsBridge(activity).setContent(
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).question,
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).optionA,
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).optionB,
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).optionC,
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).optionD,
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).description,
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).userAnswer,
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).answer,
                        1
                );

            } else {

                LookExerciseExplainActivity.getJsBridge(activity).setContent(
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).question,
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).optionA,
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).optionB,
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).optionC,
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).optionD,
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).description,
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).userAnswer,
                        LookExerciseExplainActivity.getQuestionList(activity).get(0).answer,
                        0
                );
            }

            // The difficulty text and the badge both use the first question's hard value, matching
            // the question that was sent to the bridge.
            LookExerciseExplainActivity.getDifficultyText(activity).setText("" + LookExerciseExplainActivity.getQuestionList(activity).get(0).hard);

            String hardStr = "" + LookExerciseExplainActivity.getQuestionList(activity).get(0).hard;
            LookExerciseExplainActivity.updateDifficultyBadge(activity, hardStr);

            LookExerciseExplainActivity.showTimer(activity, 0);
            // The answer card adapter is notified only after the whole list is built, so it sees
            // every question at once.
            LookExerciseExplainActivity.getAnswerCardAdapter(activity).notifyDataSetChanged();

            LookExerciseExplainActivity.getFrameContainer(activity).setVisibility(View.GONE);
            activity.dismissLoading();

        } catch (JSONException e) {
            // On a JSON error the stack trace is printed and the method returns. The container is
            // not hidden, the loading view is not dismissed, and items added before the error
            // remain.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        // Failure skips all parsing and only clears the container and the loading view, the same
        // as the empty-list path.
        LookExerciseExplainActivity.getFrameContainer(activity).setVisibility(View.GONE);
        activity.dismissLoading();
    }

    /**
     * Nothing happens when the token becomes ready.
     */
    @Override
    public void onTokenReady() {
    }
}
