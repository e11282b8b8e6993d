/*
 * Shows the credits store as a two-column grid of gifts that can be re-sorted by tabs, paged with
 * pull-to-refresh and marked as favourites. onCreate runs initData, which sets up the request
 * queue and reads cookies and token from the "Login" preferences. It then runs initView, which
 * wires the views and queues the first page request through loadGifts. Tab taps in onClick update
 * the sort fields and reload page 1 through loadGifts, while header and footer pulls go through
 * loadGiftsByFlags. Both methods query the same credits endpoint and hand the reply to listener
 * classes that receive this activity and reach its state through the static accessors at the end.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CreditsGoodsClickListener;
import app.listeners.CreditsSortCallback;
import app.listeners.CreditsSortClickListener;
import listeners.CreditsSortRequest;
import app.listeners.CreditsSortResponseListener;
import app.listeners.CreditsStoreAnimationListener;
import app.listeners.CriditsStoreBackListener;
import listeners.CreditsStoreHideAnimationListener;
import app.listeners.CreditsStoreListener;
import listeners.CreditsStoreRequest;
import app.listeners.CreditsStoreSearchClickListener;
import app.listeners.CreditsStoreSortErrorListener;
import app.listeners.CreditsStoreLoadGiftsErrorListener;
import app.listeners.CriditsStoreItemClickListener;
import app.listeners.CollectResultCallback;
import app.listeners.FilterConfirmListener;
import app.listeners.SortItemClickListener;

import app.ui.GiftCardAdapter;

import app.model.GiftItem;

import animator.RecyclerItemAnimator;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.MyListViewPriceAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.util.ScrollViewGridLayoutManager;
import com.valrira.hpcalligraphy.view.LoadingView;
import com.valrira.hpcalligraphy.view.MyListView;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;
import app.util.IconFontProvider;
import app.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the pull-to-refresh callbacks and the click listener itself, so the refresh view and
 * the four sort controls given "this" in initView call straight back into this class.
 */
