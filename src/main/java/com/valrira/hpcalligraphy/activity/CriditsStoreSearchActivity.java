/*
 * Runs the gift search screen of the credit store. onCreate opens the local "giftwords.db"
 * database, reads the credits extra, binds views and adapters to the shared gifts and keywords
 * lists, then fills the history list with at most five stored keywords. searchGifts URL-encodes
 * the keyword and sends it with the saved token through RequestHelper, and the favourite methods
 * post add or remove paths through Retrofit. Each request passes this activity to a callback
 * class. The static wrappers let listener objects reach fields and call methods, and because the
 * adapters share the two lists, any change must be followed by a notify call.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CreditsItemClickListener;
import app.listeners.CriditsStoreAnimationListener;
import app.listeners.CreditsStoreCollectCallback;
import app.listeners.CreditsSearchFavoriteCancelCallback;
import app.listeners.CreditsStoreSearchCallback;
import app.listeners.CloseSearchClickListener;
import app.listeners.GoodsItemClickListener;
import app.listeners.ScaleInAnimationListener;
import app.listeners.SearchClearClickListener;
import app.listeners.GiftSearchEditorActionListener;
import app.listeners.GiftSearchHistoryKeywordClickListener;

import app.ui.GiftCardAdapter;

import app.model.GiftItem;
import app.model.SearchHistory;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.MyListView;
import com.obvimex.libhttp.RetrofitClient;
import com.lidroid.xutils.exception.DbException;

import app.util.AppInfo;
import app.util.IconFontProvider;
import app.util.RequestHelper;
import app.util.TokenRequester;

import com.lidroid.xutils.DbUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import com.lidroid.xutils.db.sqlite.Selector;

import animator.RecyclerItemAnimator;

public class CriditsStoreSearchActivity extends OldBaseActivity {

    public EditText keywordInput;
    public TextView cancelText;
    public TextView searchText;
    public LinearLayout historyLayout;
    public Typeface typeface;
    public MyListView keywordList;
    public KeywordAdapter keywordAdapter;
    public List<KeywordItem> keywords;
    public RecyclerView giftRecycler;
    public GiftCardAdapter giftAdapter;
    public List<GiftItem> gifts;
    public AnimationSet showAnimation;
    public AnimationSet hideAnimation;
    public Animation inAnimation;
    public FrameLayout loadingContainer;
    public int credits = 0;
    public DbUtils dbManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_criditsstoresearch);
        // Order matters: the database must exist before the history query, the lists must exist
        // before initViews hands them to the adapters, and historyLayout and keywordAdapter must
        // be bound before loadHistoryKeywords uses them.
        initDb();
        initData();
        initViews();
        loadHistoryKeywords();

    }

    // 获取当前时间(以秒为单位)
    public final long currentTimeSeconds() {
        long currentTimeMillis = System.currentTimeMillis();
        // Integer division drops the remainder, e.g. 1,234,999 ms gives 1234 s.
        return currentTimeMillis / 1000;
    }

    public static DbUtils getDbManager(CriditsStoreSearchActivity criditsStoreSearchActivity) {
        return criditsStoreSearchActivity.dbManager;
    }

    public static List<KeywordItem> getKeywords(CriditsStoreSearchActivity criditsStoreSearchActivity) {
        return criditsStoreSearchActivity.keywords;
    }

    /**
     * Wraps the instance method so objects holding the activity can get a seconds timestamp.
     */
    public static long getCurrentTimeSeconds(CriditsStoreSearchActivity criditsStoreSearchActivity) {
        return criditsStoreSearchActivity.currentTimeSeconds();
    }

    public static FrameLayout getLoadingContainer(CriditsStoreSearchActivity criditsStoreSearchActivity) {
        return criditsStoreSearchActivity.loadingContainer;
    }

    public static GiftCardAdapter getGiftAdapter(CriditsStoreSearchActivity criditsStoreSearchActivity) {
        return criditsStoreSearchActivity.giftAdapter;
    }

    public static AnimationSet getShowAnimation(CriditsStoreSearchActivity criditsStoreSearchActivity) {
        return criditsStoreSearchActivity.showAnimation;
    }

    public static AnimationSet getHideAnimation(CriditsStoreSearchActivity criditsStoreSearchActivity) {
        return criditsStoreSearchActivity.hideAnimation;
    }

    public static LinearLayout getHistoryLayout(CriditsStoreSearchActivity criditsStoreSearchActivity) {
        return criditsStoreSearchActivity.historyLayout;
    }

    public static EditText getKeywordInput(CriditsStoreSearchActivity criditsStoreSearchActivity) {
        return criditsStoreSearchActivity.keywordInput;
    }

    public static void hideKeyboard(CriditsStoreSearchActivity criditsStoreSearchActivity) {
        criditsStoreSearchActivity.hideSoftInput();
    }

    public static List<GiftItem> getGifts(CriditsStoreSearchActivity criditsStoreSearchActivity) {
        return criditsStoreSearchActivity.gifts;
    }

    public static int getSearchCredits(CriditsStoreSearchActivity criditsStoreSearchActivity) {
        return criditsStoreSearchActivity.credits;
    }

    public final void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing unless the input method is active and some view has focus with a window
        // token, so calling it with the keyboard already hidden is harmless.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                // HIDE_NOT_ALWAYS does not hide a keyboard the user opened explicitly.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public final void initData() {
        gifts = new ArrayList<>();
        keywords = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read from the "cridits" key written by the store screen; with no extras, credits
            // stays 0, and Bundle.getInt also returns 0 when the key is missing.
            credits = bundle.getInt("cridits");
        }

    }

    public final void initDb() {
        dbManager = DbUtils.create(this, "giftwords.db");
        // Transactions and debug logging are turned off for this handle.
        dbManager.configAllowTransaction(false);
        dbManager.configDebug(false);
        try {
            dbManager.createTableIfNotExist(SearchHistory.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public final void loadHistoryKeywords() {
        try {
            DbUtils dbManager1 = dbManager;
            // Only rows whose name column equals "keywords" are read, sorted by time with the
            // descending flag set, so the newest come first.
            Selector selector = Selector.from(SearchHistory.class).where("name", "=", "keywords")
                    .orderBy("time", true);
            List<SearchHistory> list = dbManager1.findAll(selector);
            // No stored rows (null or empty) hides the whole history section.
            if (list == null || list.size() < 1) {
                historyLayout.setVisibility(View.GONE);
            } else {
                historyLayout.setVisibility(View.VISIBLE);
                // Caps the list at five: 3 rows give 3 keywords, 8 rows give the first 5 of the
                // sorted result; only the smaller branch logs each row.
                if (list.size() < 5) {
                    for (int i = 0; i < list.size(); i++) {
                        SearchHistory searchHistory = list.get(i);
                        KeywordItem item = new KeywordItem();
                        item.keyword = searchHistory.getWord();
                        Log.i("=ttt==>" + i, searchHistory.getTime() + "");
                        Log.i("==word=>" + i, searchHistory.getWord() + "");
                        Log.i("==id=>" + i, searchHistory.getId() + "");
                        keywords.add(item);
                    }
                    // The adapter wraps this same keywords list, so it must be told the data
                    // changed; the list is not cleared first, and onCreate is the only shown
                    // caller.
                    keywordAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < 5; i++) {
                        SearchHistory searchHistory = list.get(i);
                        KeywordItem item = new KeywordItem();
                        item.keyword = searchHistory.getWord();
                        keywords.add(item);
                    }
                    keywordAdapter.notifyDataSetChanged();
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public final void initViews() {
        typeface = IconFontProvider.getIconTypeface();
        cancelText = (TextView) findViewById(R.id.text_cancel);
        cancelText.setTypeface(typeface);
        cancelText.setOnClickListener(new SearchClearClickListener(this));
        searchText = (TextView) findViewById(R.id.text_search);
        searchText.setOnClickListener(new CloseSearchClickListener(this));
        keywordInput = (EditText) findViewById(R.id.input_keyword);
        loadingContainer = (FrameLayout) findViewById(R.id.layout_loading);
        giftRecycler = (RecyclerView) findViewById(R.id.recycler_gift);
        keywordList = (MyListView) findViewById(R.id.list_keyword);
        // The adapter keeps the keywords list itself, so later additions to that list show up
        // after a notify call.
        keywordAdapter = new KeywordAdapter(this, keywords);
        keywordList.setAdapter(keywordAdapter);
        keywordList.setOnItemClickListener(new GiftSearchHistoryKeywordClickListener(this));
        historyLayout = (LinearLayout) findViewById(R.id.layout_history_keyword);
        keywordInput.setOnEditorActionListener(new GiftSearchEditorActionListener(this));
        // The gift grid shares the gifts list the same way; the third argument is passed through
        // as 1.
        giftAdapter = new GiftCardAdapter(gifts, this, 1);
        giftRecycler.setAdapter(giftAdapter);
        giftRecycler.setItemAnimator(new RecyclerItemAnimator());
        giftRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // Taps on a card's image and on the card itself go to two separate listener objects.
        giftAdapter.setImageClickListener(new CreditsItemClickListener(this));
        giftAdapter.setItemClickListener(new GoodsItemClickListener(this));
    }

    public static void playFavouriteAnimation(CriditsStoreSearchActivity criditsStoreSearchActivity, ImageView favouriteImage) {
        criditsStoreSearchActivity.playFavouriteAnimation(favouriteImage);
    }

    public static void searchGifts(CriditsStoreSearchActivity criditsStoreSearchActivity, String keyword) {
        criditsStoreSearchActivity.searchGifts(keyword);
    }

    public final void searchGifts(String keyword) {
        String utfKeyword = null;
        try {
            // Spaces become "+" and non-ASCII text is percent-encoded, e.g. "a b" becomes "a+b";
            // UTF-8 support is required of every Java platform, so the catch is not expected to
            // run.
            utfKeyword = URLEncoder.encode(keyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The token is read fresh for each search, so a login made while this screen is open is
        // used right away.
        SharedPreferences preferences = getSharedPreferences("Login", MODE_PRIVATE);
        String token = preferences.getString("token", null);
        String url = AppInfo.appDir + "mobile/credits/search?keyword=" + utfKeyword + "&token=" + token;
        // the token is left out of the log
        Log.i("URL", AppInfo.appDir + "mobile/credits/search?keyword=" + utfKeyword);
        new RequestHelper();
        // The request is tagged "CriditsStoreSearch"; the callback gets this activity twice, the
        // TokenRequester success and error listeners, and the raw unencoded keyword.
        RequestHelper.sendRequest(this, url, "CriditsStoreSearch", new CreditsStoreSearchCallback(this, this, "CriditsStoreSearch}", TokenRequester.successListener, TokenRequester.errorListener, keyword));
    }

    public static void addFavourite(CriditsStoreSearchActivity criditsStoreSearchActivity, ImageView favouriteImage, String giftID, int position) {
        criditsStoreSearchActivity.addFavourite(favouriteImage, giftID, position);
    }

    public final void addFavourite(ImageView favouriteImage, String giftID, int position) {
        // Adds the gift id to the add-favourite path, e.g. gift "42" posts to
        // "mobile/credits/add_favorite/42"; the callback gets the image and grid position to
        // update.
        RetrofitClient.getAPIService().postFavouriteGift("mobile/credits/add_favorite/" + giftID).enqueue(new CreditsStoreCollectCallback(this, favouriteImage, position));
    }

    /**
     * Only builds the animations and stores them in fields; nothing starts here, and callers get
     * them through getShowAnimation and getHideAnimation. Each call replaces the previous sets and
     * binds the show listener to the given image.
     */
    public final void playFavouriteAnimation(ImageView favouriteImage) {
        inAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
        showAnimation = new AnimationSet(true);
        // Grows from nothing to 140% around the image centre while fading to half opacity over
        // 1000 ms.
        ScaleAnimation scaleAnimation1 = new ScaleAnimation(0.0f, 1.4f, 0.0f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation1.setDuration(1000);
        scaleAnimation1.setDuration(1000);
        showAnimation.addAnimation(alphaAnimation1);
        showAnimation.addAnimation(scaleAnimation1);
        // Keeps the final 140%, half-opaque state on screen after the animation ends.
        showAnimation.setFillAfter(true);
        showAnimation.setAnimationListener(new CriditsStoreAnimationListener(this, favouriteImage));
        hideAnimation = new AnimationSet(true);
        // Shrinks from 140% back to full size and restores full opacity over 400 ms, starting
        // where the show animation stops.
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.4f, 1.0f, 1.4f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation2.setDuration(400);
        scaleAnimation2.setDuration(400);
        hideAnimation.addAnimation(alphaAnimation2);
        hideAnimation.addAnimation(scaleAnimation2);
        hideAnimation.setFillAfter(true);
        hideAnimation.setAnimationListener(new ScaleInAnimationListener(this));

    }

    public static void removeFavourite(CriditsStoreSearchActivity criditsStoreSearchActivity, ImageView favouriteImage, String giftID, int position) {
        criditsStoreSearchActivity.removeFavourite(favouriteImage, giftID, position);
    }

    /**
     * Uses the same Retrofit call as addFavourite with the remove path, e.g. gift "42" posts to
     * "mobile/credits/remove_favorite/42".
     */
    public final void removeFavourite(ImageView favouriteImage, String giftID, int position) {
        RetrofitClient.getAPIService().postFavouriteGift("mobile/credits/remove_favorite/" + giftID).enqueue(new CreditsSearchFavoriteCancelCallback(this, favouriteImage, position));
    }

    /**
     * Shows each KeywordItem as one text row; resource id 0 is passed because getView inflates its
     * own layout.
     */
    private class KeywordAdapter extends ArrayAdapter<KeywordItem> {

        public KeywordAdapter(Context context, List<KeywordItem> objects) {
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new row is inflated only when no recycled view is offered; recycled rows reuse the
            // holder stored in their tag, which skips another findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // No parent is given, so the row layout's own layout parameters are not applied.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_keyword, null);
                viewHolder.keywordText = (TextView) convertView.findViewById(R.id.text_keyword);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            KeywordItem item = getItem(position);
            viewHolder.keywordText.setText(item.keyword);
            return convertView;
        }

        private class ViewHolder {
            public TextView keywordText;
        }
    }

    /**
     * Inner, non-static class holding one history keyword; instances need an enclosing activity,
     * as loadHistoryKeywords provides.
     */
    public class KeywordItem {
        public String keyword;
    }
}
