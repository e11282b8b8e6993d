/*
 * Lists the user's packages in a vertical RecyclerView. The adapter shares the packages list, and
 * the reply to getPackageListData is handled by PackageListCallback with this fragment.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import app.listener.PackageListCallback;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvPackagelistAdapter;
import com.obvimex.libhttp.model.PagckageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的礼包列表
 */

public class PackageListFragment extends BaseFragment {

    /**
     * Created on the first getInstance call and returned by every later call, so all callers share
     * one fragment and one packages list.
     */
    public static PackageListFragment instance;
    public RecyclerView      rvPackageList;
    public RvPackagelistAdapter adapter;
    /**
     * The adapter is built over this same list object, so changes made to it show up after the
     * adapter is notified.
     */
    public List<PagckageBean> packages = new ArrayList<>();

    public static RvPackagelistAdapter getAdapter(PackageListFragment fragment) {
        return fragment.adapter;
    }

    public static PackageListFragment getInstance() {
        if (instance == null) {
            instance = new PackageListFragment();
            Log.e("TAG", "getInstance");
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflates with no parent, so the layout params of the root in the layout file are not
        // applied.
        return inflater.inflate(R.layout.fragment_package_list, null);
    }

    @Override
    public void initView(View view) {
        // The adapter is created before the layout manager is set; both are in place before any
        // reply from initData can reach the adapter.
        adapter = new RvPackagelistAdapter(context, packages);
        rvPackageList.setAdapter(adapter);
        rvPackageList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initData() {
        // The loading dialog opens before the request is enqueued.
        showLoading("正在加载中...");
        apiService.getPackageListData().enqueue(new PackageListCallback(this));
    }

    @Override
    public void bindListeners() {

    }
}
