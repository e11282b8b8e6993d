/*
 * Appends the questions from the reply to the activity's item list, then refreshes the list
 * adapter. Each item gets the user's nick, avatar and level from the "my" object, plus its own
 * empty answers list and adapter. isLoadMore decides the feedback: an empty page toasts "无更多提问"
 * instead of showing the empty layout. After the refresh, a load-more posts a MyAskRefreshRunnable
 * 1000 ms later, while a first load hides the content layout. JSON and encoding errors are printed
 * and end processing.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.MyAskActivity;
import com.valrira.hpcalligraphy.adapter.MyListViewAnswerAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.MyAskQuestionItem;
import app.util.ReloginDialogHelper;
import app.util.TextCodec;

public class MyAskCallback implements Response.Listener<JSONObject> {
    public final boolean isLoadMore;
    public final MyAskActivity activity;

    public MyAskCallback(MyAskActivity activity, boolean isLoadMore) {
        this.activity = activity;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            int jsonCode = response.getInt("code");
            if (jsonCode == 0) {
                JSONObject jsonData = response.getJSONObject("data");
                JSONArray questionArray = jsonData.getJSONArray("question");
                // The empty case only changes feedback; processing continues, so "my" is still
                // parsed and the adapter still refreshed.
                if (questionArray.length() < 1) {
                    if (isLoadMore) {
                        Toast.makeText(activity, "无更多提问", Toast.LENGTH_SHORT).show();
                    } else {
                        MyAskActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                    }
                }
                // The "my" object and its level are required even for an empty page; a missing
                // field throws before the adapter refresh.
                JSONObject my = jsonData.getJSONObject("my");
                JSONObject myLevel = my.getJSONObject("level");
                String myNick = my.getString("nick");
                String myAvatar = my.getString("avatar");
                String myLevelId = myLevel.getString("id");
                String myLevelName = myLevel.getString("name");
                for (int j = 0; j < questionArray.length(); j++) {
                    JSONObject jsonObject = questionArray.getJSONObject(j);
                    MyAskQuestionItem answerItem = new MyAskQuestionItem();
                    answerItem.avatar = myAvatar;
                    answerItem.nick = myNick;
                    answerItem.levelId = myLevelId;
                    answerItem.levelName = myLevelName;
                    // Question text goes through convertFaceTags, then TextCodec.normalize, then
                    // TextCodec.decode. An UnsupportedEncodingException here is caught below and
                    // drops this item and all later ones.
                    answerItem.question = TextCodec.decode(TextCodec.normalize(MyAskActivity.convertFaceTags(activity, jsonObject.optString("question"))));
                    answerItem.createTime = "" + jsonObject.optString("create_time");
                    answerItem.count = jsonObject.optInt("count");
                    answerItem.chapterTitle = jsonObject.optString("chapter_title");
                    answerItem.videoTitle = jsonObject.optString("video_title");
                    answerItem.id = jsonObject.optString("id");
                    // Each item owns its answers list and an adapter bound to that same list, so
                    // answers added to the list later show through that adapter.
                    answerItem.answers = new ArrayList<>();
                    answerItem.answerAdapter = new MyListViewAnswerAdapter(activity, answerItem.answers);
                    // Items are only appended here, never cleared, so they accumulate across
                    // calls.
                    MyAskActivity.getItems(activity).add(answerItem);
                }
                MyAskActivity.getAdapter(activity).notifyDataSetChanged();
                if (isLoadMore) {
                    new Handler().postDelayed(new MyAskRefreshRunnable(MyAskCallback.this), 1000);
                } else {
                    MyAskActivity.getContentLayout(activity).setVisibility(View.GONE);
                }
            } else if (jsonCode == 40011) {
                ReloginDialogHelper.showReloginDialog(activity);
            }
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
