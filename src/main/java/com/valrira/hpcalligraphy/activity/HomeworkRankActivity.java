/*
 * Shows the ranking list for one homework. initData reads the saved login values and the homework
 * id, and creates an empty list that is bound to a list adapter. onCreate then sends one Volley
 * GET for the ranking. The response and error listener objects are built with this activity. The
 * static getters expose its views, list, adapter and cookies to any class that holds the activity.
 * The Volley queue created in initData is stopped in onDestroy.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.HomeworkRankFinishClickListener;
import app.listeners.HomeworkRankErrorListener;
import app.listeners.HomeworkRankRequest;
import app.listeners.HomeworkRankResponseListener;

import model.HomeworkRankItem;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.ListViewHomeworkRankAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;
import app.util.IconFontProvider;

import java.util.ArrayList;
import java.util.List;

public class HomeworkRankActivity extends OldBaseActivity {

    public TextView iconBack;
    public Typeface typeface;
    public TextView tvRankNumber;
    public TextView tvHomeworkScore;
    /**
     * Stays null until initData creates the queue, so onDestroy checks for null before stopping
     * it.
     */
    public RequestQueue requestQueue = null;
    /**
     * Starts empty and is the list object handed to rankAdapter's constructor.
     */
    public List<HomeworkRankItem> rankList;
    public ListView lvRank;
    public String cookies;
    public String token;
    public ImageView ivHead;
    public RelativeLayout rlMyRank;
    public RelativeLayout rlEmpty;
    public RelativeLayout rlBack;
    public ListViewHomeworkRankAdapter rankAdapter;
    public String homeworkId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_rank);
        // initData has to run first: initViews installs rankAdapter, which initData creates, and
        // requestRank needs the queue, token and homeworkId that initData sets.
        initData();
        initViews();
        requestRank(homeworkId);
    }

    @Override
    public void onPause() {
        // Ends page tracking under the same name that onResume starts, so each visible period is
        // reported as one matched pair.
        MobclickAgent.onPageEnd("HomeworkRankScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("HomeworkRankScreen");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue halts its dispatcher threads so they do not outlive the screen.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public final void initData() {
        // newRequestQueue creates and starts a new queue; it keeps running until onDestroy stops
        // it.
        requestQueue = Volley.newRequestQueue(HomeworkRankActivity.this);
        SharedPreferences pref = getSharedPreferences("Login",
                Context.MODE_PRIVATE);
        // Both values come from the private "Login" preferences and are null when nothing has been
        // saved under those keys.
        cookies = pref.getString("Cookies", null);
        token = pref.getString("token", null);
        rankList = new ArrayList<HomeworkRankItem>();
        rankAdapter = new ListViewHomeworkRankAdapter(HomeworkRankActivity.this,rankList);
        // The launching intent must carry an extras bundle. getString gives null when "hid" is
        // absent.
        homeworkId = getIntent().getExtras().getString("hid");
    }

    public final void initViews() {
        typeface = IconFontProvider.getIconTypeface();
        iconBack = (TextView) this.findViewById(R.id.iconBack);
        // Applies the icon font so the back view's text is drawn as an icon glyph.
        iconBack.setTypeface(typeface);
        tvRankNumber = (TextView) this.findViewById(R.id.tv_rank_num);
        tvHomeworkScore  = (TextView) this.findViewById(R.id.tv_homework_score);
        lvRank = (ListView) this.findViewById(R.id.lv_rank);
        ivHead = (ImageView) this.findViewById(R.id.iv_head_icon);
        rlMyRank  = (RelativeLayout) this.findViewById(R.id.rl_my_rank);
        rlEmpty  = (RelativeLayout) this.findViewById(R.id.rl_empty);
        rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new HomeworkRankFinishClickListener(HomeworkRankActivity.this));
        lvRank.setAdapter(rankAdapter);
    }

    public final void requestRank(String homeworkid) {
        // For example, homeworkId "12" and token "abc" give appDir +
        // "member/homework/rank/12?token=abc". A null token is concatenated as the text "null".
        String url = AppInfo.appDir + "member/homework/rank/"+ homeworkId +
                "?token=" + token;
        // Logs the same path without the token query.
        Log.i("==url==>", AppInfo.appDir + "member/homework/rank/" + homeworkId);
        HomeworkRankRequest request = new HomeworkRankRequest(HomeworkRankActivity.this, Request.Method.GET,
                url, null, new HomeworkRankResponseListener(HomeworkRankActivity.this),
                new HomeworkRankErrorListener(HomeworkRankActivity.this));
        // Adding the request starts it. Volley delivers the result to the response or error
        // listener on the main thread.
        requestQueue.add(request);
    }

    /**
     * Static accessors that return this activity's fields as they stand; view fields stay null
     * until initViews has run.
     */
    public static RelativeLayout getRlMyRank(HomeworkRankActivity activity) {
        return activity.rlMyRank;
    }

    public static TextView getTvRankNumber(HomeworkRankActivity activity) {
        return activity.tvRankNumber;
    }

    public static TextView getTvHomeworkScore(HomeworkRankActivity activity) {
        return activity.tvHomeworkScore;
    }

    public static ImageView getIvHead(HomeworkRankActivity activity) {
        return activity.ivHead;
    }

    public static RelativeLayout getRlEmpty(HomeworkRankActivity activity) {
        return activity.rlEmpty;
    }

    /**
     * Returns the same list object the adapter was constructed with, as a raw List.
     */
    public static List getRankList(HomeworkRankActivity activity) {
        return activity.rankList;
    }

    public static ListViewHomeworkRankAdapter getRankAdapter(HomeworkRankActivity activity) {
        return activity.rankAdapter;
    }

    /**
     * May be null when no cookies were saved at login.
     */
    public static String getCookies(HomeworkRankActivity activity) {
        return activity.cookies;
    }
}
