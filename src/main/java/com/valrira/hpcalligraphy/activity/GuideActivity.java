/*
 * Runs the first-launch guide: three fragments in a view pager, with a row of indicator dots that
 * follows the selected page. When set up, it saves the current day of year and an interval value
 * to preferences. For the "duiba1" channel with a non-empty TUIA_ID it also sends one effect-log
 * request. A swipe onward from the last page marks the app as run and replaces this screen with
 * the fast login screen.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.GuideFinishClickListener;
import app.listeners.GuideSkipClickListener;
import app.listeners.GuideTuiaUrlCallback;

import app.ui.FragmentTabsPagerAdapter;

import app.listener.EmptyStateFragment;
import app.listener.PlaceholderFragment;
import app.listener.GuideBookletFragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import config.AppConfigHelper;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.AutoHeightViewpager;
import com.umeng.analytics.MobclickAgent;

import prefs.SpUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    public AutoHeightViewpager viewPagerGuide;
    public LinearLayout llGuideCircle;
    public ImageView ivLogin,ivRegister;
    public ArrayList<Fragment> fragments;
    public FragmentTabsPagerAdapter pagerAdapter;
    /**
     * False only between the start of a drag and the next settle or idle; the idle handler reads
     * it to spot a drag that never changed the page.
     */
    public boolean isDragging;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("GuideScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("GuideScreen");
        super.onResume();
    }

    @Override
    public void initListeners() {
        ivLogin.setOnClickListener(new GuideSkipClickListener(this));
        ivRegister.setOnClickListener(new GuideFinishClickListener(this));
    }

    @Override
    public void initData() {
        // The config value comes back as an Object; comparing with `equals` on the literal works
        // when the stored value is the String "duiba1".
        Object channelName= AppConfigHelper.get(this, "CHANNEL_NAME", "");
        if (channelName.equals("duiba1") && !TextUtils.isEmpty((String) AppConfigHelper.get(this,"TUIA_ID",""))){
            // The request URL embeds the TUIA_ID with `subType=1`; `GuideTuiaUrlCallback` receives
            // the activity.
            apiService.tuiaUrlSend("https://activity.tuia.cn/log/effect/v1?a_oId="+AppConfigHelper.get(this,"TUIA_ID","")+"&subType=1")
                    .enqueue(new GuideTuiaUrlCallback(this));
        }
    }

    @Override
    public void initViews() {
        //获取当前日期
        Calendar calendar = Calendar.getInstance();
        Log.d("CALENDAR","" + calendar);
        // Stores the day of year (1 to 366), so the value restarts from 1 in each new year.
        SpUtils.put(GuideActivity.this,"lastTime", calendar.get(Calendar.DAY_OF_YEAR));
        SpUtils.put(GuideActivity.this,"intervalTime",3);
        llGuideCircle = (LinearLayout) findViewById(R.id.ll_guide_circle);
        viewPagerGuide = (AutoHeightViewpager) findViewById(R.id.viewPager_guide);
        ivLogin = (ImageView) findViewById(R.id.iv_start_guide);
        ivRegister = (ImageView) findViewById(R.id.iv_enter_guide);
        // The insertion order fixes page indexes 0, 1 and 2, which the dot updates and the
        // last-page check rely on.
        PlaceholderFragment fragment1 = new PlaceholderFragment();
        EmptyStateFragment fragment2 = new EmptyStateFragment();
        GuideBookletFragment fragment3 = new GuideBookletFragment();
        fragments = new ArrayList<Fragment>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        pagerAdapter = new FragmentTabsPagerAdapter(getSupportFragmentManager(), fragments, null);     //new一个适配器
        viewPagerGuide.setAdapter(pagerAdapter);
        viewPagerGuide.addOnPageChangeListener(this);
        setSuppressResume(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        if(position != 3){
            if(llGuideCircle.getVisibility() == View.GONE) llGuideCircle.setVisibility(View.VISIBLE);
            // Each child of the dot row is cast to `ImageView`. The dot whose index equals the
            // page gets the selected drawable and the rest get the default; for example, page 1
            // highlights the second dot.
            for(int i = 0; i < llGuideCircle.getChildCount(); i ++){
                ImageView iv = (ImageView) llGuideCircle.getChildAt(i);
                if(i == position)
                    iv.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.guide_circle_select));
                else
                    iv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.guide_circle_default));
            }
        }
        else llGuideCircle.setVisibility(View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A drag that moves pages passes DRAGGING, SETTLING and IDLE, so `isDragging` is true
        // again by IDLE. A drag on the last page that cannot move may go straight from DRAGGING to
        // IDLE, and that leaves it false.
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                isDragging = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                isDragging = true;
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                //在最后一页继续滑动时跳转到登录页面
                if(!isDragging) {
                    // Index 2 is the third and last fragment.
                    if (viewPagerGuide.getCurrentItem() == 2) {
                        // The first-run flag is saved before leaving, and `finish` removes the
                        // guide from the back stack so Back does not return to it.
                        SpUtils.put(context,"IS_NOT_FIRST_RUN",true);
                        Intent intent = new Intent();
                        intent.setClass(context, FastLoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                // Reset so a later IDLE without a fresh drag does not navigate again.
                isDragging = true;
                break;
        }
    }

}
