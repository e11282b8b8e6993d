/*
 * Handles the ranking JSON response for RankFragment. On code "0" it parses the list, fills the
 * top-three avatars and labels, shows the user's own stats from the first entry, and passes the
 * rest to the adapter. On code "40011" it shows the relogin dialog. Every path that gets past JSON
 * parsing ends the refresh, and after the try the empty container is hidden.
 */
package app.listener;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.image.CircleTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.util.ReloginDialogHelper;
import app.util.ResponseParser;

/*
 * 排行榜接受响应 Listener
 */
public class RankResponseListener implements Response.Listener<String> {
    public final RankFragment fragment;

    public RankResponseListener(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("code");
            // The code is read with optString, so a missing field gives "" and matches neither
            // branch. The refresh is still finished below.
            if ("0".equals(code)) {
                // The parsed list needs at least 3 entries: indices 0 to 2 fill the top three
                // slots and subList gives the adapter entries 3 up to 29. Only JSONException
                // is caught here.
                fragment.historyList = ResponseParser.parseRankList(response);
                Log.i("=====>", fragment.historyList + "");
                // Each avatar of the top three is loaded by Picasso with a circular transform into
                // its own icon view.
                RequestCreator loaderResult = Picasso.with(fragment.getActivity()).load(fragment.historyList.get(0).get("r_avatar"));
                loaderResult.transform(new CircleTransform());
                loaderResult.into(RankFragment.getBackIcon(fragment));
                RequestCreator loaderResult1 = Picasso.with(fragment.getActivity()).load(fragment.historyList.get(1).get("r_avatar"));
                loaderResult1.transform(new CircleTransform());
                loaderResult1.into(RankFragment.getShareIcon(fragment));
                RequestCreator loaderResult2 = Picasso.with(fragment.getActivity()).load(fragment.historyList.get(2).get("r_avatar"));
                loaderResult2.transform(new CircleTransform());
                loaderResult2.into(RankFragment.getSearchIcon(fragment));

                RankFragment.getNameText(fragment).setText(fragment.historyList.get(0).get("r_nick"));
                RankFragment.getScoreText(fragment).setText("答对" + fragment.historyList.get(0).get("r_rights"));
                RankFragment.getQuestionText(fragment).setText(fragment.historyList.get(1).get("r_nick"));
                RankFragment.getTimeText(fragment).setText("答对" + fragment.historyList.get(1).get("r_rights"));
                RankFragment.getRightText(fragment).setText(fragment.historyList.get(2).get("r_nick"));
                RankFragment.getWrongText(fragment).setText("答对" + fragment.historyList.get(2).get("r_rights"));
                // For a list of 50 entries this gives entries 3 to 29 (27 items). For 10 entries
                // it gives 3 to 9. subList returns a view backed by historyList.
                fragment.tempList = fragment.historyList.subList(3, Math.min(30, fragment.historyList.size()));

                // The personal summary reads keys such as avatar, nick, credits and rank from the
                // same entry 0 that supplies the first-place name.
                RequestCreator loaderResult3 = Picasso.with(fragment.getActivity()).load(fragment.historyList.get(0).get("avatar"));
                loaderResult3.transform(new CircleTransform());
                loaderResult3.into(RankFragment.getAvatarIcon(fragment));
                RankFragment.getRankText(fragment).setText(fragment.historyList.get(0).get("nick"));
                RankFragment.getCountText(fragment).setText("做题积分: " + fragment.historyList.get(0).get("credits") + "分");
                RankFragment.getTopText(fragment).setText("本周增加: " + fragment.historyList.get(0).get("increase_credit_week") + "分");
                RankFragment.getOverText(fragment).setText("本月增加: " + fragment.historyList.get(0).get("increase_credit_month") + "分");
                RankFragment.getFourText(fragment).setText("我的等级: " + fragment.historyList.get(0).get("level") + "级");
                RankFragment.getFiveText(fragment).setText("做题排名: " + fragment.historyList.get(0).get("rank") + "名");
                RankFragment.getSixText(fragment).setText("本周进步: " + fragment.historyList.get(0).get("increase_rank_week") + "名");
                RankFragment.getSevenText(fragment).setText("本月进步: " + fragment.historyList.get(0).get("increase_rank_month") + "名");
                RankFragment.getEightText(fragment).setText("正确率: " + fragment.historyList.get(0).get("right_percent") + "%");

                // selectedTab 1 clears the list before adding, and every other tab appends.
                if (fragment.selectedTab == 1) {
                    RankFragment.getRankAdapter(fragment).appendItems(fragment.tempList, true);

                } else {
                    RankFragment.getRankAdapter(fragment).appendItems(fragment.tempList, false);
                }
            } else if ("40011".equals(code)) {
                ReloginDialogHelper.showReloginDialog(fragment.getActivity());
            }
            // This runs for every parsed code. Making the loading layout focusable in touch mode
            // lets requestFocus move focus onto it.
            RankFragment.getRefreshView(fragment).finishRefresh();
            RankFragment.getLoadingLayout(fragment).setFocusable(true);
            RankFragment.getLoadingLayout(fragment).setFocusableInTouchMode(true);
            RankFragment.getLoadingLayout(fragment).requestFocus();

        } catch (JSONException e) {
            // A parse failure only stops the refresh. Focus is not moved and the adapter is not
            // updated.
            e.printStackTrace();
            RankFragment.getRefreshView(fragment).finishRefresh();
        }
        // This sits outside the try, so the empty container is hidden both after a normal response
        // and after a caught JSONException.
        RankFragment.getEmptyContainer(fragment).setVisibility(View.GONE);
    }
}
