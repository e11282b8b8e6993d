/*
 * Shows one page of the sync-course pager, listing a set of chapters in a vertical RecyclerView.
 * newInstance stores the chapters in the arguments bundle, onCreateView reads them back, and
 * initView hands them to the adapter.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvMajiaIndexSyncAdapter;
import com.obvimex.libhttp.model.MajiaIndexBean;

import java.util.ArrayList;
import java.util.List;

public class MajiaIndexSyncPagerItemFragment extends BaseFragment {
    /**
     * The list starts empty, so a page created without arguments shows no rows.
     */
    public List<MajiaIndexBean.Module2Bean.ChaptersBean> chapters = new ArrayList<>();

    public RecyclerView rvMajiaIndexSync;

    public RvMajiaIndexSyncAdapter syncAdapter;

    /**
     * The list travels in the arguments rather than a constructor parameter because Android
     * recreates fragments with the no-arg constructor and restores only the arguments bundle; a
     * parcelable list survives that.
     */
    public static MajiaIndexSyncPagerItemFragment newInstance(ArrayList<MajiaIndexBean.Module2Bean.ChaptersBean> chapters) {
        MajiaIndexSyncPagerItemFragment fragment = new MajiaIndexSyncPagerItemFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("beanList", chapters);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The chapters are read before calling super.onCreateView; a fragment with no arguments
        // keeps the empty list.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            chapters = bundle.getParcelableArrayList("beanList");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container) {
        View view = layoutInflater.inflate(R.layout.fragment_majia_index_sync, null, false);
        return view;
    }

    @Override
    public void initView(View v) {
        syncAdapter = new RvMajiaIndexSyncAdapter(context, chapters);
        rvMajiaIndexSync.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvMajiaIndexSync.setAdapter(syncAdapter);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {

    }
}
