/*
 * Runs the search screen. It shows hot keywords, typed-keyword suggestions, a local search history
 * and server search results. onCreate builds a Volley queue and reads the stored login cookie,
 * then wires every view and adapter, opens the local keyword database and queues the hot-keyword
 * request. Each list field is the same object its adapter wraps, so the listener classes in
 * app.listeners change the lists and refresh the adapters through the static accessors at the end.
 * A search is a GET whose URL-encoded keyword goes to SearchResponseListener, and failures go to
 * SearchErrorListener.
 */
package com.valrira.hpcalligraphy.activity;

import listeners.SearchRequest;
import listeners.HotSearchRequest;
import app.listeners.SearchResponseListener;
import app.listeners.SearchErrorListener;
import app.listeners.SearchHotKeywordsResponseListener;
import app.listeners.ConnectionErrorListener;
import app.listeners.SearchTextWatcher;
import app.listeners.SearchBackClickListener;
import app.listeners.ClearSearchHistoryListener;
import app.listeners.SearchClearListener;
import app.listeners.SearchBackListener;
import app.listeners.SearchEditorActionListener;
import app.listeners.SearchHistoryCourseClickListener;
import app.listeners.SearchItemClickListener;
import app.listeners.SearchResultKeywordClickListener;
import app.listeners.SearchHotKeywordClickListener;
import app.listeners.SearchHotKeywordItemClickListener;
import app.listeners.SearchSuggestionClickListener;

import app.model.SearchHistory;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvHotSearchAdapter;
import com.valrira.hpcalligraphy.adapter.RvSearchSuggestAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.MyGridView;
import com.valrira.hpcalligraphy.view.MyListView;
import com.lidroid.xutils.exception.DbException;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import com.lidroid.xutils.DbUtils;

