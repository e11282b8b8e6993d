/*
 * Handles a search reply for one keyword by recording the keyword in local search history and then
 * laying out the result panels. On code 0 the keyword is saved unless a matching row already
 * exists. Chapter hits go to the history items and video hits to the associate items, and each
 * panel is shown or hidden by whether its array is empty. When both arrays are empty, the suggest
 * list is rebuilt and the empty panel shown. Nonzero codes do nothing.
 */
package app.listeners;

import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.SearchActivity;
import com.lidroid.xutils.exception.DbException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import com.lidroid.xutils.DbUtils;
import app.model.SearchHistory;
import com.lidroid.xutils.db.sqlite.Selector;

/**
 * 搜索响应监听
 */
public class SearchResponseListener implements Response.Listener<JSONObject> {

    public final SearchActivity activity;
    public final String keyword;

    public SearchResponseListener(SearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            int code = response.getInt("code");
            if (code == 0) {
                try {
                    DbUtils dbManager = SearchActivity.getKeywordDb(activity);
                    Selector selector = Selector.from(SearchHistory.class);
                    selector.where("name", "=", "keywords");
                    selector.where("keyword", "=", keyword);
                    List<SearchHistory> list = dbManager.findAll(selector);
                    // A keyword already stored is not saved again, so repeating a search adds no
                    // duplicate row, and its stored time is not updated.
                    if (list == null || list.size() < 1) {
                        SearchHistory keywordModel = new SearchHistory();
                        keywordModel.setKeyword(keyword);
                        keywordModel.setTime(SearchActivity.getTimeSeconds(activity));
                        keywordModel.setName("keywords");
                        SearchActivity.getKeywordDb(activity).save(keywordModel);
                    }
                } catch (DbException e) {
                    // A database error is only logged, and the search results below are still
                    // shown.
                    e.printStackTrace();
                }
                // The data object with its chapters and videos arrays is required. A missing one
                // throws and leaves the panels unchanged, though the keyword may already be saved.
                JSONObject object = response.getJSONObject("data");
                JSONArray chapters = object.getJSONArray("chapters");
                JSONArray videos = object.getJSONArray("videos");

                SearchActivity.getResultPanel(activity).setVisibility(View.GONE);
                // The suggest array is read only when both result arrays are empty, so it may be
                // absent otherwise.
                if (chapters.length() == 0 && videos.length() == 0) {
                    SearchActivity.getEmptyPanel(activity).setVisibility(View.VISIBLE);
                    JSONArray suggest = object.getJSONArray("suggest");
                    // The suggest items are cleared before refilling, unlike the history and
                    // associate lists below.
                    SearchActivity.getSuggestItems(activity).clear();
                    for (int i = 0; i < suggest.length(); i++) {
                        JSONObject o = (JSONObject) suggest.get(i);
                        SearchActivity.SearchKeyword k = activity.new SearchKeyword();
                        k.name = o.getString("title");
                        k.hotRank = o.getInt("id");
                        SearchActivity.getSuggestItems(activity).add(k);
                    }
                    SearchActivity.getSuggestAdapter(activity).setData(SearchActivity.getSuggestItems(activity));

                    // The hot search adapter is reset to the activity's hot keywords alongside the
                    // suggestions.
                    SearchActivity.getHotSearchAdapter(activity).setData(SearchActivity.getHotKeywords(activity));

                } else {
                    SearchActivity.getEmptyPanel(activity).setVisibility(View.GONE);
                }

                // Chapter hits control the hot panel, and video hits control the suggest panel.
                if (chapters.length() != 0) {
                    SearchActivity.getHotPanel(activity).setVisibility(View.VISIBLE);
                } else {
                    SearchActivity.getHotPanel(activity).setVisibility(View.GONE);
                }

                if (videos.length() != 0) {
                    SearchActivity.getSuggestPanel(activity).setVisibility(View.VISIBLE);
                } else {
                    SearchActivity.getSuggestPanel(activity).setVisibility(View.GONE);
                }

                // Results are appended without clearing, so earlier results stay in these lists
                // unless the activity empties them first.
                for (int i = 0; i < chapters.length(); i++) {
                    JSONObject o = (JSONObject) chapters.get(i);
                    SearchActivity.SearchKeyword k = activity.new SearchKeyword();
                    k.name = o.getString("title");
                    k.hotRank = o.getInt("id");
                    SearchActivity.getHistoryItems(activity).add(k);
                }

                for (int i = 0; i < videos.length(); i++) {
                    JSONObject o = (JSONObject) videos.get(i);
                    SearchActivity.SearchKeyword k = activity.new SearchKeyword();
                    k.name = o.getString("title");
                    k.hotRank = o.getInt("id");
                    // Video entries also keep their cid in sortOrder.
                    k.sortOrder = o.getInt("cid");
                    SearchActivity.getAssociateItems(activity).add(k);
                }

                SearchActivity.getHistoryAdapter(activity).notifyDataSetChanged();
                SearchActivity.getAssociateAdapter(activity).notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
