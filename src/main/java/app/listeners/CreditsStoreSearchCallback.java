/*
 * Handles a gift search response. It stores the keyword in local search history, rebuilds the
 * activity's gift list from the response's data array, updates visibility and refreshes the
 * adapter. All list and view state lives in the activity and is reached through its static
 * accessors, while the callback keeps only the activity and the keyword. When a token becomes
 * ready, the same keyword search is started again through the activity.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.CriditsStoreSearchActivity;
import com.lidroid.xutils.exception.DbException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import com.lidroid.xutils.DbUtils;
import app.model.GiftItem;
import app.model.SearchHistory;
import com.lidroid.xutils.db.sqlite.Selector;
import app.util.TokenRequester;

public class CreditsStoreSearchCallback extends TokenRequester {
    public final CriditsStoreSearchActivity activity;
    public final String keyword;

    public CreditsStoreSearchCallback(CriditsStoreSearchActivity activity, Context context, String API, Response.Listener listener, Response.ErrorListener errorListener, String keyword) {
        super(context, API, listener, errorListener);
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONArray jsonArray = jsonObject.optJSONArray("data");

            // History is saved before the list is rebuilt, and a DbException is only printed, so
            // results still show when the database write fails.
            try {
                DbUtils dbManager = CriditsStoreSearchActivity.getDbManager(activity);
                Selector dbSelector = Selector.from(SearchHistory.class);
                dbSelector.where("name", "=", "keywords");
                dbSelector.where("keyword", "=", keyword);
                List<SearchHistory> objs = dbManager.findAll(dbSelector);
                // A row is added only when no history row with name "keywords" and this keyword
                // exists, so repeating a search never duplicates it.
                if (objs == null || objs.size() < 1) {
                    SearchHistory obj = new SearchHistory();
                    obj.setKeyword(keyword);
                    obj.setTime(CriditsStoreSearchActivity.getCurrentTimeSeconds(activity));//currentTime 时间
                    obj.setName("keywords");
                    CriditsStoreSearchActivity.getDbManager(activity).save(obj);
                }
            } catch (DbException e) {
                e.printStackTrace();
            }

            // Removing the list from itself empties it, so old results never mix with new ones.
            CriditsStoreSearchActivity.getGifts(activity).removeAll(CriditsStoreSearchActivity.getGifts(activity));
            // A null data array leaves the list empty and shows the loading container instead of
            // hiding it.
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = (JSONObject) jsonArray.get(i);
                    GiftItem model = new GiftItem();
                    // A missing pid, title, price or image_small makes getString throw and jump to
                    // the outer catch, which skips the remaining rows, the visibility changes and
                    // the adapter refresh; state and favorite default to 0.
                    model.setPid(object.getString("pid"));
                    model.setTitle(object.getString("title"));
                    model.setPrice(object.getString("price"));
                    model.setImage(object.getString("image_small"));
                    model.setState(object.optInt("state"));
                    model.setFavorite(object.optInt("favorite"));
                    CriditsStoreSearchActivity.getGifts(activity).add(model);
                }

                CriditsStoreSearchActivity.getLoadingContainer(activity).setVisibility(View.GONE);
            } else {
                CriditsStoreSearchActivity.getLoadingContainer(activity).setVisibility(View.VISIBLE);
            }

            CriditsStoreSearchActivity.getHistoryLayout(activity).setVisibility(View.GONE);
            CriditsStoreSearchActivity.getGiftAdapter(activity).notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onTokenReady() {
        CriditsStoreSearchActivity.searchGifts(activity, keyword);
    }
}
