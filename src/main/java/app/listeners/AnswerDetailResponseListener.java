/*
 * Rebuilds the answer-detail activity's answer list from a reply-list response and refreshes its
 * adapter. On code 0 the list is emptied. Each entry of data then becomes an AnswerItem holding
 * the starting user's id, nick and avatar, the target user's nick, and the processed content, and
 * the adapter is notified once. Code 40011 opens the relogin dialog, and any other code leaves the
 * list unchanged.
 */
package app.listeners;

import android.text.TextUtils;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.AnswerDetailActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.AnswerItem;
import app.util.ReloginDialogHelper;
import app.util.TextCodec;

/**
 * 答案详情响应监听
 */
public class AnswerDetailResponseListener implements Response.Listener<JSONObject> {

    public final AnswerDetailActivity activity;

    public AnswerDetailResponseListener(AnswerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            int code = response.getInt("code");
            if (code == 0) {
                // Removing the list from itself empties it, so the rebuilt list holds only this
                // response's entries.
                AnswerDetailActivity.getAnswers(activity).removeAll(AnswerDetailActivity.getAnswers(activity));
                JSONArray data = response.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject reply = data.getJSONObject(i);
                    JSONObject startUser = reply.optJSONObject("start_user");
                    JSONObject toUser = reply.optJSONObject("to_user");
                    AnswerItem item = new AnswerItem();
                    item.id = reply.optString("id");
                    item.userId = startUser.optString("id");
                    item.nick = startUser.optString("nick");
                    item.avatar = startUser.optString("avatar");
                    item.toNick = toUser.optString("nick");
                    // TextCodec decodes the text and it is HTML-escaped first, then face codes are
                    // converted, then TextCodec formats it, in that order.
                    item.content = TextCodec.format(AnswerDetailActivity.convertFaceCodes(activity,
                            TextUtils.htmlEncode(TextCodec.decode(reply.optString("content")))));
                    item.createTime = reply.optString("create_time");
                    item.isComment = reply.optInt("is_comment");
                    item.answerId = reply.optString("aid");
                    AnswerDetailActivity.getAnswers(activity).add(item);
                }
                // The adapter is notified only after the loop. If a JSON error is thrown midway,
                // entries already added stay in the list but the adapter is not told.
                AnswerDetailActivity.getAnswerAdapter(activity).notifyDataSetChanged();
            } else if (code == 40011) {
                ReloginDialogHelper.showReloginDialog(activity);
            }
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            // Both parse and decoding errors are only logged, and no dialog or message is shown.
            e.printStackTrace();
        }
    }

}
