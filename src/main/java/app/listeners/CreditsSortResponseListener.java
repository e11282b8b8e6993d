/*
 * Appends one page of credits-store products to the sort activity's gift list. On code 0 each
 * product becomes a GiftItem whose image URL is the response's image_path followed by its
 * image_small, and the adapter is notified; an empty page shows a toast instead. Code 40011 opens
 * the relogin dialog and ends both refresh indicators at once. Code 0 and other codes end them one
 * second later through SortRefreshRunnable.
 */
package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.GiftItem;
import app.util.ReloginDialogHelper;

/**
 * 积分商城排序响应
 */
public class CreditsSortResponseListener implements Response.Listener<JSONObject> {

    public final CriditsStoreSortActivity activity;

    public CreditsSortResponseListener(CriditsStoreSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            int code = response.getInt("code");
            if (code == 0) {
                JSONObject data = response.getJSONObject("data");
                String imagePath = data.getString("image_path");
                JSONArray products = data.getJSONArray("products");
                if (products.length() > 0) {
                    for (int i = 0; i < products.length(); i++) {
                        JSONObject o = (JSONObject) products.get(i);
                        GiftItem gift = new GiftItem();
                        gift.setPid(o.getString("pid"));
                        gift.setTitle(o.getString("title"));
                        gift.setPrice(o.getString("price"));
                        // For example, image_path "a/" and image_small "b.png" give "a/b.png",
                        // because no separator is added.
                        gift.setImageUrl(imagePath + o.getString("image_small"));
                        gift.setFavorite(o.optInt("favorite"));
                        // Items are appended and never cleared here, so successive pages
                        // accumulate in the list.
                        CriditsStoreSortActivity.getGiftList(activity).add(gift);
                    }
                    CriditsStoreSortActivity.getGiftAdapter(activity).notifyDataSetChanged();
                } else {
                    // An empty products array means there is no further page to show.
                    Toast.makeText(activity, "没有更多数据啦", Toast.LENGTH_SHORT).show();
                }
                new Handler().postDelayed(new SortRefreshRunnable(CreditsSortResponseListener.this), 1000);
            } else if (code == 40011) {
                ReloginDialogHelper.showReloginDialog(activity);
                CriditsStoreSortActivity.getRefreshView(activity).finishRefresh();
                CriditsStoreSortActivity.getRefreshView(activity).onFooterRefreshComplete();
            } else { // 数据加载失败
                // Any other code ends the refresh indicators after one second, as on success.
                new Handler().postDelayed(new SortRefreshRunnable(CreditsSortResponseListener.this), 1000);
            }
        } catch (JSONException e) {
            // A parse error schedules no runnable and ends neither refresh indicator.
            e.printStackTrace();
        }
    }

}