public class CriditsStoreSortActivity extends OldBaseActivity implements PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnFooterLoadListener, PullToRefreshView.OnPullListener,
        PullToRefreshView.OnPullHalfListener, View.OnClickListener {
    public LoadingView loadingView;
    public TextView tvBack;
    public TextView tvSortAll;
    public TextView tvSortNew;
    public TextView tvSortPrice;
    public TextView tvSortExchange;
    public TextView tvCreditsTitle;
    public TextView tvCreditsCount;
    public RelativeLayout rlSearch;
    public RelativeLayout rlSort;
    public RelativeLayout rlExchangeSort;
    public RelativeLayout rlPriceSort;
    public ImageView ivExchangeArrow;
    public ImageView ivPriceArrow;
    public FrameLayout loadingContainer;
    public FrameLayout loadingFailLayout;
    public FrameLayout emptyContainer;
    public PullToRefreshView refreshView;

    /**
     * Rows for the price filter dialog; this list instance is the one given to priceAdapter in
     * initView.
     */
    public List<PriceItem> priceList;
    public MyListViewPriceAdapter priceAdapter;
    public String cookies;
    /**
     * Read from the "Login" preferences in initData and appended as the last query parameter of
     * every gift request; when no value was stored it is null, and string concatenation then ends
     * the URL with "&token=null".
     */
    public String token;
    /** The user's credits, from the store response; passed on to the gift detail. */
    public int credits;
    /**
     * Reset to 1 by a header pull and incremented before each footer pull's request; tab taps
     * request page 1 without changing this field.
     */
    public int page = 1;//加载的页数
    /**
     * Sent as the "price" query parameter on every gift request.
     */
    public int priceOrder = 0;
    public List<GiftItem> giftList;
    public RequestQueue requestQueue = null;
    public RecyclerView recyclerView;
    public GiftCardAdapter giftAdapter;
    /**
     * Read by the pull handlers to choose the flags for loadGiftsByFlags: hasMore becomes the
     * "new" parameter and hasPrevious the "exchange" parameter, each as 1 or 0.
     */
    public boolean hasMore = false;
    public boolean hasPrevious = false;
    public Animation rotateAnimation;
    public AnimationSet showAnimation;
    public AnimationSet hideAnimation;
    /**
     * priceSort and exchangeSort are 0 when their tab is not active, else 1 (up arrow) or 2 (down
     * arrow) as set in onClick; choosing one sort always sets the other back to 0.
     */
    public int priceSort = 0;
    public int exchangeSort = 0;
    public int newSort = 0;
    /**
     * The Selected flags record which sort tab is active so a repeat tap toggles direction; an Asc
     * flag of true means the next repeat tap on that tab sends 1.
     */
    public boolean exchangeSelected = false;
    public boolean exchangeAsc = true;
    public boolean priceSelected = false;
    public boolean priceAsc = true;

    public Typeface typeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits_store_sort);

        // initData must run first: initView ends by queueing a request, which needs the
        // requestQueue and token set up there.
        initData();
        initView();

        // Checked only after initView has queued the first request, so with no network the failure
        // layout is shown alongside that queued request.
        int netType = NetworkUtil.getNetworkType(CriditsStoreSortActivity.this);
        if (netType == NetworkUtil.NETWORK_NONE) {
            loadingFailLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        // Analytics page tracking: onPageEnd here pairs with onPageStart in onResume under the
        // same page name.
        MobclickAgent.onPageEnd("CriditsStoreScreen");
        super.onPause();

    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("CriditsStoreScreen");
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // requestQueue is created in initData during onCreate; stopping it halts the queue's
        // dispatchers so queued gift requests are not processed after the screen is destroyed.
        requestQueue.stop();
        super.onDestroy();
    }

    public final void initData() {
        requestQueue = Volley.newRequestQueue(CriditsStoreSortActivity.this);
        SharedPreferences sharedPreferences = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = sharedPreferences.getString("Cookies", null);
        token = sharedPreferences.getString("token", null);
        // Created before initView passes it to GiftCardAdapter; getGiftList returns this same
        // instance.
        giftList = new ArrayList<>();
    }

    @SuppressLint("NewApi")
    public final void initView() {
        typeface = IconFontProvider.getIconTypeface();
        tvBack = (TextView) findViewById(R.id.tv_credits_sort_back);
        tvBack.setTypeface(typeface);
        tvBack.setOnClickListener(new CriditsStoreBackListener(this));

        loadingContainer = (FrameLayout) findViewById(R.id.light_loading);
        emptyContainer = (FrameLayout) findViewById(R.id.light_empty);

        loadingView = (LoadingView) findViewById(R.id.loading_view);
        // Loading animation settings: a 2000 ms cycle, with the distance and radii given in dp and
        // converted to pixels by dipToPx.
        loadingView.setDuration(2000);
        loadingView.setmTwoBallColor(0xff1997eb);
        loadingView.setOneBallColor(Color.WHITE);
        loadingView.setDistance(dipToPx(CriditsStoreSortActivity.this, 15));
        loadingView.setMaxRadius(dipToPx(CriditsStoreSortActivity.this, 7));
        loadingView.setMinRadius(dipToPx(CriditsStoreSortActivity.this, 3));

        tvCreditsTitle = (TextView) findViewById(R.id.tv_light_credits_title);
        tvCreditsTitle.setTypeface(typeface);

        tvCreditsCount = (TextView) findViewById(R.id.tv_light_credits_count);
        tvCreditsCount.setTypeface(typeface);

        tvSortAll = (TextView) findViewById(R.id.tv_sort_all);
        tvSortAll.setOnClickListener(this);

        tvSortNew = (TextView) findViewById(R.id.tv_sort_new);
        tvSortNew.setOnClickListener(this);
        tvSortPrice = (TextView) findViewById(R.id.tv_sort_price);
        tvSortExchange = (TextView) findViewById(R.id.tv_sort_exchange);

        ivExchangeArrow = (ImageView) findViewById(R.id.iv_exchange_arrow);
        ivPriceArrow = (ImageView) findViewById(R.id.iv_price_arrow);

        loadingFailLayout = (FrameLayout) findViewById(R.id.light_loading_fail);

        rlSearch = (RelativeLayout) findViewById(R.id.rl_credits_search);
        rlSearch.setOnClickListener(new CreditsStoreSearchClickListener(this));

        rlPriceSort = (RelativeLayout) findViewById(R.id.rl_price_sort);
        rlPriceSort.setOnClickListener(this);
        rlExchangeSort = (RelativeLayout) findViewById(R.id.rl_exchange_sort);
        rlExchangeSort.setOnClickListener(this);

        rlSort = (RelativeLayout) findViewById(R.id.rl_credits_sort);
        rlSort.setOnClickListener(new CreditsSortClickListener(this));

        // This activity serves as header, footer, pull and half-pull listener; the pull and
        // half-pull callbacks are empty.
        refreshView = (PullToRefreshView) findViewById(R.id.prv_credits);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        refreshView.setOnPullHalfListener(this);
        refreshView.setOnPullListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.rv_gift_sort);
        giftAdapter = new GiftCardAdapter(giftList, this, 1);
        recyclerView.setAdapter(giftAdapter);
        recyclerView.setItemAnimator(new RecyclerItemAnimator());
        // The custom layout manager receives 2 as its second argument.
        recyclerView.setLayoutManager(new ScrollViewGridLayoutManager(CriditsStoreSortActivity.this, 2));
        // Nested scrolling is turned off, so the list's scrolls are not dispatched as nested
        // scrolls to its parents.
        recyclerView.setNestedScrollingEnabled(false);

        giftAdapter.setImageClickListener(new CriditsStoreItemClickListener(this));

        giftAdapter.setItemClickListener(new CreditsGoodsClickListener(this));

        // The price list and its adapter exist only from here on, so showPriceDialog must not be
        // called before initView.
        priceList = new ArrayList<>();
        priceAdapter = new MyListViewPriceAdapter(CriditsStoreSortActivity.this, priceList);

        // First load uses the field defaults: loadGifts(true, 1, 0, false, 0, 0, 0) requests
        // mobile/credits?page=1&price=0&new=0&exchange=0&price_order=0 followed by the token, and
        // passes showLoading true to the response listener.
        loadGifts(true, page, priceOrder, false, 0, exchangeSort, priceSort);
    }

    /**
     * Opens the price filter as a side panel: the dialog is shown first, then its window gets the
     * animation style, the dialog_start_time layout, a width of 176 dp, the full display height
     * and right gravity. The content view is set after show() because the dialog installs its own
     * content when first shown. Item taps and the confirm button go to listener classes, and
     * FilterConfirmListener also receives the dialog.
     */
    public final void showPriceDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(CriditsStoreSortActivity.this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_ani_bottom);
        window.setContentView(R.layout.dialog_start_time);
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dipToPx(CriditsStoreSortActivity.this, 176);
        lp.height = display.getHeight();
        window.setAttributes(lp);
        window.setGravity(Gravity.RIGHT);
        ListView timeList = (MyListView) window.findViewById(R.id.lv_time);
        timeList.setAdapter(priceAdapter);
        timeList.setOnItemClickListener(new SortItemClickListener(this));
        Button confirmBtn = (Button) window.findViewById(R.id.btn_purchase_confirm);
        confirmBtn.setOnClickListener(new FilterConfirmListener(this, alertDialog));
    }

    /**
     * One row of the price filter list held in priceList; as a non-static inner class, each
     * instance needs an enclosing activity to be created.
     */
    public class PriceItem {
        public int count;
        public int price;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        page = 1;
        if (hasPrevious && hasMore) {
            loadGiftsByFlags(page, priceOrder, 1, 1);
        } else if (!hasPrevious & hasMore) {
            loadGiftsByFlags(page, priceOrder, 1, 0);
        } else if (hasPrevious & !hasMore) {
            loadGiftsByFlags(page, priceOrder, 0, 1);
        } else {
            loadGiftsByFlags(page, priceOrder, 0, 0);
        }
    }

    /**
     * 加载gift数据
     */
    public final void loadGifts(boolean showLoading, int page, int priceOrder, boolean hasPrevious,
                          int hasMore, int exchangeSort, int priceSort) {
        // The int hasMore fills "new", and exchangeSort and priceSort fill "exchange" and
        // "price_order". hasPrevious and showLoading are not sent but go to CreditsStoreListener,
        // which handles the reply. Failures go to CreditsStoreLoadGiftsErrorListener. The
        // parameters shadow the fields of the same names, and the request runs asynchronously on
        // requestQueue.
        String url = AppInfo.appDir + "mobile/credits?page=" + page + "&price=" + priceOrder + "&new=" + hasMore + "&exchange="
                + exchangeSort + "&price_order=" + priceSort;
        // 不在日志中输出token
        Log.i("Url", url);
        url += "&token=" + token;
        CreditsStoreRequest request = new CreditsStoreRequest(CriditsStoreSortActivity.this,
                Request.Method.GET, url, null, new CreditsStoreListener(this,
                hasPrevious, showLoading), new CreditsStoreLoadGiftsErrorListener(this));
        requestQueue.add(request);
    }

    /**
     * 加载不同分类的数据
     */
    public final void loadGiftsByFlags(int page, int priceOrder, int hasPrevious, int hasMore) {
        // Same endpoint as loadGifts. Its hasPrevious argument fills "new" and hasMore fills
        // "exchange", price_order comes from the priceSort field rather than a parameter, and the
        // reply goes to CreditsSortResponseListener with errors to CreditsStoreSortErrorListener.
        // Example: page 2, priceOrder 0, flags (1, 0) and priceSort 2 send
        // page=2&price=0&new=1&exchange=0&price_order=2 plus the token.
        String url = AppInfo.appDir + "mobile/credits?page=" + page + "&price=" + priceOrder + "&new=" + hasPrevious + "&exchange="
                + hasMore + "&price_order=" + priceSort;
        // 不在日志中输出token
        Log.i("Url", url);
        url += "&token=" + token;
        CreditsSortRequest request = new CreditsSortRequest(CriditsStoreSortActivity.this,
                Request.Method.GET, url, null, new CreditsSortResponseListener(this),
                new CreditsStoreSortErrorListener(this));
        requestQueue.add(request);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Advances the page before the request, so the first footer pull after a header refresh
        // asks for page 2; the flags are chosen exactly as in onHeaderRefresh.
        page++;
        if (hasPrevious && hasMore) {
            loadGiftsByFlags(page, priceOrder, 1, 1);
        } else if (!hasPrevious & hasMore) {
            loadGiftsByFlags(page, priceOrder, 1, 0);
        } else if (hasPrevious & !hasMore) {
            loadGiftsByFlags(page, priceOrder, 0, 1);
        } else {
            loadGiftsByFlags(page, priceOrder, 0, 0);
        }
    }

    /**
     * Required by the pull listener interfaces; nothing happens on these events.
     */
    @Override
    public void onPull() {

    }

    @Override
    public void onPullHalf() {

    }

    @Override
    public void onClick(View view) {
        // Each branch highlights the tapped control in 0xff1997eb, greys the other labels with
        // 0xff666666, and reloads page 1 through loadGifts without the loading indicator.
        switch (view.getId()) {
            case R.id.rl_exchange_sort:
                tvSortAll.setTextColor(0xff666666);
                tvSortNew.setTextColor(0xff666666);
                tvSortExchange.setTextColor(0xff1997eb);
                tvSortPrice.setTextColor(0xff666666);
                // Resets the price arrow, so only the active sort tab shows a direction.
                ivPriceArrow.setImageResource(R.drawable.xiaoquan);
                // The first tap after switching in sends 2 and sets exchangeAsc, so
                // repeated taps send 2, 1, 2, 1. exchangeAsc is reset on the first tap after
                // another tab was chosen.
                if (exchangeSelected) {
                    if (exchangeAsc) {
                        exchangeSort = 1;
                        priceSort = 0;
                        ivExchangeArrow.setImageResource(R.drawable.lite_arrow_up);
                        loadGifts(false, 1, priceOrder, false, 0, exchangeSort, priceSort);
                        exchangeAsc = !exchangeAsc;
                    } else {
                        exchangeSort = 2;
                        priceSort = 0;
                        ivExchangeArrow.setImageResource(R.drawable.lite_arrow_down);
                        exchangeAsc = !exchangeAsc;
                        loadGifts(false, 1, priceOrder, false, 0, exchangeSort, priceSort);
                    }
                } else {
                    exchangeSort = 2;
                    priceSort = 0;
                    ivExchangeArrow.setImageResource(R.drawable.lite_arrow_down);
                    loadGifts(false, 1, priceOrder, false, 0, exchangeSort, priceSort);
                    exchangeAsc = true;
                }
                // Marking exchange as selected and price as not selected makes the next exchange
                // tap toggle and the next price tap start over at 2.
                exchangeSelected = true;
                priceSelected = false;
                break;
            case R.id.rl_price_sort:
                tvSortAll.setTextColor(0xff666666);
                tvSortNew.setTextColor(0xff666666);
                tvSortExchange.setTextColor(0xff666666);
                tvSortPrice.setTextColor(0xff1997eb);
                ivExchangeArrow.setImageResource(R.drawable.xiaoquan);
                // Same pattern as the exchange tab: the first tap sends 2, then 1 and 2 alternate.
                // priceAsc is reset on the first tap after switching tabs.
                if (priceSelected) {
                    if (priceAsc) {
                        priceSort = 1;
                        exchangeSort = 0;
                        loadGifts(false, 1, priceOrder, false, 0, exchangeSort, priceSort);
                        ivPriceArrow.setImageResource(R.drawable.lite_arrow_up);
                    } else {
                        priceSort = 2;
                        exchangeSort = 0;
                        loadGifts(false, 1, priceOrder, false, 0, exchangeSort, priceSort);
                        ivPriceArrow.setImageResource(R.drawable.lite_arrow_down);
                    }
                    priceAsc = !priceAsc;
                } else {
                    priceSort = 2;
                    exchangeSort = 0;
                    loadGifts(false, 1, priceOrder, false, 0, exchangeSort, priceSort);
                    ivPriceArrow.setImageResource(R.drawable.lite_arrow_down);
                    priceAsc = true;
                }
                priceSelected = true;
                exchangeSelected = false;
                break;
            case R.id.tv_sort_all:
                tvSortAll.setTextColor(0xff1997eb);
                tvSortNew.setTextColor(0xff666666);
                tvSortExchange.setTextColor(0xff666666);
                tvSortPrice.setTextColor(0xff666666);
                ivPriceArrow.setImageResource(R.drawable.xiaoquan);
                ivExchangeArrow.setImageResource(R.drawable.xiaoquan);
                // Clearing both selections means the next tap on either sort tab starts at 2
                // again.
                exchangeSelected = false;
                priceSelected = false;
                exchangeSort = 0;
                priceSort = 0;
                loadGifts(false, 1, priceOrder, false, 0, exchangeSort, priceSort);
                break;
            case R.id.tv_sort_new:
                tvSortAll.setTextColor(0xff666666);
                tvSortNew.setTextColor(0xff1997eb);
                tvSortExchange.setTextColor(0xff666666);
                tvSortPrice.setTextColor(0xff666666);
                ivPriceArrow.setImageResource(R.drawable.xiaoquan);
                ivExchangeArrow.setImageResource(R.drawable.xiaoquan);
                exchangeSelected = false;
                priceSelected = false;
                exchangeSort = 0;
                priceSort = 0;
                // Same reset as the All tab, except the fifth argument 1 is sent as new=1.
                loadGifts(false, 1, priceOrder, false, 1, exchangeSort, priceSort);
                break;
        }
    }

    public final void addFavourite(final ImageView ivCollection, String sn, final int position) {
        // Posts to mobile/credits/add_favorite/ followed by sn through the shared Retrofit
        // service. enqueue returns at once, and CollectResultCallback later gets the result with
        // the icon and list position to update.
        RetrofitClient.getAPIService().postFavouriteGift("mobile/credits/add_favorite/" + sn)
                .enqueue(new CollectResultCallback(CriditsStoreSortActivity.this, ivCollection, position));
    }

    //取消收藏的方法
    public final void removeFavourite(final ImageView ivCollection, String sn, final int position) {
        // Same call shape as addFavourite but against the remove_favorite path, with
        // CreditsSortCallback handling the reply.
        RetrofitClient.getAPIService().postFavouriteGift("mobile/credits/remove_favorite/" + sn)
                .enqueue(new CreditsSortCallback(CriditsStoreSortActivity.this, ivCollection, position));
    }

    //初始化收藏的动画
    public final void playFavouriteAnimation(final ImageView ivCollection) {
        // Only builds the animations and stores them in fields, replacing any earlier ones;
        // nothing is started here. The show set scales from 0 to 1.4 about the view's centre while
        // fading from full to half opacity over 1000 ms. The hide set scales 1.4 back to 1 and
        // fades back in over 400 ms, and fillAfter keeps each set's end state.
        rotateAnimation = AnimationUtils.loadAnimation(CriditsStoreSortActivity.this, R.anim
                .go_to_explore_icon);
        showAnimation = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1.4f, 0, 1.4f, Animation.
                RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setDuration(1000);
        scaleAnimation.setDuration(1000);
        showAnimation.addAnimation(alphaAnimation);
        showAnimation.addAnimation(scaleAnimation);
        showAnimation.setFillAfter(true);
        showAnimation.setAnimationListener(new CreditsStoreAnimationListener(this, ivCollection));
        hideAnimation = new AnimationSet(true);
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.4f, 1f, 1.4f, 1f, Animation.
                RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation2.setDuration(400);
        scaleAnimation2.setDuration(400);
        hideAnimation.addAnimation(alphaAnimation2);
        hideAnimation.addAnimation(scaleAnimation2);
        hideAnimation.setFillAfter(true);
        hideAnimation.setAnimationListener(new CreditsStoreHideAnimationListener(this));

    }

    /**
     * Static accessors used by the listener classes that receive this activity; each reads or
     * writes the named field directly.
     */
    public static GiftCardAdapter getGiftAdapter(CriditsStoreSortActivity a) {
        return a.giftAdapter;
    }

    public static List<GiftItem> getGiftList(CriditsStoreSortActivity a) {
        return a.giftList;
    }

    public static List<PriceItem> getPriceList(CriditsStoreSortActivity a) {
        return a.priceList;
    }

    public static PullToRefreshView getRefreshView(CriditsStoreSortActivity a) {
        return a.refreshView;
    }

    public static void setPage(CriditsStoreSortActivity a, int v) {
        a.page = v;
    }

    public static AnimationSet getShowAnimation(CriditsStoreSortActivity a) {
        return a.showAnimation;
    }

    public static LoadingView getLoadingView(CriditsStoreSortActivity a) {
        return a.loadingView;
    }

    /**
     * Returns the hide set built by playFavouriteAnimation, which is null until that method has
     * run.
     */
    public static AnimationSet getFavouriteAnimation(CriditsStoreSortActivity a) {
        return a.hideAnimation;
    }

    public static void playFavouriteAnimation(CriditsStoreSortActivity a, ImageView ivCollection) {
        a.playFavouriteAnimation(ivCollection);
    }

    public static void addFavourite(CriditsStoreSortActivity a, ImageView ivCollection, String sn, int position) {
        a.addFavourite(ivCollection, sn, position);
    }

    public static void removeFavourite(CriditsStoreSortActivity a, ImageView ivCollection, String sn, int position) {
        a.removeFavourite(ivCollection, sn, position);
    }

    public static String getToken(CriditsStoreSortActivity a) {
        return a.token;
    }

    public static void setCredits(CriditsStoreSortActivity a, int credits) {
        a.credits = credits;
    }

    public static int getCredits(CriditsStoreSortActivity a) {
        return a.credits;
    }

    /**
     * Returns the same field as getCredits.
     */
    public static int getCridits(CriditsStoreSortActivity a) {
        return a.credits;
    }

    public static FrameLayout getEmptyView(CriditsStoreSortActivity a) {
        return a.emptyContainer;
    }

    public static FrameLayout getLoadingLayout(CriditsStoreSortActivity a) {
        return a.loadingContainer;
    }
}
