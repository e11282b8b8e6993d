/*
 * Shows the user's credit records in a pull-to-refresh list. initData creates a list of scores and
 * a list of titles, wraps both in CreditListAdapter and starts loadCreditsData. The request's
 * MyCreditsCallback gets this activity and reaches the lists and adapter through the static
 * getters. A header pull repeats the same request, and loading more at the bottom is switched off.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.MyCreditsLotteryListener;
import app.listeners.MyCreditsStoreClickListener;
import app.listeners.MyCreditsDetailClickListener;
import app.listeners.MyCreditsCallback;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.CreditListAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.valrira.hpcalligraphy.view.TopBar;

import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCreditsActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener {

    public TextView tvMyCredits;
    public ImageView ivLuckDraw;
    public ImageView ivCreditStore;
    public PullToRefreshView refreshView;
    public ListView creditListView;
    public TopBar topbar;
    public TextView tvAddCredits;
    public TextView tvConsumeCredits;

    public List<Integer> creditScores;//积分分数
    public List<String> creditTitles;//积分的说明
    public CreditListAdapter creditListAdapter;
    public int page = 0;

    @Override
    public int getLayoutId() {
        // Applies the status bar style as a side effect of returning the layout id.
        StatusBarUtils.applyStatusBarStyle(this);
        return R.layout.activity_my_credits;
    }

    @Override
    public void initData() {
        creditScores = new ArrayList<>();
        creditTitles = new ArrayList<>();
        // The lists and the adapter exist before loadCreditsData is called, so the callback never
        // finds them null.
        creditListAdapter = new CreditListAdapter(this, creditScores, creditTitles);
        creditListView.setAdapter(creditListAdapter);
        loadCreditsData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the view fields through the generated
        // MyCreditsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initListeners() {
        ivLuckDraw.setOnClickListener(new MyCreditsLotteryListener(this));
        ivCreditStore.setOnClickListener(new MyCreditsStoreClickListener(this));
        //明细点击
        topbar.setRightOnClickListener(new MyCreditsDetailClickListener(this));
    }

    @Override
    public void initViews() {
        refreshView.setOnHeaderRefreshListener(this);
        // Only the header pull is used; the footer load-more is disabled.
        refreshView.setEnablePullLoadMoreDataStatus(false);

    }

    public final void loadCreditsData() {
        // getMyCreditsData takes no paging argument, so every refresh asks for the full record set
        // again.
        apiService.getMyCreditsData().enqueue(new MyCreditsCallback(this));
    }

    //刷新
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadCreditsData();
    }


    /**
     * Static accessors let the listener and callback classes reach the live lists and adapter;
     * they return the fields themselves, not copies.
     */
    public static List getCreditScores(MyCreditsActivity myCreditsActivity){
        return myCreditsActivity.creditScores;
    }//积分分数
    public static  List getCreditTitles(MyCreditsActivity myCreditsActivity){
        return myCreditsActivity.creditTitles;
    } //积分的说明
    public static CreditListAdapter getCreditListAdapter(MyCreditsActivity myCreditsActivity){
        return myCreditsActivity.creditListAdapter;
    }
}
