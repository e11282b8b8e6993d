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
                // Removes every element of the list before refilling, so the adapter shows only
                // this response.
                AnswerDetailActivity.getAnswers(activity).removeAll(AnswerDetailActivity.getAnswers(activity));
                JSONArray data = response.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject obj1 = data.getJSONObject(i);
                    // Every entry must carry both start_user and to_user objects. The opt calls
                    // return null when a key is missing, and the fields below are read from both.
                    JSONObject obj2 = obj1.optJSONObject("start_user");
                    JSONObject obj3 = obj1.optJSONObject("to_user");
                    AnswerItem item = new AnswerItem();
                    item.id = obj1.optString("id");
                    item.userId = obj2.optString("id");
                    item.nick = obj2.optString("nick");
                    item.avatar = obj2.optString("avatar");
                    item.toNick = obj3.optString("nick");
                    // TextCodec decodes the text and it is HTML-escaped first, then face codes are
                    // converted, then TextCodec formats it, in that order.
                    item.content = TextCodec.format(AnswerDetailActivity.convertFaceCodes(activity,
                            TextUtils.htmlEncode(TextCodec.decode(obj1.optString("content")))));
                    item.createTime = obj1.optString("create_time");
                    item.isComment = obj1.optInt("is_comment");
                    item.answerId = obj1.optString("aid");
                    AnswerDetailActivity.getAnswers(activity).add(item);
                }
                AnswerDetailActivity.getAnswerAdapter(activity).notifyDataSetChanged();
            } else if (code == 40011) {
                ReloginDialogHelper.showReloginDialog(activity);
            }
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
