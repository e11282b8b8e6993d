/*
 * Declares a screen's views, inflates fragment_new_index, and implements LoginStateObserver, but
 * initView, loadData, setListener and onLoginStateChanged all have empty bodies. Only
 * NewIndexFragment_ViewBinding fills the 22 view fields; within this class nothing reads or
 * changes them.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.NewAdsAutoScrollView;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;
import com.obvimex.libhttp.model.TokenBean;
import com.obvimex.libhttp.token.loginstate.LoginStateObserver;

public class NewIndexFragment extends BaseFragment implements LoginStateObserver{
    /**
     * Search and top-bar group: search icon, text, customer service icon and their containers.
     */
    public ImageView imageSearch;
    public TextView textView;
    public LinearLayout layoutSearch;
    public ImageView ivCustomService;
    public FrameLayout layoutTopbar;
    /**
     * Scrolling content: two ConvenientBanner carousels, four RecyclerViews and the custom
     * NewAdsAutoScrollView vfRecom.
     */
    public ConvenientBanner cbTopBanner;
    public RecyclerView rvIndexSubject;
    public ImageView ivAiStudy;
    public NewAdsAutoScrollView vfRecom;
    public LinearLayout layoutNews;
    public RecyclerView rvFreeCourse;
    public TextView tvLimitMore;
    public RecyclerView rvLimitCourse;
    public ConvenientBanner cbBottomPackages;
    public RecyclerView rvHotCourse;
    public NestedScrollView nsvFragmentMyIndex;
    /**
     * Custom XRefreshView wrapping the NestedScrollView content; no refresh handling is attached
     * in this class.
     */
    public XRefreshView xrvFragmentIndex;
    public CoordinatorLayout clSnackbar;
    /**
     * These four views make up the no-internet placeholder group.
     */
    public ImageView ivMyIndexNoInternet;
    public TextView tvMyIndexNoInternet2;
    public TextView tvMyIndexNoNetWork;
    public FrameLayout frameLayoutMyIndexNoInternet;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_new_index, container, false);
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

    /**
     * Empty: a change in login state leaves this screen untouched.
     */
    @Override
    public void onLoginStateChanged(boolean isLogin) {
    }
}
