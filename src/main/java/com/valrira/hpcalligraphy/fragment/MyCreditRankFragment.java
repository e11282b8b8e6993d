/*
 * Inflates the shared swipe-refresh recycler layout, and every lifecycle hook is empty, so the
 * only wiring is the rv field filled by MyCreditRankFragment_ViewBinding.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrira.hpcalligraphy.R;

public class MyCreditRankFragment extends BaseFragment {
    public RecyclerView rv;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_swiprefreshrecyclerview, container, false);
        return view;
    }

    @Override
    public void initView(View v) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {

    }
}
