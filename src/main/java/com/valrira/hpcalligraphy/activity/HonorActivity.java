/*
 * Hosts the honor screen. Three ranking fragments are placed in a ViewPager through a tab adapter,
 * a TabLayout is tied to that pager, and the back icon gets a click listener. The view fields are
 * filled by HonorActivity_ViewBinding, and initListeners and initData dereference them, so binding
 * has to happen before either runs.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.HonorBackListener;

import app.listener.RankFragment;
import app.listener.AdvanceRankFragment;
import app.listener.RankingFragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.IconTextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.FragmentTabAdapter;

public class HonorActivity extends BaseActivity {

    /**
     * 顶部导航去上一频道
     */
    public IconTextView iconBack;
    public TabLayout tlHonor;
    public ViewPager vpHonor;

    /**
     * Holds the pages in the order they are added in initData; the adapter receives this list
     * together with the titles array.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_honor;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        iconBack.setOnClickListener(new HonorBackListener(HonorActivity.this));
    }

    @Override
    public void initData() {
        // Titles come from a string array resource and are passed to the adapter along with the
        // fragment list.
        String[] titles = getResources().getStringArray(R.array.honor_titles);

        RankingFragment rankingFragment = new RankingFragment();
        fragments.add(rankingFragment);
        RankFragment rankFragment = new RankFragment();
        fragments.add(rankFragment);
        AdvanceRankFragment advanceRankFragment = new AdvanceRankFragment();
        fragments.add(advanceRankFragment);

        vpHonor.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles));
        // Called after setAdapter so the tab layout can build its tabs from the pager's adapter
        // and keep tab selection and page in sync.
        tlHonor.setupWithViewPager(vpHonor);
    }


}
