/*
 * Fills the search screen from the hot-keyword reply. When code is 0, it first loads saved history
 * rows named "keywords" from the local database, sorted by time descending, into the result list,
 * and shows or hides the history panel. It then appends every entry of data.hot_keywords to the
 * hot keyword list and refreshes both adapters. A database error is only printed and the hot
 * keywords still load; a JSON error ends all work after it, and any other code leaves the screen
 * unchanged.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.activity.SearchActivity;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

import com.lidroid.xutils.DbUtils;
import app.model.SearchHistory;
import com.lidroid.xutils.db.sqlite.Selector;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:搜索界面的搜索结果的监听器
 */
public class SearchHotKeywordsResponseListener implements Response.Listener<JSONObject> {
    public final SearchActivity activity;

    public SearchHotKeywordsResponseListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        String hotKeywordsArray;
        try {
            // getInt throws JSONException when code is missing or not numeric, which skips both
            // the history and hot keyword steps.
            int code = response.getInt("code");
            if (code == 0) {
                //把全部历史关键字遍历出来，放在展开框里
                List<SearchHistory> list = null;
                try {
                    DbUtils db = SearchActivity.getKeywordDb(activity);
                    Selector sel = Selector.from(SearchHistory.class);//获得表

                    sel.where("name", "=", "keywords");//名字相同
                    sel.orderBy("time", true);//按时间然排序
                    list = db.findAll(sel);
                    // A null result and an empty result both hide the panel, and nothing is added
                    // to the result list.
                    if (list == null || list.size() < 1) {
                        SearchActivity.getHistoryPanel(activity).setVisibility(View.GONE);
                    } else { //非空的数据库
                        SearchActivity.getHistoryPanel(activity).setVisibility(View.VISIBLE);

                        // Both branches add every row in the same order; the branch for fewer than
                        // five rows also logs each row's time, word and id.
                        if (list.size() < 5) {//小于五个关键字
                            for (int i = 0; i < list.size(); i++) {
                                SearchHistory sh = list.get(i);
                                SearchActivity.SearchKeyword sk = activity.new SearchKeyword();
                                sk.name = sh.getWord();
                                Log.i("=ttt==>" + i, "" + sh.getTime());
                                Log.i("==word=>" + i, "" + sh.getWord());
                                Log.i("==id=>" + i, "" + sh.getId());
                                SearchActivity.getResultItems(activity).add(sk);
                            }
                            // Rows are appended to whatever the result list already holds; the
                            // list is not cleared here.
                            SearchActivity.getResultAdapter(activity).notifyDataSetChanged();
                        } else {//不少于五个关键字
                            for (int i = 0; i < list.size(); i++) {
                                SearchHistory sh = list.get(i);
                                SearchActivity.SearchKeyword sk = activity.new SearchKeyword();
                                sk.name = sh.getWord();
                                SearchActivity.getResultItems(activity).add(sk);
                            }
                            SearchActivity.getResultAdapter(activity).notifyDataSetChanged();
                        }
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
                //展示热搜关键字
                JSONObject data = response.getJSONObject("data");
                // If data or hot_keywords is missing, a JSONException is thrown, so no hot keyword
                // is added and the hot adapter is not notified.
                JSONArray hotKeywords = data
                        .getJSONArray("hot_keywords");
                for (int i = 0; i < hotKeywords.length(); i++) {
                    // JSONArray.getString coerces non-string elements, so a number 7 in the array
                    // is added as "7".
                    hotKeywordsArray = hotKeywords.getString(i);
                    SearchActivity.getHotKeywords(activity).add(hotKeywordsArray);
                }
                SearchActivity.getHotKeywordAdapter(activity).notifyDataSetChanged();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