import app.util.AppInfo;
import app.util.DividerItemDecoration;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends OldBaseActivity {

    public EditText searchEdit;
    public MyListView historyListView;
    public MyListView associateListView;
    public MyListView resultListView;
    public MyGridView hotGridView;
    public RecyclerView hotRecycler;//热门搜索
    public RecyclerView suggestRecycler;//搜索建议
    public ImageView ivClear;
    public Typeface iconFont;
    public TextView tvBack, tvCancel;
    public LinearLayout historyPanel, resultPanel;
    public RelativeLayout hotPanel, suggestPanel, emptyPanel;
    /**
     * Created while the activity is being constructed, before onCreate, with a reference to this
     * activity; it is attached to searchEdit only in initViews.
     */
    public TextWatcher textWatcher = new SearchTextWatcher(this);
    public TextView iconSearch, iconDelete;

    /**
     * Null until initDatabase runs in onCreate; listeners reach it through getKeywordDb.
     */
    public DbUtils keywordDb;

    public List<SearchKeyword> suggestItems;//关键字联想词
    public List<SearchKeyword> historyItems;
    public List<SearchKeyword> associateItems;
    public List<SearchKeyword> resultItems;
    /**
     * One list backs two adapters, the grid's hotKeywordAdapter and the recycler's
     * hotSearchAdapter, so a change to it must be announced to both.
     */
    public List<String> hotKeywords;

    public KeywordAdapter historyAdapter;
    public KeywordAdapter associateAdapter;
    public KeywordAdapter resultAdapter;
    public HotKeywordAdapter hotKeywordAdapter;
    public RvSearchSuggestAdapter suggestAdapter;//关键字联想吧
    public RvHotSearchAdapter hotSearchAdapter;//热门搜索的adapter

    /**
     * Stays null until initNetwork; searchKeyword and loadHotSearch add to it without a check, so
     * both must run after initNetwork.
     */
    public RequestQueue requestQueue = null;
    /**
     * Null when no "Cookies" entry was saved in the "Login" preferences.
     */
    public String cookies;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        PushAgent.getInstance(this).onAppStart();
        // initNetwork has to run before loadHotSearch, because loadHotSearch adds to the queue it
        // creates; the views and adapters are ready before the request is queued.
        initNetwork();
        initViews();
        initDatabase();
        loadHotSearch();
    }


    @Override
    public void onPause() {
        // Ends the analytics page that onResume starts under the same page name, so each visit is
        // timed between resume and pause.
        MobclickAgent.onPageEnd("搜索页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("搜索页面");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops the queue so no queued requests are sent after the activity is gone; the null
        // check covers a destroy before initNetwork ran.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public final void initViews() {
        // The icon font is loaded from assets once and shared by the two icon TextViews below.
        iconFont = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");

        tvBack = findViewById(R.id.tv_back);
        historyListView = findViewById(R.id.search_lv_history);
        associateListView = findViewById(R.id.search_lv_associate);

        hotGridView = findViewById(R.id.hot_grid_view);
        resultListView = findViewById(R.id.result_lv);

        hotRecycler = findViewById(R.id.rv_hot_search);
        suggestRecycler = findViewById(R.id.suggest_list_rv);

        hotPanel = findViewById(R.id.hot_panel);
        suggestPanel = findViewById(R.id.search_list_panel);
        emptyPanel = findViewById(R.id.empty_list_panel);
        resultPanel = findViewById(R.id.panel_search_result);
        historyPanel = findViewById(R.id.list_truth_layout_history);

        searchEdit = findViewById(R.id.et_search);
        searchEdit.addTextChangedListener(textWatcher);

        ivClear = findViewById(R.id.iv_delete);
        // The clear button starts hidden and stays so until other code changes its visibility.
        ivClear.setVisibility(View.INVISIBLE);
        iconSearch = findViewById(R.id.icon_search);
        iconSearch.setTypeface(iconFont);
        iconDelete = findViewById(R.id.icon_delete);
        iconDelete.setTypeface(iconFont);

        // These lists must exist before the adapters below, which wrap these same list objects
        // rather than copies of them.
        historyItems = new ArrayList<>();
        associateItems = new ArrayList<>();

        tvBack.setOnClickListener(new SearchBackClickListener(this));

        iconDelete.setOnClickListener(new ClearSearchHistoryListener(this));
        ivClear.setOnClickListener(new SearchClearListener(this));

        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new SearchBackListener(this));
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

        historyAdapter = new KeywordAdapter(this, historyItems);
        historyListView.setAdapter(historyAdapter);
        historyListView.setOnItemClickListener(new SearchHistoryCourseClickListener(this));

        associateAdapter = new KeywordAdapter(this, associateItems);
        associateListView.setAdapter(associateAdapter);
        associateListView.setOnItemClickListener(new SearchItemClickListener(this));

        //init results
        resultItems = new ArrayList<>();
        resultAdapter = new KeywordAdapter(this, resultItems);
        resultListView.setAdapter(resultAdapter);
        resultListView.setOnItemClickListener(new SearchResultKeywordClickListener(this));

        //init hot keywords
        hotKeywords = new ArrayList<>();
        hotKeywordAdapter = new HotKeywordAdapter(this, hotKeywords);
        hotGridView.setAdapter(hotKeywordAdapter);
        hotGridView.setOnItemClickListener(new SearchHotKeywordClickListener(this));

        // A second adapter over the same hotKeywords list, shown in a four-column grid; taps are
        // detected through a touch listener because RecyclerView has no item-click listener.
        hotSearchAdapter = new RvHotSearchAdapter(this, hotKeywords);
        hotRecycler.setAdapter(hotSearchAdapter);
        hotRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        hotRecycler.addOnItemTouchListener(new SearchHotKeywordItemClickListener(this, hotRecycler));

        //init suggests
        suggestItems = new ArrayList<>();
        // The suggestion list starts empty; suggestions reach the screen only when other code
        // fills suggestItems and notifies suggestAdapter.
        suggestAdapter = new RvSearchSuggestAdapter(this, suggestItems);
        suggestRecycler.setAdapter(suggestAdapter);
        suggestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        suggestRecycler.addItemDecoration(new DividerItemDecoration(this, 1));
        suggestRecycler.addOnItemTouchListener(new SearchSuggestionClickListener(this, suggestRecycler));
    }

    /**
     * Builds the search URL and queues a GET request. The keyword is URL-encoded as UTF-8 first,
     * so "a b" is sent as "a+b" and non-ASCII text becomes %XX escapes. The catch exists only
     * because the checked exception must be handled.
     */
    public final void searchKeyword(String keyword) {
        String encodedKeyword;
        try {
            encodedKeyword = URLEncoder.encode(keyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedKeyword = null;
        }
        String url = AppInfo.appDir + "mobile/index/search?keyword=" + encodedKeyword;

        // The response listener gets the raw keyword, not the encoded one, so the result it
        // handles can be tied to the text the user typed.
        SearchRequest req = new SearchRequest(
                SearchActivity.this,
                Request.Method.GET, url,
                null, new SearchResponseListener(this,keyword),
                new SearchErrorListener(this)
        );
        requestQueue.add(req);
    }

    /**
     * Whole seconds since the epoch, truncated by integer division: 1,700,000,000,999 ms gives
     * 1,700,000,000.
     */
    public final long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Queues a GET (Volley's method code 0) for the hot-keyword list; a reply goes to
     * SearchHotKeywordsResponseListener and a failure to ConnectionErrorListener.
     */
    public final void loadHotSearch() {
        String url = AppInfo.appDir + "mobile/index/hot_search";
        HotSearchRequest jsonRequest = new HotSearchRequest(
                this, 0, url, null,
                new SearchHotKeywordsResponseListener(this),
                new ConnectionErrorListener(this)
        );
        requestQueue.add(jsonRequest);
    }

    /**
     * Hides the keyboard only when the input method is active and a focused view with a window
     * token exists, otherwise it does nothing. HIDE_NOT_ALWAYS leaves a keyboard that the user
     * opened explicitly on screen.
     */
    public final void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public final void initNetwork() {
        requestQueue = Volley.newRequestQueue(this);
        // The cookie is read once here and not re-read, so a later login during this screen's life
        // is not picked up.
        SharedPreferences sp_login = getSharedPreferences("Login", Context.MODE_PRIVATE);

        //Cookies stored at login
        cookies = sp_login.getString("Cookies", null);
    }

    /**
     * Opens or creates "mykeywords.db" with debug logging and transactions turned off, and makes
     * sure the SearchHistory table exists. A DbException is only printed, so keywordDb is still
     * set but the table may be missing.
     */
    public final void initDatabase() {
        keywordDb = DbUtils.create(this, "mykeywords.db");
        keywordDb.configDebug(false);
        keywordDb.configAllowTransaction(false);
        try {
            keywordDb.createTableIfNotExist(SearchHistory.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders each SearchKeyword as one text row. The resource id 0 passed to the superclass is
     * never used, because getView inflates item_search_history itself. The view-holder tag avoids
     * repeated findViewById calls on recycled rows.
     */
    public class KeywordAdapter extends ArrayAdapter<SearchKeyword> {
        public KeywordAdapter(Context context, List<SearchKeyword> objects) {
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            KeywordHolder holder;
            View view;
            // A null convertView means no row can be recycled, so a new row is inflated and its
            // holder is stored in the tag; recycled rows get their holder back from the tag.
            if (convertView == null) {
                holder = new KeywordHolder();
                // Inflating with a null parent means the root layout params of the item layout are
                // not applied.
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_history, null);
                holder.label = view.findViewById(R.id.tv_title);

                view.setTag(holder);
            } else {
                holder = (KeywordHolder) convertView.getTag();
                view = convertView;
            }

            SearchKeyword item = getItem(position);
            holder.label.setText(item.getName());

            return view;
        }

        private class KeywordHolder {
            public TextView label;
        }
    }

    /**
     * Same view-holder scheme as KeywordAdapter, but for plain keyword strings in the
     * item_hot_keyword layout used by the hot grid.
     */
    public class HotKeywordAdapter extends ArrayAdapter<String> {
        public HotKeywordAdapter(Context context, List<String> objects) {
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HotKeywordHolder holder;
            View view;
            if (convertView == null) {
                holder = new HotKeywordHolder();
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_hot_keyword, null);
                holder.label = view.findViewById(R.id.tv_hot_keyword);

                view.setTag(holder);
            } else {
                holder = (HotKeywordHolder) convertView.getTag();
                view = convertView;
            }

            String item = getItem(position);
            holder.label.setText(item);

            return view;
        }

        private class HotKeywordHolder {
            public TextView label;
        }
    }

    /**
     * A non-static inner class, so each instance holds a reference to its SearchActivity; only
     * name is read in this file, through getName.
     */
    public class SearchKeyword {
        public String name;

        public int hotRank;

        public int sortOrder;

        public String getName() {
            return name;
        }
    }

    /**
     * These static accessors give the listener classes direct access to the activity's live lists,
     * adapters and views. Changes made through them alter the screen's own state, not copies.
     */
    public static KeywordAdapter getAssociateAdapter(SearchActivity a) {
        return a.associateAdapter;
    }

    public static List<SearchKeyword> getAssociateItems(SearchActivity a) {
        return a.associateItems;
    }

    public static KeywordAdapter getHistoryAdapter(SearchActivity a) {
        return a.historyAdapter;
    }

    public static List<SearchKeyword> getHistoryItems(SearchActivity a) {
        return a.historyItems;
    }

    public static HotKeywordAdapter getHotKeywordAdapter(SearchActivity a) {
        return a.hotKeywordAdapter;
    }

    public static List<String> getHotKeywords(SearchActivity a) {
        return a.hotKeywords;
    }

    public static RvHotSearchAdapter getHotSearchAdapter(SearchActivity a) {
        return a.hotSearchAdapter;
    }

    public static ImageView getIvClear(SearchActivity a) {
        return a.ivClear;
    }

    public static DbUtils getKeywordDb(SearchActivity a) {
        return a.keywordDb;
    }

    public static KeywordAdapter getResultAdapter(SearchActivity a) {
        return a.resultAdapter;
    }

    public static List<SearchKeyword> getResultItems(SearchActivity a) {
        return a.resultItems;
    }

    public static EditText getSearchEdit(SearchActivity a) {
        return a.searchEdit;
    }

    public static RvSearchSuggestAdapter getSuggestAdapter(SearchActivity a) {
        return a.suggestAdapter;
    }

    public static List<SearchKeyword> getSuggestItems(SearchActivity a) {
        return a.suggestItems;
    }

    /**
     * Starts a network search for the keyword; it needs the request queue from initNetwork.
     */
    public static void doSearch(SearchActivity a, String keyword) {
        a.searchKeyword(keyword);
    }

    public static void hideSoftKeyboardOf(SearchActivity a) {
        a.hideSoftKeyboard();
    }

    public static long getTimeSeconds(SearchActivity a) {
        return a.currentTimeSeconds();
    }

    /**
     * The panel accessors let listeners switch which of the history, result, hot, suggestion and
     * empty panels is visible.
     */
    public static LinearLayout getHistoryPanel(SearchActivity a) {
        return a.historyPanel;
    }

    public static LinearLayout getResultPanel(SearchActivity a) {
        return a.resultPanel;
    }

    public static RelativeLayout getHotPanel(SearchActivity a) {
        return a.hotPanel;
    }

    public static RelativeLayout getSuggestPanel(SearchActivity a) {
        return a.suggestPanel;
    }

    public static RelativeLayout getEmptyPanel(SearchActivity a) {
        return a.emptyPanel;
    }
}
