/*
 * Lists the items returned by the ask/my endpoint as a list that grows one page at a time from the
 * footer. onCreate first reads session values from the "Login" preferences and creates the Volley
 * queue. It then wires the views and an adapter over the shared items list, and finally requests
 * page 1. Each footer load requests the next page with the load-more flag set, and the response
 * goes to MyAskCallback, which receives the activity. The static accessors hand the activity's
 * layouts, list, adapter, cookies and typeface to code outside it. toFaceHtml turns bracketed face
 * tags in text into fixed-size image markup.
 */
package com.valrira.hpcalligraphy.activity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.listeners.AnswerItemClickListener;
import app.listeners.MyAskCallback;
import app.listeners.MyAskCloseClickListener;
import app.listeners.MyAskErrorListener;
import app.listeners.MyAskItemClickListener;
import listeners.MyAskRequest;

import app.model.MyAskQuestionItem;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.LoadingView;
import com.valrira.hpcalligraphy.view.MathView;
import com.valrira.hpcalligraphy.view.MyListView;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;

import app.image.CircleTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyAskActivity extends OldBaseActivity implements
        PullToRefreshView.OnFooterLoadListener,
        PullToRefreshView.OnPullListener,
        PullToRefreshView.OnPullHalfListener{

    /**
     * Icon font loaded in initViews. AskAdapter also applies it to the row icons, so it must be
     * set before the list draws any rows.
     */
    public Typeface iconTypeface;

    public TextView backIcon;


    public FrameLayout emptyLayout;
    public FrameLayout contentLayout;

    public TextView titleText;

    public PullToRefreshView refreshView;


    /**
     * Each static accessor like this one returns the given activity's field as it stands at call
     * time, so it gives null if called before initViews has run.
     */
    public static FrameLayout getEmptyLayout(MyAskActivity myAskActivity)
    {
        return myAskActivity.emptyLayout;
    }

    public static FrameLayout getContentLayout(MyAskActivity myAskActivity)
    {
        return myAskActivity.contentLayout;
    }

    public static PullToRefreshView getRefreshView(MyAskActivity myAskActivity)
    {
        return myAskActivity.refreshView;
    }

    public ListView listView;


    public String cookies;
    public String token;
    public String csrfKey;
    public String csrfValue;
    /**
     * Created in loadSession, filled by loadPage and stopped in onDestroy. It is null only until
     * onCreate has called loadSession.
     */
    public RequestQueue requestQueue = null;

    //分页
    public int page = 1;

    /**
     * The same list object is handed to AskAdapter, which reads from it directly, so rows added
     * here show once the adapter is notified.
     */
    public List<MyAskQuestionItem> items;



    public AskAdapter adapter;

    public static String getCookies(MyAskActivity myAskActivity)
    {
        return myAskActivity.cookies;
    }

    public static Typeface getIconTypeface(MyAskActivity myAskActivity)
    {
        return myAskActivity.iconTypeface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ask);

        //加载session
        loadSession();

        //配置组件
        initViews();

        // Runs after loadSession so that requestQueue and token exist. Calling it earlier would
        // add to a null queue.
        loadPage(page, false);

    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        // The counter advances before the request, so the first footer load asks for page 2 after
        // the initial page 1.
        page+=1;

        loadPage(page, true);
    }

    /**
     * Any missing preference key gives null. A null token is then concatenated as the text "null"
     * into the page URL.
     */
    public final void loadSession() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences pref = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = pref.getString("Cookies", null);
        csrfKey = pref.getString("csrf_code_key", null);
        csrfValue = pref.getString("csrf_code_value", null);
        token = pref.getString("token", null);
    }

    public final void initViews()
    {
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        backIcon = (TextView)findViewById(R.id.iv_back);
        backIcon.setTypeface(iconTypeface);
        backIcon.setOnClickListener(new MyAskCloseClickListener(this));

        titleText = (TextView)findViewById(R.id.tv_top_bar_title);
        titleText.setText("我的评价");

        emptyLayout = (FrameLayout)findViewById(R.id.fl_empty);
        contentLayout = (FrameLayout)findViewById(R.id.fl_content);

        LoadingView loadingView  = (LoadingView)findViewById(R.id.loadView);
        loadingView.setDuration(2000);
        loadingView.setmTwoBallColor(0xFF1997EB);
        loadingView.setOneBallColor(Color.WHITE);
        loadingView.setDistance(OldBaseActivity.dipToPx(this,15));
        loadingView.setMaxRadius(OldBaseActivity.dipToPx(this, 7));
        loadingView.setMinRadius(OldBaseActivity.dipToPx(this,3));


        refreshView = (PullToRefreshView)findViewById(R.id.pull_to_refresh);
        refreshView.setOnFooterRefreshListener(this);
        refreshView.setOnPullHalfListener(this);
        refreshView.setOnPullListener(this);
        // Pull-down refresh is turned off, so the footer load is the only way to fetch more rows.
        refreshView.setEnablePullTorefresh(false);


        listView = (ListView)findViewById(R.id.lv_ask_answer);
        items = new ArrayList<>();
        adapter = new AskAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MyAskItemClickListener(this));
    }

    /**
     * Binds each MyAskQuestionItem to an inflated item_ask_list row and caches the view lookups in
     * a ViewHolder stored in the row's tag.
     */
    public class AskAdapter extends ArrayAdapter<MyAskQuestionItem> {

        public AskAdapter(Context context, List<MyAskQuestionItem> objects) {
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row;
            ViewHolder holder;

            // A null convertView means there is no row to reuse, so a new row is inflated and its
            // views are looked up once. Otherwise the holder comes back from the tag without any
            // lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflating with a null parent means the row root's XML layout params are not
                // applied.
                row = LayoutInflater.from(getContext()).inflate(R.layout.item_ask_list,null);

                holder.avatar = (ImageView)row.findViewById(R.id.civ_avatar);

                holder.iconText = (TextView)row.findViewById(R.id.tv_icon_reply_num);
                holder.iconText.setTypeface(iconTypeface);

                holder.iconView = (TextView)row.findViewById(R.id.tv_icon_browse_num);
                holder.iconView.setTypeface(iconTypeface);

                holder.title = (TextView)row.findViewById(R.id.tv_title);

                holder.levelText = (TextView)row.findViewById(R.id.tv_teacher_level);

                holder.content = (MathView)row.findViewById(R.id.wv_question);

                holder.answerText = (TextView)row.findViewById(R.id.tv_answer_status);

                holder.countText = (TextView)row.findViewById(R.id.tv_browse_num);

                holder.timeText = (TextView)row.findViewById(R.id.tv_ask_time);

                holder.statusText = (TextView)row.findViewById(R.id.tv_status_icon);

                holder.imageList = (MyListView)row.findViewById(R.id.lv_question_image);

                holder.clickArea = (RelativeLayout)row.findViewById(R.id.rl_click_area);
                holder.container = (LinearLayout)row.findViewById(R.id.ll_question_header);

                row.setTag(holder);

            } else {
                row = convertView;
                holder = (ViewHolder)row.getTag();
            }

            MyAskQuestionItem item = getItem(position);

            // The avatar loads asynchronously and is cropped by CircleTransform before it is set
            // on the ImageView.
            RequestCreator ir = Picasso.with(MyAskActivity.this).load(item.avatar);
            ir.transform(new CircleTransform());
            ir.into(holder.avatar);


            holder.title.setText(item.title);

            // Example: levelId 3 and levelName "A" display as 等级3:A.
            holder.levelText.setText("等级"+item.levelId+":"+item.levelName);
            // Appending an empty string turns the numeric browse count into text for setText.
            holder.countText.setText(item.browseNum+"");
            holder.content.setHorizontalScrollBarEnabled(false);
            holder.content.setVerticalScrollBarEnabled(false);
            holder.content.setEngine(MathView.ENGINE_KATEX);
            holder.content.setText(item.question);
            holder.answerText.setText(item.answerStatus);
            holder.timeText.setText(item.createTime);
            holder.statusText.setText(item.statusIcon);
            // A new listener is made on each bind so a reused row's click area points at this
            // position's item and not the one it showed before.
            holder.clickArea.setOnClickListener(new AnswerItemClickListener(this,item));
            return row;
        }

        private class ViewHolder {
            public TextView levelText;
            public TextView title;
            public ImageView avatar;
            public TextView iconText;
            public TextView iconView;
            public MathView content;
            public LinearLayout container;
            public TextView statusText;
            public TextView countText;
            public TextView timeText;
            public TextView answerText;
            public MyListView imageList;
            public RelativeLayout clickArea;
        }
    }

    // Load page
    public final void loadPage(int page, boolean isLoadMore) {
        // With page 2 the query part reads ask/my?page=2&token=<token>. isLoadMore is passed only
        // to MyAskCallback and does not change the request.
        String url = AppInfo.appDir + "ask/my?page=" + page + "&token=" + token;
        MyAskRequest request = new MyAskRequest(this, Request.Method.GET, url, null,
                new MyAskCallback(this, isLoadMore),
                new MyAskErrorListener(this));
        // The request runs asynchronously, and its result arrives through MyAskCallback or
        // MyAskErrorListener.
        requestQueue.add(request);
    }


    public static List getItems(MyAskActivity myAskActivity)
    {
        return myAskActivity.items;
    }

    public static AskAdapter getAdapter(MyAskActivity myAskActivity)
    {
        return myAskActivity.adapter;
    }

    /**
     * Static route into toFaceHtml for code that holds the activity.
     */
    public static String convertFaceTags(MyAskActivity myAskActivity,String inputText){
        return myAskActivity.toFaceHtml(inputText);
    }

    /**
     * Replaces each [cjkt-N-cjkt] tag with an img element sized 24 by 24 pixels. Text without tags
     * comes back unchanged.
     */
    public final String toFaceHtml(String inputText){
        String regex = "\\[cjkt-([0-9]+)-cjkt\\]";

        Pattern p = Pattern.compile(regex);
        // The matcher scans the original text while replacements go into a separate string, so
        // match offsets never shift under it.
        Matcher m = p.matcher(inputText);
        String inputfaceStr = inputText;
        while (m.find()) {
            String key = m.group();
            // Cuts off the six-character "[cjkt-" prefix and the six-character "-cjkt]" suffix,
            // leaving only the digits. For example, [cjkt-5-cjkt] gives "5".
            String faceNum = key.substring(6,key.length()-6);
            // Values under 107 are padded to three digits and use a .gif file, so 5 becomes
            // f005.gif and 42 becomes f042.gif. Values of 107 and above keep their digits and use
            // .png, so 120 becomes f120.png.
            if (Integer.parseInt(faceNum)<107){
                if (faceNum.length()==1){
                    faceNum = "00"+faceNum;
                }else if (faceNum.length()==2){
                    faceNum = "0"+faceNum;
                }
                // String.replace swaps every occurrence of the tag, so a repeated tag is fully
                // handled on its first match, and later matches of it change nothing.
                inputfaceStr = inputfaceStr.replace(key,"<img src=\"http://static.example/images/qqface/f"+faceNum+".gif\" style=\"width:24px;height:24px;\">");
            }else{
                inputfaceStr = inputfaceStr.replace(key,"<img src=\"http://static.example/images/qqface/f"+faceNum+".png\" style=\"width:24px;height:24px;\">");
            }
            Log.i("inputfaceStr", inputfaceStr);
        }
        return inputfaceStr;
    }

    @Override
    public void onPull() {

    }

    @Override
    public void onPullHalf() {

    }

    @Override
    public void onPause() {
        //友盟统计
        MobclickAgent.onPageEnd("MyAskScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        //友盟统计
        MobclickAgent.onPageStart("MyAskScreen");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatchers, so no queued request keeps running once the
        // activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
