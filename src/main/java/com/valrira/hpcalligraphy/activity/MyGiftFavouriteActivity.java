/*
 * Shows the user's favourite gifts in a two-column grid and lets the user remove entries. onCreate
 * sets the layout, then initData reads the credit count from the extras, and initView wires the
 * views, the icon font, the loading animation and the adapter. Only then does requestFavouriteList
 * fire, so the list and adapter exist before any response arrives. Responses and clicks go to
 * listener and callback classes that are given this activity. Those classes reach its list,
 * adapter, credit count and blank or loading layouts through the static getters.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.GiftFavouriteBackListener;
import app.listeners.MyGiftImageClickListener;
import app.listeners.GiftItemClickListener;
import app.listeners.GiftFavouriteRequest;
import app.listeners.CancelFavouriteCallback;

import app.ui.GiftCardAdapter;

import app.model.GiftItem;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.LoadingView;
import com.obvimex.libhttp.RetrofitClient;

import app.util.TokenRequester;
import app.util.RequestHelper;
import app.util.AppInfo;

import java.util.ArrayList;
import java.util.List;

import animator.RecyclerItemAnimator;

public class MyGiftFavouriteActivity extends OldBaseActivity {

    /**
     * Icon font loaded from assets and applied to the back text view.
     */
    public Typeface iconFont;
    public TextView backIcon;
    public TextView titleText;
    public RecyclerView recyclerView;
    public GiftCardAdapter adapter;
    /**
     * Backing list of the grid; it is created empty in initData and handed to GiftCardAdapter.
     */
    public List<GiftItem> favouriteList;
    /**
     * Credit count from the launching extras; it stays 0 when there are no extras.
     */
    public int credits = 0;
    public FrameLayout blankLayout;
    public FrameLayout loadingLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mygift_favourite_act);
        initData();
        initView();
        requestFavouriteList();
    }

    /**
     * 请求收藏列表
     */
    public final void requestFavouriteList() {
        SharedPreferences preferences = getSharedPreferences("Login", MODE_PRIVATE);
        // If no token is stored, getString returns null and string concatenation puts the text
        // "null" into the URL.
        String token = preferences.getString("token", null);
        String url = AppInfo.appDir + "mobile/credits/favorite" + "?token=" + token;
        // The logged URL leaves out the query string, so the token does not appear in the log.
        Log.i("url", AppInfo.appDir + "mobile/credits/favorite");
        RequestHelper requestHelper = new RequestHelper();

        // The request is sent under the "MyGiftFavourite" tag; GiftFavouriteRequest receives this
        // activity in both of its first two arguments, plus the shared success and error listeners
        // from TokenRequester.
        requestHelper.sendRequest(this,url,"MyGiftFavourite",new GiftFavouriteRequest(this,this,"MyGiftFavourite}",TokenRequester.successListener,TokenRequester.errorListener));
    }

    public final void initData() {
        favouriteList = new ArrayList<>();
        Bundle params = getIntent().getExtras();
        if (params != null) {
            // Reads the key "cridits" exactly as spelled; a caller using any other key leaves
            // credits at 0.
            credits = params.getInt("cridits");
        }
    }

    public final void initView() {

        iconFont = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        backIcon = (TextView) findViewById(R.id.back_icon);
        backIcon.setTypeface(iconFont);
        backIcon.setOnClickListener(new GiftFavouriteBackListener(this));
        titleText = (TextView) findViewById(R.id.common_title);
        titleText.setText("收藏礼品");
        //初始化动画
        blankLayout=(FrameLayout)findViewById(R.id.fmBlank);
        loadingLayout=(FrameLayout)findViewById(R.id.fm_loading);
        LoadingView mLoadingView = (LoadingView) findViewById(R.id.lv_loading);
        // Loading animation: a 2000 ms cycle with one ball in 0xff1997eb and one in white, and
        // spacing and radii of 15, 7 and 3 passed through dipToPx.
        mLoadingView.setDuration(2000L);
        mLoadingView.setmTwoBallColor(0xff1997eb);
        mLoadingView.setOneBallColor(Color.WHITE);
        mLoadingView.setDistance(dipToPx(this,15.0F));
        mLoadingView.setMaxRadius(dipToPx(this,7.0F));
        mLoadingView.setMinRadius(dipToPx(this,3.0F));

        recyclerView = (RecyclerView) findViewById(R.id.favourite_listview);
        adapter = new GiftCardAdapter(favouriteList,this,2);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new RecyclerItemAnimator());

        // Two spans per row, so five gifts fill three rows and the last row holds a single card.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.setImageClickListener(new MyGiftImageClickListener(this));
        adapter.setItemClickListener(new GiftItemClickListener(this));

    }
    //取消收藏
    public static void removeFavourite(MyGiftFavouriteActivity myGiftFavouriteActivity,String giftID,int position){
        myGiftFavouriteActivity.requestRemoveFavourite(giftID,position);
    }
    /**
     * 请求取消收藏
     */

    public final void requestRemoveFavourite(String giftID,int position) {
        // The path is built from the gift id, e.g. id 17 gives mobile/credits/remove_favorite/17.
        // Unlike the list request, no token is appended here.
        String url = "mobile/credits/remove_favorite/"+giftID;
        RetrofitClient.getAPIService().postFavouriteGift(url).enqueue(new CancelFavouriteCallback(this,position));

    }

    public static List<GiftItem> getFavouriteList(MyGiftFavouriteActivity myGiftFavouriteActivity){
        return myGiftFavouriteActivity.favouriteList;
    }
    public static  int getCredits(MyGiftFavouriteActivity myGiftFavouriteActivity){
        return myGiftFavouriteActivity.credits;
    }
    public static  FrameLayout getBlankLayout(MyGiftFavouriteActivity myGiftFavouriteActivity){
        return myGiftFavouriteActivity.blankLayout ;
    }
    public static GiftCardAdapter getAdapter(MyGiftFavouriteActivity myGiftFavouriteActivity){
        return myGiftFavouriteActivity.adapter;
    }
    public static FrameLayout getLoadingLayout(MyGiftFavouriteActivity myGiftFavouriteActivity){
        return myGiftFavouriteActivity.loadingLayout;
    }

    /**
     * Returns the same blankLayout as getBlankLayout.
     */
    public static FrameLayout getEmptyView(MyGiftFavouriteActivity a) {
        return a.blankLayout;
    }
}
