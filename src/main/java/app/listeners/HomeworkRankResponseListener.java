/*
 * Renders the homework ranking from a JSON reply. For code 0, no entries shows the my-rank panel,
 * and one entry fills the header and shows the empty panel. With more entries, the first fills the
 * header and the rest are appended to the ranking list. Code 40011 opens the relogin dialog, and
 * other codes change nothing. A JSON error is printed and keeps whatever was set before it.
 */
package app.listeners;

import android.view.View;

import app.image.CircleTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import model.HomeworkRankItem;
import app.util.ReloginDialogHelper;
import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.HomeworkRankActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeworkRankResponseListener implements Response.Listener<JSONObject> {

    public final HomeworkRankActivity activity;

    public HomeworkRankResponseListener(HomeworkRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            int code = jsonObject.getInt("code");
            if (code == 0) {
                // optJSONArray returns null when "data" is absent or not an array, and the next
                // check treats that like an empty list.
                JSONArray items = jsonObject.optJSONArray("data");
                if (items == null || items.length() == 0) {         //没有排名数据
                    HomeworkRankActivity.getRlMyRank(activity).setVisibility(View.VISIBLE);
                } else if (items.length() == 1) {         //如果只有一个排名数据
                    HomeworkRankActivity.getTvRankNumber(activity).setText(items.getJSONObject(0).getString("nick"));
                    HomeworkRankActivity.getTvHomeworkScore(activity).setText(items.getJSONObject(0).getString("correct_rate") + "%");
                    String url = items.getJSONObject(0).getString("avatar");    //获取用户头像url
                    // Picasso loads the avatar asynchronously, and the circle transform crops it
                    // before it is set into the head image view.
                    RequestCreator request = Picasso.with(activity).load(url);
                    request.transform(new CircleTransform());
                    request.into(HomeworkRankActivity.getIvHead(activity));

                    HomeworkRankActivity.getRlEmpty(activity).setVisibility(View.VISIBLE);
                } else {     //有排名数据
                    HomeworkRankActivity.getTvRankNumber(activity).setText(items.getJSONObject(0).getString("nick"));
                    HomeworkRankActivity.getTvHomeworkScore(activity).setText(items.getJSONObject(0).getString("correct_rate") + "%");
                    String url = items.getJSONObject(0).getString("avatar");    //获取用户头像url
                    RequestCreator request = Picasso.with(activity).load(url);
                    request.transform(new CircleTransform());
                    request.into(HomeworkRankActivity.getIvHead(activity));

                    // Starts at 1 because entry 0 is already in the header, so three entries add
                    // two rows. Rows are appended to the existing list rather than replacing it.
                    for (int i = 1; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        HomeworkRankItem bean = new HomeworkRankItem();
                        bean.avatar = item.getString("avatar");
                        bean.name = item.getString("nick");
                        bean.rightRate = item.getString("correct_rate");
                        HomeworkRankActivity.getRankList(activity).add(bean);
                    }
                    HomeworkRankActivity.getRankAdapter(activity).notifyDataSetChanged();
                }
            } else if (code == 40011) {
                ReloginDialogHelper.showReloginDialog(activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
