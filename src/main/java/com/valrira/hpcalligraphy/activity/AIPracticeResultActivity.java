/*
 * Shows the result of one AI practice run. handleIntent reads the question set id and the "mid"
 * value from an intent, shows a loading indicator and requests the result for that id, and
 * AiPracticeResultCallback receives the answer. The listeners and the callback reach back into the
 * activity through the static accessors at the bottom, which only delegate to the instance getters
 * and setters. The recommended-course list and its adapter are created in initViews and must exist
 * before the callback fills them. initData and onNewIntent both run the same load, so a reused
 * instance fetches again for the new intent's id.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.AIPracticeMatchClickListener;
import app.listeners.AIPracticeResultBackClickListener;
import app.listeners.AIPracticeSuggestClickListener;
import app.listeners.AiPracticeResultCallback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvAIRecommendCourseAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.TopBar;
import com.obvimex.libhttp.model.AIPracticeResultBean;

import app.util.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * AI练习结果页
 */
public class AIPracticeResultActivity extends BaseActivity{

    /**
     * AIPracticeResultActivity_ViewBinding assigns these views from activity_ai_practice_result,
     * and all of them are null again after that binding's unbind.
     */
    public TopBar topbar;
    public TextView tvFinalMarks;
    public TextView tvSubject;
    public TextView tvModule;
    public ImageView ivLevel;
    public TextView tvFirstLevel;
    public TextView tvFirstLevelRank;
    public TextView tvSecondLevel;
    public TextView tvSecondLevelRank;
    public TextView tvThirdLevel;
    public TextView tvThirdLevelRank;
    public TextView tvForthLevel;
    public TextView tvForthLevelRank;
    public TextView tvFifthLevel;
    public TextView tvFifthLevelRank;
    public TextView tvEasyMarks;
    public TextView tvSimpleMarks;
    public TextView tvNormalMarks;
    public TextView tvHardMarks;
    public TextView tvInsaneMarks;
    public TextView tvComment;
    public TextView tvAuthor;
    public TextView tvBackHost;
    public TextView tvPracticeAgain;
    public RecyclerView rvRecommendCourse;
    public LinearLayout llLevel;
    public TextView tvSecondFirstLevel;
    public TextView tvSecondSecondLevel;
    public TextView tvSecondThirdLevel;
    public TextView tvSecondForthLevel;
    public TextView tvSecondFifthLevel;
    public LinearLayout llSecondIntoLevel;
    public FrameLayout flQuestionLevel;
    public LinearLayout llMarks;
    public TextView tvEasyRank;
    public TextView tvSimpleRank;
    public TextView tvNormalRank;
    public TextView tvHardRank;
    public TextView tvInsaneRank;
    /**
     * tvLevelTitle, tvLevelMark and tvLevelDesc are not assigned by the binding class; they only
     * hold a view once their setters are called.
     */
    public TextView tvLevelTitle;
    public TextView tvLevelMark;
    public TextView tvLevelDesc;

