/*
 * Volley success handler for the goods detail request. It fills the activity's views from the data
 * object, records price, image URL and favourite state on the activity, and enables the buy button
 * only when the user's credits cover the price. The loading overlay is hidden after a normal
 * return or a JSON error.
 */
package app.listeners;

import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ReloginDialogHelper;

public class GoodsDetailResponseListener implements Response.Listener<JSONObject> {
    public final GoodsDetailActivity activity;

    public GoodsDetailResponseListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // Code 0 fills the screen, 40011 brings up the relogin dialog, and any other code
            // changes nothing but the loading overlay.
            int i = response.getInt("code");
            if (i == 0) {
                JSONObject data = response.getJSONObject("data");
                // Fields are mapped as written: the title goes to the credits view, and the price
                // is stored with setGoodsPrice and shown in both the validity and name views.
                GoodsDetailActivity.getTvCredits(activity).setText(data.getString("title"));
                GoodsDetailActivity.setGoodsPrice(activity, data.getString("price"));
                GoodsDetailActivity.getTvValidity(activity).setText(GoodsDetailActivity.getGoodsPrice(activity));
                GoodsDetailActivity.getTvName(activity).setText(data.getString("price"));
                // The image URL is both loaded into the view and kept on the activity for later
                // use.
                GoodsDetailActivity.getGoodsImage(activity).setImageUrl(data.getString("image"), GoodsDetailActivity.getImageLoader(activity));
                GoodsDetailActivity.setImageUrl(activity, data.getString("image"));
                // optInt returns 0 when favorite is missing, so absent data counts as not
                // favourite and shows the add icon.
                if (data.optInt("favorite") == 1) {
                    GoodsDetailActivity.setFavourite(activity, true);
                    GoodsDetailActivity.getIvFavourite(activity).setImageResource(R.mipmap.cancle_shopcredits);
                } else {
                    GoodsDetailActivity.setFavourite(activity, false);
                    GoodsDetailActivity.getIvFavourite(activity).setImageResource(R.mipmap.add_shopcredits);
                }
                // The stored price string must hold an integer: parseInt throws
                // NumberFormatException otherwise, which the JSONException catch does not handle.
                // Example: price 300 with 500 credits hides the summary and enables an orange buy
                // button; with 200 credits the summary shows and the button turns gray and
                // disabled.
                if (Integer.parseInt(GoodsDetailActivity.getGoodsPrice(activity)) <= GoodsDetailActivity.getCredits(activity)) {
                    GoodsDetailActivity.getTvSummary(activity).setVisibility(View.GONE);
                    GoodsDetailActivity.getBtnBuy(activity).setBackgroundResource(R.drawable.shape_btn_orange);
                    GoodsDetailActivity.getBtnBuy(activity).setEnabled(true);
                } else {
                    GoodsDetailActivity.getTvSummary(activity).setVisibility(View.VISIBLE);
                    GoodsDetailActivity.getBtnBuy(activity).setBackgroundResource(R.drawable.shape_btn_gray);
                    GoodsDetailActivity.getBtnBuy(activity).setEnabled(false);
                }
            } else if (i == 40011) {
                ReloginDialogHelper.showReloginDialog(activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sits after the try block so the overlay is cleared for error codes and JSON errors
        // as well as for success.
        GoodsDetailActivity.getFlLoading(activity).setVisibility(View.GONE);
    }
}
