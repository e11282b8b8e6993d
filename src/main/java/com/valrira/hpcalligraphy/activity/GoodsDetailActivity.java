/*
 * Shows one gift's details and lets the user mark or unmark it as a favourite. `initData` reads
 * the goods id and credits from the launching intent and the cookies and token from the "Login"
 * preferences, and it sizes the product image from the screen width; `initViews` then finds and
 * styles the widgets, attaches listeners and starts a Volley GET for the detail. Favourite changes
 * go through Retrofit with path strings built from the product id. The animation sets, price,
 * image URL and favourite flag sit in fields that static helpers expose to the listener and
 * callback classes.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.FavoriteCancelCallback;
import app.listeners.GoodsDetailFavouriteClickListener;
import app.listeners.GoodsCollectCallback;
import app.listeners.GoodsDetailBackListener;
import app.listeners.GoodsDetailErrorListener;
import app.listeners.GoodsDetailRequest;
import app.listeners.GoodsDetailResponseListener;
import app.listeners.GoodsDetailSettleAnimationListener;
import app.listeners.GoodsExchangeClickListener;
import app.listeners.GoodsQuantityIncreaseListener;
import app.listeners.GoodsQuantityMinusListener;
import app.listeners.ImageAnimationListener;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AppInfo;
import app.util.IconFontProvider;
import app.util.VolleyImageCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.LoadingView;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

public class GoodsDetailActivity extends OldBaseActivity {
    public LoadingView loadingView;
    public TextView tvBack,tvHeaderIcon,tvCredits,tvExchangeCount,tvName,tvDescription,tvValidity;
    public TextView tvTitle,tvSummary;
    public NetworkImageView goodsImage;
    public Button btnPlus,btnMinus,btnBuy;
    public ImageView ivFavourite;
    public RelativeLayout rlFavourite;
    public LinearLayout.LayoutParams imageLayoutParams;
    public ImageLoader imageLoader;
    public FrameLayout flLoading;
    public RequestQueue requestQueue = null;
    public String cookies;
    public String token;
    public String goodsId;
    public String goodsPrice;
    /**
     * Replaced in `initData` by the intent's "cridits" int; `getInt` yields 0 when that key is
     * absent.
     */
    public int credits = 0;
    public String imageUrl;
    public boolean isFavourite;
    public Animation loadedAnimation;
    public AnimationSet addFavAnimationSet,settleAnimationSet;
    public Typeface typeface;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // Order matters: `initViews` applies `imageLayoutParams` and, through `loadGoodsDetail`,
        // uses `requestQueue` and `token`, all of which are set here first.
        initData();
        initViews();

    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("GoodsDetailScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("GoodsDetailScreen");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops the Volley queue that serves both the detail request and the image loader.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @SuppressLint("NewApi")
    public final void initData(){
        requestQueue = Volley.newRequestQueue(this);
        imageLoader = new ImageLoader(requestQueue,new VolleyImageCache());

        SharedPreferences sharedPreferences = getSharedPreferences("Login", MODE_PRIVATE);
        // Either value is null when it was never saved under the "Login" preferences.
        cookies = sharedPreferences.getString("Cookies",null);
        token = sharedPreferences.getString("token",null);
        //读取传入的商品id和积分
        goodsId = getIntent().getExtras().getString("pid");
        credits = getIntent().getExtras().getInt("cridits");
        //计算goodsimage的大小
        Point pt = new Point();
        this.getWindowManager().getDefaultDisplay().getSize(pt);
        // Width is the screen width minus 25dp, and the height is 0.77 of that, truncated. For
        // example, if the screen is 1080px and 25dp comes to 75px, the width is 1005 and the
        // height is (int)773.85 = 773. Only the height is used, because the params take
        // `MATCH_PARENT` for the width.
        double with = pt.x - dipToPx(GoodsDetailActivity.this, 25);
        int hight = (int) (with*0.77);
        imageLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, hight);
    }

    public final void initViews(){
        typeface = IconFontProvider.getIconTypeface();
        //初始化头部视图
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvBack.setTypeface(typeface);
        tvHeaderIcon = (TextView) findViewById(R.id.tv_icon_header);
        tvHeaderIcon.setTypeface(typeface);
        //初始化视图控件
        tvCredits = (TextView) findViewById(R.id.tv_goods_credit);
        tvExchangeCount = (TextView) findViewById(R.id.tv_goods_exchange_count);
        tvName = (TextView) findViewById(R.id.tv_goods_name);
        tvDescription = (TextView) findViewById(R.id.tv_goods_description);
        tvValidity = (TextView) findViewById(R.id.tv_goods_validity);
        goodsImage = (NetworkImageView) findViewById(R.id.niv_goods_image);
        goodsImage.setLayoutParams(imageLayoutParams);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("礼品详情");
        tvSummary = (TextView) findViewById(R.id.tv_goods_shared);
        ivFavourite = (ImageView) findViewById(R.id.iv_goods_favourite);
        flLoading = (FrameLayout) findViewById(R.id.progressBar);
        loadingView = (LoadingView) findViewById(R.id.loadingView);
        // Sets the loading animation's timing and ball colours as opaque ARGB values, with
        // distance and radii converted from dp so they scale with density.
        loadingView.setDuration(2000);
        loadingView.setmTwoBallColor(0xff1997eb);
        loadingView.setOneBallColor(0xffffffff);
        loadingView.setDistance(OldBaseActivity.dipToPx(GoodsDetailActivity.this, 15));
        loadingView.setMaxRadius(OldBaseActivity.dipToPx(GoodsDetailActivity.this, 7));
        loadingView.setMinRadius(OldBaseActivity.dipToPx(GoodsDetailActivity.this, 3));
        // The field names differ from the view ids: `btnPlus` is `btn_goods_collect` and
        // `btnMinus` is `btn_goods_exchange`.
        btnPlus = (Button) findViewById(R.id.btn_goods_collect);
        btnMinus = (Button) findViewById(R.id.btn_goods_exchange);
        btnBuy = (Button) findViewById(R.id.btn_goods_buy);
        //设置点击事件
        rlFavourite = (RelativeLayout) findViewById(R.id.rl_header_back_goods);
        rlFavourite.setOnClickListener(new GoodsDetailFavouriteClickListener(this));
        tvBack.setOnClickListener(new GoodsDetailBackListener(this));
        btnPlus.setOnClickListener(new GoodsQuantityIncreaseListener(this));
        btnMinus.setOnClickListener(new GoodsQuantityMinusListener(this));
        btnBuy.setOnClickListener(new GoodsExchangeClickListener(this));


        // The detail load starts only after every view and listener is in place, so the response
        // listener can find them set.
        loadGoodsDetail(goodsId);

    }

    public final void loadGoodsDetail(String goodsId){
        // The token travels as a query parameter; the logged URL leaves it out.
        String geturl = AppInfo.appDir+"mobile/credits/detail?id="+goodsId+"&token="+token;
        Log.i("url", AppInfo.appDir+"mobile/credits/detail?id="+goodsId);
        // GET with no body; success goes to `GoodsDetailResponseListener` and failure to
        // `GoodsDetailErrorListener`, and both run after the queue dispatches the request
        // asynchronously.
        GoodsDetailRequest goodsDetailRequest = new GoodsDetailRequest(this, Request.Method.GET, geturl, null,new GoodsDetailResponseListener(this),new GoodsDetailErrorListener(this));
        requestQueue.add(goodsDetailRequest);
    }

    /**
     * Only builds the animations and stores them in fields; nothing here starts them, and callers
     * reach them through the static getters.
     */
    public final void startFavouriteAnimation(ImageView imageView){
        //加载动画
        loadedAnimation = AnimationUtils.loadAnimation(this, R.anim.goods_shared_animation);
        //获得动画集合
        addFavAnimationSet = new AnimationSet(true);
        //动画效果1

        ScaleAnimation scaleAnimation1 = new ScaleAnimation(0.0f, 1.4f, 0.0f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        // First phase, 1000ms: scale grows from 0 to 1.4 around the view's centre while alpha
        // falls from 1 to 0.5, and `setFillAfter` keeps that end state.
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation1.setDuration(1000);
        scaleAnimation1.setDuration(1000);
        addFavAnimationSet.addAnimation(alphaAnimation1);
        addFavAnimationSet.addAnimation(scaleAnimation1);

        addFavAnimationSet.setFillAfter(true);
        // `ImageAnimationListener` receives the target image view, which ties the first set to the
        // view it will run on.
        addFavAnimationSet.setAnimationListener(new ImageAnimationListener(this,imageView));

        //动画效果2
        settleAnimationSet = new AnimationSet(true);
        // Second phase, 400ms: it starts at exactly the first phase's end values (1.4 scale, 0.5
        // alpha) and returns to normal size and full opacity, so chaining the two shows no jump.
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.4f, 1.0f, 1.4f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation2.setDuration(400);
        scaleAnimation2.setDuration(400);
        settleAnimationSet.addAnimation(alphaAnimation2);
        settleAnimationSet.addAnimation(scaleAnimation2);
        settleAnimationSet.setFillAfter(true);
        settleAnimationSet.setAnimationListener(new GoodsDetailSettleAnimationListener(this));

    }

    /**
     * The favourite endpoint is chosen by the path string, so add and remove share one service
     * method; `GoodsCollectCallback` gets the image view to update.
     */
    public void addFavourite(final ImageView ivFavourite,String pid){
        String postUrl = "mobile/credits/add_favorite/"+pid;
        RetrofitClient.getAPIService().postFavouriteGift(postUrl)
                .enqueue(new GoodsCollectCallback(this,ivFavourite));
    }

    public void removeFavourite(final ImageView ivFavourite ,String pid){
        // Same call as `addFavourite`, with the remove path and `FavoriteCancelCallback` as the
        // receiver.
        String postUrl = "mobile/credits/remove_favorite/"+pid;
        RetrofitClient.getAPIService().postFavouriteGift(postUrl)
                .enqueue(new FavoriteCancelCallback(this,ivFavourite));
    }

    /**
     * Static accessors take the activity as a parameter, so listener classes can read and write
     * its fields through one instance reference.
     */
    public static int getCredits(GoodsDetailActivity a) {
        return a.credits;
    }

    public static FrameLayout getFlLoading(GoodsDetailActivity a) {
        return a.flLoading;
    }

    public static String getGoodsId(GoodsDetailActivity a) {
        return a.goodsId;
    }

    public static NetworkImageView getGoodsImage(GoodsDetailActivity a) {
        return a.goodsImage;
    }

    public static String getGoodsPrice(GoodsDetailActivity a) {
        return a.goodsPrice;
    }

    public static ImageLoader getImageLoader(GoodsDetailActivity a) {
        return a.imageLoader;
    }

    public static String getImageUrl(GoodsDetailActivity a) {
        return a.imageUrl;
    }

    public static ImageView getIvFavourite(GoodsDetailActivity a) {
        return a.ivFavourite;
    }

    public static void setFavourite(GoodsDetailActivity a, boolean v) {
        a.isFavourite = v;
    }

    public static void setGoodsPrice(GoodsDetailActivity a, String v) {
        a.goodsPrice = v;
    }

    public static void setImageUrl(GoodsDetailActivity a, String v) {
        a.imageUrl = v;
    }

    public static AnimationSet getAddFavAnimationSet(GoodsDetailActivity a) {
        return a.addFavAnimationSet;
    }

    public static LoadingView getLoadingView(GoodsDetailActivity a) {
        return a.loadingView;
    }

    public static TextView getTvCredits(GoodsDetailActivity a) {
        return a.tvCredits;
    }

    public static TextView getTvValidity(GoodsDetailActivity a) {
        return a.tvValidity;
    }

    public static TextView getTvName(GoodsDetailActivity a) {
        return a.tvName;
    }

    public static TextView getTvSummary(GoodsDetailActivity a) {
        return a.tvSummary;
    }

    public static Button getBtnBuy(GoodsDetailActivity a) {
        return a.btnBuy;
    }

    public static TextView getTvDescription(GoodsDetailActivity a) {
        return a.tvDescription;
    }

    public static AnimationSet getSettleAnimationSet(GoodsDetailActivity a) {
        return a.settleAnimationSet;
    }

    public static boolean isFavouriteFlag(GoodsDetailActivity a) {
        return a.isFavourite;
    }

    /**
     * These helpers only forward to the instance methods, so their behaviour matches calling those
     * methods directly.
     */
    public static void addFavouriteFor(GoodsDetailActivity a, ImageView ivFavourite, String pid) {
        a.addFavourite(ivFavourite, pid);
    }

    public static void removeFavouriteFor(GoodsDetailActivity a, ImageView ivFavourite, String pid) {
        a.removeFavourite(ivFavourite, pid);
    }

    public static void startFavouriteAnimationFor(GoodsDetailActivity a, ImageView imageView) {
        a.startFavouriteAnimation(imageView);
    }
}
