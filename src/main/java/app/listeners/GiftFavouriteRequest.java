/*
 * Token-authenticated request that loads the user's favourite gifts. On success it parses the JSON
 * body, replaces the activity's favourite list with gifts built from the "data" array, toggles the
 * blank-state layout and refreshes the adapter. Both success and failure hide the loading layout,
 * and onTokenReady does nothing here.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.MyGiftFavouriteActivity;
import app.model.GiftItem;
import app.util.TokenRequester;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftFavouriteRequest extends TokenRequester {

    public final MyGiftFavouriteActivity activity;

    public GiftFavouriteRequest(MyGiftFavouriteActivity activity, Context context, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(context, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONArray dataArray = json.optJSONArray("data");
            // The list is cleared in place, because removeAll with itself drops every element. The
            // adapter keeps the same list instance.
            MyGiftFavouriteActivity.getFavouriteList(this.activity).removeAll(MyGiftFavouriteActivity.getFavouriteList(this.activity));
            // A missing or non-array "data" field shows the blank layout. An empty array hides it,
            // even though the list stays empty.
            if (dataArray != null) {
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject entry = (JSONObject) dataArray.get(i);
                    GiftItem gift = new GiftItem();
                    // getString throws JSONException when a key is missing, which ends the loop.
                    // Gifts parsed so far stay in the list, but the adapter is not notified. The
                    // state field is optional and defaults to 0.
                    gift.setPid(entry.getString("pid"));
                    gift.setTitle(entry.getString("title"));
                    gift.setPrice(entry.getString("price"));
                    gift.setImageSmall(entry.getString("image_small"));
                    gift.setState(entry.optInt("state"));
                    MyGiftFavouriteActivity.getFavouriteList(this.activity).add(gift);
                }
                MyGiftFavouriteActivity.getBlankLayout(this.activity).setVisibility(View.GONE);
            } else {
                MyGiftFavouriteActivity.getBlankLayout(this.activity).setVisibility(View.VISIBLE);
            }
            MyGiftFavouriteActivity.getAdapter(this.activity).notifyDataSetChanged();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // This sits outside the try, so the loading view is hidden even when parsing fails.
        MyGiftFavouriteActivity.getLoadingLayout(this.activity).setVisibility(View.GONE);
    }

    @Override
    public void onFailure() {
        MyGiftFavouriteActivity.getLoadingLayout(activity).setVisibility(View.GONE);
    }

    @Override
    public void onTokenReady() {
    }
}