    public RvAIRecommendCourseAdapter recommendCourseAdapter;
    /**
     * Read from the "qs_id" int extra. Bundle.getInt yields 0 when the key is absent, and an
     * intent without extras keeps the value already held.
     */
    public int questionSetId;
    /**
     * Read from the "mid" string extra, which is null when absent, and handed to the listeners
     * through getMid.
     */
    public String mid;
    /**
     * initViews gives this same list object to recommendCourseAdapter, so changes made to the list
     * are what the adapter sees.
     */
    public List<AIPracticeResultBean.SuggestBean> suggestBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_practice_result;
    }

    /**
     * A new intent sent to a running instance goes straight to handleIntent, which fetches the
     * result for its qs_id. getIntent() still returns the earlier intent because setIntent is not
     * called.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Back-to-home, practice-again and recommended-course taps each get a listener that holds this
     * activity. The course list takes an item touch listener built with the RecyclerView itself.
     */
    @Override
    public void initListeners() {
        tvBackHost.setOnClickListener(new AIPracticeResultBackClickListener(this));//返回主页
        tvPracticeAgain.setOnClickListener(new AIPracticeMatchClickListener(this));//开启练练
        rvRecommendCourse.addOnItemTouchListener(new AIPracticeSuggestClickListener(this,rvRecommendCourse));//推荐课程
    }

    @Override
    public void initData() {
        handleIntent(getIntent());
    }

    /**
     * Each call sends a new request, even when the id has not changed, and shows the loading
     * indicator first. With a null intent or no extras, the request goes out with the id already
     * held, which is 0 on a first call.
     */
    public final void handleIntent(Intent intent) {
        if(intent!=null){
            Bundle extras = intent.getExtras();
            if(extras!=null){
                questionSetId = extras.getInt("qs_id");
                mid = extras.getString("mid");
            }
        }
        showLoading("加载中...");
        //获取AI练习结果
        apiService.getAIPracticeResult(questionSetId).enqueue(new AiPracticeResultCallback(this));
    }

    /**
     * The field and the adapter share one list. A horizontal LinearLayoutManager lays the courses
     * out in a single row, and the divider decoration gets a 13dp gap that DensityUtil converts to
     * pixels.
     */
    @Override
    public void initViews() {
        suggestBeans = new ArrayList<>();
        recommendCourseAdapter = new RvAIRecommendCourseAdapter(context,suggestBeans);
        rvRecommendCourse.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        rvRecommendCourse.addItemDecoration(new DividerItemDecoration(context,LinearLayoutManager.HORIZONTAL, DensityUtil.dp2px(context,13),0));
        rvRecommendCourse.setAdapter(recommendCourseAdapter);
    }

    /**获取mid*/
    public String getMid() {
        return mid;
    }

    /**获取推荐课程数据集*/
    public List<AIPracticeResultBean.SuggestBean> getSuggestBeans() {
        return suggestBeans;
    }

    /**设置推荐课程数据集*/
    public void setSuggestBeans(List<AIPracticeResultBean.SuggestBean> suggestBeans) {
        // Replaces only the field. Nothing here passes the new list to recommendCourseAdapter,
        // which was constructed with the earlier list.
        this.suggestBeans = suggestBeans;
    }

    /**获取推荐课程适配器*/
    public RvAIRecommendCourseAdapter getRecommendCourseAdapter() {
        return recommendCourseAdapter;
    }

    public TextView getTvLevelTitle() {
        return tvLevelTitle;
    }

    public void setTvLevelTitle(TextView tvLevelTitle) {
        this.tvLevelTitle = tvLevelTitle;
    }

    public TextView getTvLevelMark() {
        return tvLevelMark;
    }

    public void setTvLevelMark(TextView tvLevelMark) {
        this.tvLevelMark = tvLevelMark;
    }

    public TextView getTvLevelDesc() {
        return tvLevelDesc;
    }

    public void setTvLevelDesc(TextView tvLevelDesc) {
        this.tvLevelDesc = tvLevelDesc;
    }

    // accessors used by the listeners
    public static String getMid(AIPracticeResultActivity a) {
        // This and every static accessor below only delegate to the instance method of the same
        // name on the given activity, so a null activity argument fails with NullPointerException.
        return a.getMid();
    }

    public static RvAIRecommendCourseAdapter getRecommendCourseAdapter(AIPracticeResultActivity a) {
        return a.getRecommendCourseAdapter();
    }

    public static List<AIPracticeResultBean.SuggestBean> getSuggestBeans(AIPracticeResultActivity a) {
        return a.getSuggestBeans();
    }

    public static TextView getTvLevelDesc(AIPracticeResultActivity a) {
        return a.getTvLevelDesc();
    }

    public static TextView getTvLevelMark(AIPracticeResultActivity a) {
        return a.getTvLevelMark();
    }

    public static TextView getTvLevelTitle(AIPracticeResultActivity a) {
        return a.getTvLevelTitle();
    }

    /**
     * Delegates to setSuggestBeans, which likewise leaves the adapter's list untouched.
     */
    public static void setSuggestBeans(AIPracticeResultActivity a, List<AIPracticeResultBean.SuggestBean> suggestBeans) {
        a.setSuggestBeans(suggestBeans);
    }

    public static void setTvLevelDesc(AIPracticeResultActivity a, TextView tvLevelDesc) {
        a.setTvLevelDesc(tvLevelDesc);
    }

    public static void setTvLevelMark(AIPracticeResultActivity a, TextView tvLevelMark) {
        a.setTvLevelMark(tvLevelMark);
    }

    public static void setTvLevelTitle(AIPracticeResultActivity a, TextView tvLevelTitle) {
        a.setTvLevelTitle(tvLevelTitle);
    }
}
