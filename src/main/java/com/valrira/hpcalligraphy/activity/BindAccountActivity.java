/*
 * Lets a user link an external login to an account through two tabs: one binds an existing account
 * and one registers a new account. initData reads openid, type and access_token from the launching
 * intent. It passes them in one shared Bundle to both fragments. A FragmentTabAdapter places the
 * fragments in a ViewPager linked to a TabLayout.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.BindAccountFinishClickListener;

import app.ui.FragmentTabAdapter;

import app.listener.RegisterFragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.fragment.HaveAccountBindFragment;

import java.util.ArrayList;
import java.util.List;

public class BindAccountActivity extends BaseActivity {
    public TextView iconBack;
    public RelativeLayout rlAccount;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    public RegisterFragment noAccountFragment;
    public HaveAccountBindFragment haveAccountFragment;
    /**
     * Tab titles match fragments by index. The first goes with haveAccountFragment and the second
     * with noAccountFragment, so both lists must keep the same order.
     */
    public static final String[] titles = {"已有硬笔书法入门账号","没有硬笔书法入门账号"};

    public List<Fragment> fragments;
    public String openid;
    public String type;
    public String access_token;
    @Override
    public int getLayoutId() {
        return R.layout.bind_account_page;
    }

    @Override
    public void initListeners() {
        rlAccount.setOnClickListener(new BindAccountFinishClickListener(this));
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras all three values stay null, and the fragments still get a bundle whose
        // entries are null.
        if (bundle!=null){
            openid = bundle.getString("openid");
            type = bundle.getString("type");
            access_token = bundle.getString("access_token");
        }
        setupViewPager();
    }

    @Override
    public void initViews() {
        iconBack = (TextView) findViewById(R.id.icon_back);
        iconBack.setTypeface(typeface);
        rlAccount = (RelativeLayout) findViewById(R.id.rl_account);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
    }

    /**
     * Uses viewPager and tabLayout, so initViews must have found them before initData calls this.
     * Both fragments receive the same Bundle instance, and the list order sets the tab order.
     */
    public final void setupViewPager(){
        Bundle bundle = new Bundle();
        bundle.putString("openid",openid);
        bundle.putString("access_token",access_token);
        bundle.putString("type",type);
        haveAccountFragment = new HaveAccountBindFragment();
        haveAccountFragment.setArguments(bundle);

        noAccountFragment = new RegisterFragment();
        noAccountFragment.setArguments(bundle);

        fragments = new ArrayList<>();
        fragments.add(haveAccountFragment);
        fragments.add(noAccountFragment);

        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(),fragments,titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
