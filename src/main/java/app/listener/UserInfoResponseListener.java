/*
 * Fills RankingFragment from the ranking response. For code "0" it parses the list into scoreList,
 * fills the top three avatars, names and credits, and fills the user's own summary from entry 0.
 * It can open the score dialog, and hands weekList to the adapter. Code "40011" opens the relogin
 * dialog instead, and other codes change no data. Every path ends the refresh and hides the search
 * container. Focus moves to the header unless the JSON fails to parse.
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

public class UserInfoResponseListener implements Response.Listener<String> {
    public final RankingFragment fragment;

    public UserInfoResponseListener(RankingFragment rankingFragment) {
        this.fragment = rankingFragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            // optString yields an empty string when "code" is absent, so such a response falls
            // through both branches.
            String code = new JSONObject(response).optString("code");
            if ("0".equals(code)) {
                // The parsed list needs at least 3 entries. Indices 0–2 fill the top three, and
                // entries after them, up to index 29, fill the week list. Entry 0 also
                // carries the current user's own fields (nick, credits, rank, and so on).
                this.fragment.scoreList = ResponseParser.parseRankListWithVisit(response);
                // Entries 0, 1 and 2 each load their "r_avatar" into a circle-cropped image, into
                // the nav-right, avatar and refresh views in that order.
                RequestCreator icyHttpRequest = Picasso.with(this.fragment.getActivity()).load(this.fragment.scoreList.get(0).get("r_avatar"));
                CircleTransform circleTransform = new CircleTransform();
                icyHttpRequest.transform(circleTransform);
                icyHttpRequest.into(RankingFragment.getIvNavRight(this.fragment));

                RequestCreator icyHttpRequest2 = Picasso.with(this.fragment.getActivity()).load(this.fragment.scoreList.get(1).get("r_avatar"));
                CircleTransform circleTransform2 = new CircleTransform();
                icyHttpRequest2.transform(circleTransform2);
                icyHttpRequest2.into(RankingFragment.getIvAvatar(this.fragment));

                RequestCreator icyHttpRequest3 = Picasso.with(this.fragment.getActivity()).load(this.fragment.scoreList.get(2).get("r_avatar"));
                CircleTransform circleTransform3 = new CircleTransform();
                icyHttpRequest3.transform(circleTransform3);
                icyHttpRequest3.into(RankingFragment.getIvRefresh(this.fragment));

                // Names and credits of entries 0–2 go into three text pairs; a credit of 120
                // displays as the fixed prefix followed by "120".
                RankingFragment.getTvCredit(this.fragment).setText(this.fragment.scoreList.get(0).get("r_nick"));
                RankingFragment.getTvRankCount(this.fragment).setText("积分" + this.fragment.scoreList.get(0).get("r_credits"));
                RankingFragment.getTvUsername(this.fragment).setText(this.fragment.scoreList.get(1).get("r_nick"));
                RankingFragment.getTvRankChange(this.fragment).setText("积分" + this.fragment.scoreList.get(1).get("r_credits"));
                RankingFragment.getTvWeekCredit(this.fragment).setText(this.fragment.scoreList.get(2).get("r_nick"));
                RankingFragment.getTvWeekRank(this.fragment).setText("积分" + this.fragment.scoreList.get(2).get("r_credits"));

                // weekList is a view of scoreList entries 3 to at most 29 (up to 27 items) and stays
                // backed by scoreList.
                this.fragment.weekList = this.fragment.scoreList.subList(3, Math.min(30, this.fragment.scoreList.size()));
                // The score dialog shows only when new_visit is "1" and the weekly rank gain is
                // positive. parseInt throws NumberFormatException on a missing or non-numeric
                // value, and the JSONException catch below does not handle that.
                if ("1".equals(this.fragment.scoreList.get(0).get("new_visit")) && Integer.parseInt(this.fragment.scoreList.get(0).get("increase_rank_week")) > 0) {
                    RankingFragment.displayScoreDialog(this.fragment);
                }

                Log.i("=====>", this.fragment.scoreList + "");
                // This uses entry 0's "avatar" key, not "r_avatar", so the user's own picture can
                // differ from the first-ranked one shown above.
                RequestCreator icyHttpRequest4 = Picasso.with(this.fragment.getActivity()).load(this.fragment.scoreList.get(0).get("avatar"));
                CircleTransform circleTransform4 = new CircleTransform();
                icyHttpRequest4.transform(circleTransform4);
                icyHttpRequest4.into(RankingFragment.getIvNavLeft(this.fragment));
                // Each of these labels combines a fixed text with one field of entry 0, such as
                // credits, weekly and monthly gains, level, rank and right_percent.
                RankingFragment.getTvTabAll(this.fragment).setText(this.fragment.scoreList.get(0).get("nick"));
                RankingFragment.getTvTabChinese(this.fragment).setText("我的积分: " + this.fragment.scoreList.get(0).get("credits") + "分");
                RankingFragment.getTvTabMathJunior(this.fragment).setText("本周增加: " + this.fragment.scoreList.get(0).get("increase_credit_week") + "分");
                RankingFragment.getTvTabEnglish(this.fragment).setText("本月增加: " + this.fragment.scoreList.get(0).get("increase_credit_month") + "分");
                RankingFragment.getTvTabPhysics(this.fragment).setText("我的等级: " + this.fragment.scoreList.get(0).get("level") + "级");
                RankingFragment.getTvTabChemistry(this.fragment).setText("我的排名: " + this.fragment.scoreList.get(0).get("rank") + "名");
                RankingFragment.getTvTabMathSenior(this.fragment).setText("本周进步: " + this.fragment.scoreList.get(0).get("increase_rank_week") + "名");
                RankingFragment.getTvEmpty(this.fragment).setText("本月进步: " + this.fragment.scoreList.get(0).get("increase_rank_month") + "名");
                RankingFragment.getTvHint(this.fragment).setText("正确率: " + this.fragment.scoreList.get(0).get("right_percent") + "%");

                // Tab position 1 passes true to addItems and any other tab passes false; both get
                // the same weekList.
                if (this.fragment.tabPosition == 1) {
                    RankingFragment.getAdapter(this.fragment).addItems(this.fragment.weekList, true);
                } else {
                    RankingFragment.getAdapter(this.fragment).addItems(this.fragment.weekList, false);
                }

            } else if ("40011".equals(code)) {
                // Code "40011" only opens the relogin dialog; scoreList, weekList and the views
                // stay as they were.
                ReloginDialogHelper.showReloginDialog(this.fragment.getActivity());
            }

            // Runs after either code branch and for any other code, so the refresh indicator
            // always ends when the JSON parses.
            RankingFragment.getRefreshView(this.fragment).finishRefresh();
            RankingFragment.getHeaderLayout(this.fragment).setFocusable(true);
            RankingFragment.getHeaderLayout(this.fragment).setFocusableInTouchMode(true);
            RankingFragment.getHeaderLayout(this.fragment).requestFocus();
        } catch (JSONException exception) {
            exception.printStackTrace();
            RankingFragment.getRefreshView(this.fragment).finishRefresh();
        }

        // Runs after both the normal path and the JSONException path, so the search container is
        // hidden either way.
        RankingFragment.getSearchContainer(this.fragment).setVisibility(View.GONE);
    }
}
