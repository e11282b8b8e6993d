/*
 * Volley success handler for the credits-store listing. On code 0 it rebuilds the activity's gift
 * list from the products array and stores the user's credits. It can also rebuild the price-range
 * list, and then it refreshes the adapter and ends the pull-to-refresh. Code 40011 opens the
 * relogin dialog instead. The loading layout is hidden after every response, even after a JSON
 * parse failure, because that step sits outside the try.
 */
package app.listeners;

import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.GiftItem;
import app.util.ReloginDialogHelper;

public class CreditsStoreListener implements Response.Listener<JSONObject> {
    private final CriditsStoreSortActivity activity;
    private final boolean refresh;
    /**
     * When true, the price-range list is rebuilt from the response; when false, the existing
     * ranges are left untouched.
     */
    private final boolean showCategories;

    public CreditsStoreListener(CriditsStoreSortActivity activity, boolean refresh, boolean showCategories) {
        this.activity = activity;
        this.refresh = refresh;
        this.showCategories = showCategories;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            int code = response.getInt("code");
            if (code == 0) {
                // removeAll with the list itself empties it in place, so the adapter keeps holding
                // the same list object.
                CriditsStoreSortActivity.getGiftList(activity).removeAll(CriditsStoreSortActivity.getGiftList(activity));
                JSONObject data = response.getJSONObject("data");
                String imgPath = data.getString("image_path");
                JSONArray products = data.getJSONArray("products");
                JSONArray price = data.getJSONArray("price");
                data.getJSONArray("carousel"); // unused
                // optInt yields 0 when credits is absent, so a missing field sets credits to 0
                // instead of throwing.
                CriditsStoreSortActivity.setCredits(activity, data.optInt("credits"));
                if (products.length() > 0) {
                    for (int i = 0; i < products.length(); i++) {
                        JSONObject jobj = (JSONObject) products.get(i);
                        GiftItem item = new GiftItem();
                        item.setPid(jobj.getString("pid"));
                        item.setTitle(jobj.getString("title"));
                        item.setPrice(jobj.getString("price"));
                        // Each small image URL is the shared image_path plus the item's file name;
                        // for example, "img/" and "a.png" give "img/a.png".
                        item.setImage(imgPath + jobj.getString("image_small"));
                        item.setFavorite(jobj.optInt("favorite"));
                        CriditsStoreSortActivity.getGiftList(activity).add(item);
                    }
                    CriditsStoreSortActivity.getEmptyView(activity).setVisibility(View.GONE);
                } else {
                    CriditsStoreSortActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
                }
                if (showCategories) {
                    CriditsStoreSortActivity.getPriceList(activity).removeAll(CriditsStoreSortActivity.getPriceList(activity));
                    for (int i = 0; i < price.length(); i++) {
                        CriditsStoreSortActivity.PriceItem range = activity.new PriceItem();
                        // Entry 0 of the price array is never read; position 0 always gets price 0
                        // and count 0.
                        if (i == 0) {
                            range.price = 0;
                            range.count = 0;
                        } else {
                            JSONArray jarry = (JSONArray) price.get(i);
                            // Later entries are [price, count] pairs; a one-element entry such as
                            // [500] gives price 500 with count 0.
                            if (jarry.length() > 1) {
                                int pricenow = (Integer) jarry.get(0);
                                int countnow = (Integer) jarry.get(1);
                                range.price = pricenow;
                                range.count = countnow;
                            } else {
                                int pricenow = (Integer) jarry.get(0);
                                range.price = pricenow;
                                range.count = 0;
                            }
                        }
                        CriditsStoreSortActivity.getPriceList(activity).add(range);
                    }
                }
                CriditsStoreSortActivity.getGiftAdapter(activity).notifyDataSetChanged();
                CriditsStoreSortActivity.getRefreshView(activity).finishRefresh();
            } else if (code == 40011) {
                ReloginDialogHelper.showReloginDialog(activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CriditsStoreSortActivity.getLoadingLayout(activity).setVisibility(View.GONE);
    }
}
