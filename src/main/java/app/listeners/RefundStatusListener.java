/*
 * Fills the refund progress views of RefundWayActivity from a JSON reply. Nothing happens unless
 * code is 0. The first reason entry supplies the request time and text. The status then picks the
 * layout: 1 is under review, 2 is approved with the refund time, and 3 is denied, using the second
 * reason entry.
 */
package app.listeners;

import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.RefundWayActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefundStatusListener implements Response.Listener<JSONObject> {

    private final RefundWayActivity owner;

    public RefundStatusListener(RefundWayActivity act) {
        this.owner = act;
    }

    @Override
    public void onResponse(JSONObject response) {

        try {
            // The required getters throw JSONException when a key is missing. That stops
            // processing at that point, and views set before it keep their new values.
            int code = response.getInt("code");
            if (code == 0) {
                // 获取data的值
                JSONObject data = response.getJSONObject("data");
                int status = data.getInt("status");
                JSONArray reason = data.getJSONArray("reason");
                // An empty reason array makes get(0) throw, so nothing below runs.
                JSONObject obj = (JSONObject) reason.get(0);
                // Defaults to an empty object, so with a single reason entry the status 3 fields
                // read as empty strings from optString.
                JSONObject objs = new JSONObject();
                // Only an array of exactly two entries supplies the second entry. With three or
                // more, that entry is not read.
                if (reason.length() == 2) {
                    objs = (JSONObject) reason.get(1);
                }

                String ctime = obj.getString("ctime");
                String reasons = obj.getString("reason");
                // getTvRefundNo shows the request reason and getTvStatus shows its time.
                RefundWayActivity.getTvRefundNo(owner).setText("申请原因：" + reasons);
                RefundWayActivity.getTvStatus(owner).setText(ctime);
                // Status values other than 1, 2 and 3 leave the progress views as they were.
                switch (status) {
                    case 1:
                        //审核中
                        RefundWayActivity.getTvDetail(owner).setText("审核中");
                        RefundWayActivity.getTvTime(owner).setVisibility(View.GONE);
                        break;
                    case 2://审核通过
                        RefundWayActivity.getTvDetail(owner).setText("审核结束");
                        // refund_time is required for status 2. Without it, getString throws
                        // before any of the views below are updated.
                        String refundTime = data.getString("refund_time");
                        RefundWayActivity.getTvAmount(owner).setText(refundTime);
                        RefundWayActivity.getTvWayTwo(owner).setText(refundTime);
                        RefundWayActivity.getTvProgressTwo(owner).setText(refundTime);
                        RefundWayActivity.getTvProgressThree(owner).setText("金币已退至您的账户");
                        RefundWayActivity.getTvTime(owner).setVisibility(View.GONE);
                        RefundWayActivity.getViewLineOne(owner).setVisibility(View.VISIBLE);
                        RefundWayActivity.getViewLineTwo(owner).setVisibility(View.VISIBLE);
                        RefundWayActivity.getTvWayOne(owner).setVisibility(View.VISIBLE);
                        RefundWayActivity.getTvProgressOne(owner).setVisibility(View.VISIBLE);
                        RefundWayActivity.getIvWayOne(owner).setVisibility(View.VISIBLE);
                        RefundWayActivity.getIvWayTwo(owner).setVisibility(View.VISIBLE);
                        RefundWayActivity.getLayoutWayOne(owner).setVisibility(View.VISIBLE);
                        RefundWayActivity.getLayoutWayTwo(owner).setVisibility(View.VISIBLE);
                        break;
                    case 3://审核不通过
                        // optString returns an empty string for a missing key instead of throwing,
                        // so a denial without details still renders.
                        String ctimes = objs.optString("ctime");
                        String rseason = objs.optString("denyreason");
                        RefundWayActivity.getTvDetail(owner).setText("审核结束");
                        RefundWayActivity.getTvAmount(owner).setText(ctimes);
                        RefundWayActivity.getTvTime(owner).setText("拒绝退款，原因：" + rseason);
                        break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
