/*
 * Lists the user's on-demand videos. initData creates the list and adapter and attaches them to
 * the list view. Every onResume calls loadVideoList, so returning to the screen fetches the list
 * again, and OndemandListCallback updates the list and adapter through the static accessors. Page
 * start and end are reported to MobclickAgent around resume and pause.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.OndemandItemClickListener;
import app.listeners.OndemandListCallback;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.OndemandVideoListAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.obvimex.libhttp.model.OndemadVideoBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyOndemandListActivity extends BaseActivity {

    public ListView lvOndemand;
    public TextView tvBlank;
    public LinearLayout llBlank;

    public List<OndemadVideoBean> videoList;
    public OndemandVideoListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ondemand_list;
    }

    @Override
    public void onPause() {
        // Reports the page end before super.onPause; it pairs with the onPageStart in onResume
        // under the same page name.
        MobclickAgent.onPageEnd("我的点播列表页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        // The request is only enqueued here; its response arrives later on the callback, not
        // inside this method.
        loadVideoList();
        MobclickAgent.onPageStart("我的点播列表页面");
        super.onResume();
    }

    @Override
    public void initData() {
        videoList = new ArrayList<>();
        adapter = new OndemandVideoListAdapter(context, videoList);
        lvOndemand.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        lvOndemand.setOnItemClickListener(new OndemandItemClickListener(this));
    }

    @Override
    public void initViews() {

    }

    /**
     * 加载点播列表的数据
     */
    public final void loadVideoList() {
        apiService.getOndemandVideoListData().enqueue(new OndemandListCallback(this));
    }
    /**
     * Replaces the field and returns the same list; this method does not hand the new list to the
     * adapter built in initData.
     */
    public static List setVideoList(MyOndemandListActivity myOndemandListActivity,List videoList){
        myOndemandListActivity.videoList = videoList;
        return videoList;
    }

    public static List<OndemadVideoBean> getVideoList(MyOndemandListActivity myOndemandListActivity){
        return myOndemandListActivity.videoList;
    }
    public static OndemandVideoListAdapter getAdapter(MyOndemandListActivity myOndemandListActivity){
        return myOndemandListActivity.adapter;
    }
}
