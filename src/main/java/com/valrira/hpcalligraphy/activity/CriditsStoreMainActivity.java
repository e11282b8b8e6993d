/*
 * Runs the credit store home screen. onCreate reads the saved login token, binds the views and two
 * gift grids, and queues an asynchronous store request whose callback gets this activity. A
 * pull-down header refresh sends the same request again with the clear flag set. Taps go to other
 * screens, and four account actions go to FastLoginActivity while no token is stored. The credits
 * field starts at 0, changes only through setCredits, and is passed to the favourite and search
 * screens. The static getters give objects holding this activity its views, adapters and credits.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CreditsGoodsItemClickListener;
import app.listeners.CreditsStoreBackClickListener;
import app.listeners.CreditsStoreItemClickListener;
import app.listeners.CriditsStoreCallback;

import app.ui.CreditsStoreAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.util.ScrollViewGridLayoutManager;
import com.valrira.hpcalligraphy.view.LoadingView;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.obvimex.libhttp.RetrofitClient;

import app.util.IconFontProvider;

/**
 * Registers itself for header refresh, pull and half-pull events and as the click listener for
 * most tappable views; only header refresh does any work.
 */
@Deprecated
public class CriditsStoreMainActivity extends OldBaseActivity implements
        PullToRefreshView.OnFooterLoadListener, PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnPullListener, PullToRefreshView.OnPullHalfListener, View.OnClickListener {

    public TextView tabText1;
    public TextView tabText2;
    public TextView tabText3;
    public TextView tabText4;
    public TextView tabText5;
    public TextView helpText;
    public TextView pointsText;
    public TextView sortTextA;
    public TextView sortTextB;
    public TextView taskText;
    public LinearLayout focusLayout;
    public RelativeLayout searchLayout;
    public LinearLayout exchangeLayout;
    public LinearLayout addressLayout;
    public LinearLayout detailLayout;
    public LinearLayout favouriteLayout;
    public Typeface typeface;
    public RecyclerView hotRecycler;
    public RecyclerView newRecycler;
    public CreditsStoreAdapter hotAdapter;
    public CreditsStoreAdapter newAdapter;
    public PullToRefreshView refreshView;
    /**
     * Null when the "Login" preferences have no token; onClick uses this to decide between the
     * login screen and the requested page.
     */
    public String token;
    public FrameLayout loadingContainer;
    /**
     * Stays 0 until setCredits stores a value, so screens opened before then receive 0.
     */
    public int credits = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_criditsstoremain);
        // The token is read before views get listeners, and initViews runs before loadStore, so
        // every field the callback can reach through the getters is assigned before the request is
        // queued.
        loadToken();
        initViews();
        loadStore(false);
        // This needs focusLayout, which initViews assigns; it makes the initial focus land on this
        // layout.
        focusLayout.setFocusable(true);
        focusLayout.setFocusableInTouchMode(true);
        focusLayout.requestFocus();
    }

    public final void loadToken() {
        // Private preferences file "Login", key "token"; the null default marks a signed-out user.
        SharedPreferences preferences = getSharedPreferences("Login", MODE_PRIVATE);
        token = preferences.getString("token", null);
    }

    public final void initViews() {
        typeface = IconFontProvider.getIconTypeface();
        tabText1 = (TextView) findViewById(R.id.text_tab1);
        tabText1.setTypeface(typeface);
        tabText2 = (TextView) findViewById(R.id.text_tab2);
        tabText2.setTypeface(typeface);
        tabText3 = (TextView) findViewById(R.id.text_tab3);
        tabText3.setTypeface(typeface);
        tabText4 = (TextView) findViewById(R.id.text_tab4);
        tabText4.setTypeface(typeface);
        tabText5 = (TextView) findViewById(R.id.text_tab5);
        tabText5.setTypeface(typeface);
        helpText = (TextView) findViewById(R.id.text_help);
        helpText.setTypeface(typeface);
        // The help icon's click is handled by a separate listener object that holds this activity,
        // not by onClick.
        helpText.setOnClickListener(new CreditsStoreBackClickListener(this));

        pointsText = (TextView) findViewById(R.id.text_points);
        sortTextA = (TextView) findViewById(R.id.text_goods_more_a);
        sortTextA.setOnClickListener(this);
        sortTextB = (TextView) findViewById(R.id.text_goods_more_b);
        sortTextB.setOnClickListener(this);
        taskText = (TextView) findViewById(R.id.text_task);
        taskText.setOnClickListener(this);
        focusLayout = (LinearLayout) findViewById(R.id.layout_focus);
        exchangeLayout = (LinearLayout) findViewById(R.id.layout_exchange);
        exchangeLayout.setOnClickListener(this);
        addressLayout = (LinearLayout) findViewById(R.id.layout_address);
        addressLayout.setOnClickListener(this);
        detailLayout = (LinearLayout) findViewById(R.id.layout_credits_detail);
        detailLayout.setOnClickListener(this);
        favouriteLayout = (LinearLayout) findViewById(R.id.layout_favourite);
        favouriteLayout.setOnClickListener(this);
        searchLayout = (RelativeLayout) findViewById(R.id.layout_search);
        searchLayout.setOnClickListener(this);
        loadingContainer = (FrameLayout) findViewById(R.id.layout_loading);
        LoadingView loadingView = (LoadingView) findViewById(R.id.loading_view);
        // Loading animation settings: 2000 ms duration, two opaque ARGB ball colours, and sizes in
        // dp converted to pixels (15 dp spacing, 7 dp to 3 dp radius).
        loadingView.setDuration(2000);
        loadingView.setmTwoBallColor(0xff1997eb);
        loadingView.setOneBallColor(0xffffffff);
        loadingView.setDistance(dipToPx(this, 15));
        loadingView.setMaxRadius(dipToPx(this, 7));
        loadingView.setMinRadius(dipToPx(this, 3));
        refreshView = (PullToRefreshView) findViewById(R.id.layout_content);
        // Load-more at the bottom is turned off, and no footer listener is registered, so only the
        // header refresh starts a reload.
        refreshView.setEnablePullLoadMoreDataStatus(false);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnPullListener(this);
        refreshView.setOnPullHalfListener(this);
        hotRecycler = (RecyclerView) findViewById(R.id.recycler_goods_hot);
        // Nested scrolling is off so both grids move with the surrounding refresh view instead of
        // scrolling on their own.
        hotRecycler.setNestedScrollingEnabled(false);
        hotAdapter = new CreditsStoreAdapter(this);
        hotRecycler.setAdapter(hotAdapter);
        // Two columns per row; the new-goods grid below uses the same layout.
        hotRecycler.setLayoutManager(new ScrollViewGridLayoutManager(this, 2));
        newRecycler = (RecyclerView) findViewById(R.id.recycler_goods_new);
        newRecycler.setNestedScrollingEnabled(false);
        newAdapter = new CreditsStoreAdapter(this);
        newRecycler.setAdapter(newAdapter);
        newRecycler.setLayoutManager(new ScrollViewGridLayoutManager(this, 2));

        // Each grid gets its own item click listener class, so taps on hot goods and new goods are
        // handled separately.
        hotAdapter.setItemClickListener(new CreditsStoreItemClickListener(this));
        newAdapter.setItemClickListener(new CreditsGoodsItemClickListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both "more" links open the same sort screen with no extras, so the screen can't tell
            // which section was tapped.
            case R.id.text_goods_more_a:
                startActivity(new Intent(this, CriditsStoreSortActivity.class));
                break;
            case R.id.text_goods_more_b:
                startActivity(new Intent(this, CriditsStoreSortActivity.class));
                break;
            case R.id.text_task:
                startActivity(new Intent(this, MyTaskActivity.class));
                break;
            // The token is checked as read in onCreate, the only caller of loadToken here, so a
            // login made elsewhere shows only after this activity is recreated.
            case R.id.layout_exchange:
                if (token == null) {
                    Intent intent = new Intent(CriditsStoreMainActivity.this, FastLoginActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, ExchangeHistoryActivity.class));
                }
                break;
            case R.id.layout_address:
                if (token == null) {
                    Intent intent = new Intent(CriditsStoreMainActivity.this, FastLoginActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, MyAddressActivity.class));
                }
                break;
            case R.id.layout_credits_detail:
                if (token == null) {
                    Intent intent = new Intent(CriditsStoreMainActivity.this, FastLoginActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, CriditsDetailActivity.class));
                }
                break;
            case R.id.layout_favourite:
                if (token == null) {
                    Intent intent = new Intent(CriditsStoreMainActivity.this, FastLoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, MyGiftFavouriteActivity.class);
                    Bundle bundle = new Bundle();
                    // Credits go in under the key "cridits"; the receiving screen must read that
                    // exact key.
                    bundle.putInt("cridits", credits);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            // Search needs no login and always gets the current credits value.
            case R.id.layout_search:
                Intent intent = new Intent(this, CriditsStoreSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("cridits", credits);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * Queues the store request without blocking; isItemsClear goes to the callback and is false on
     * the first load and true on header refresh.
     */
    public final void loadStore(boolean isItemsClear) {
        RetrofitClient.getAPIService().getCriditsStore().enqueue(new CriditsStoreCallback(this, isItemsClear));
    }

    @Override
    public void onPull() {

    }

    @Override
    public void onPullHalf() {

    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadStore(true);
    }

    /**
     * The static accessors take the activity as a parameter and return its fields directly, with
     * no copying or null checks.
     */
    public static CreditsStoreAdapter getHotAdapter(CriditsStoreMainActivity criditsStoreMainActivity) {
        return criditsStoreMainActivity.hotAdapter;
    }

    public static int getCredits(CriditsStoreMainActivity criditsStoreMainActivity) {
        return criditsStoreMainActivity.credits;
    }

    public static CreditsStoreAdapter getNewAdapter(CriditsStoreMainActivity criditsStoreMainActivity) {
        return criditsStoreMainActivity.newAdapter;
    }

    public static TextView getPointsText(CriditsStoreMainActivity criditsStoreMainActivity) {
        return criditsStoreMainActivity.pointsText;
    }

    public static PullToRefreshView getRefreshView(CriditsStoreMainActivity activity) {
        return activity.refreshView;
    }

    public static LinearLayout getFocusLayout(CriditsStoreMainActivity activity) {
        return activity.focusLayout;
    }

    public static FrameLayout getLoadingContainer(CriditsStoreMainActivity activity) {
        return activity.loadingContainer;
    }

    /**
     * Stores the new balance and returns it, e.g. setCredits(activity, 120) returns 120 and later
     * favourite or search launches pass 120.
     */
    public static int setCredits(CriditsStoreMainActivity activity, int credits) {
        activity.credits = credits;
        return activity.credits;
    }
}
