/*
 * Order list screen: a ViewPager of five OrderFragment pages tied to a TabLayout, with tab titles
 * from the order_tabs string array matched to the pages by position. The starting page comes from
 * the "type" intent extra. Fragment callbacks and activity results each refresh a fixed subset of
 * pages by list position.
 */
package com.valrira.hpcalligraphy.activity;

import app.ui.FragmentListAdapter;

import base.BaseFragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.fragment.OrderFragment;

import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity implements OrderFragment.OrderFragmentCallback {
  public TabLayout tabMyOrder;
  public ViewPager vpMyOrder;
  public List<BaseFragment> fragments;
  public String[] tabTitles;

  @Override public int getLayoutId() {
    // Sets the light status bar as a side effect of supplying the layout id.
    StatusBarUtils.setLightStatusBar(true, this);
    return R.layout.activity_order;
  }

  @Override public void initData() {
    tabTitles = this.getResources().getStringArray(R.array.order_tabs);
    fragments = new ArrayList<>();
    // List positions and fragment arguments differ at the end: position 3 holds newInstance(4) and
    // position 4 holds newInstance(3). Every get(n) below is by list position, not by that
    // argument.
    fragments.add(OrderFragment.newInstance(0));
    fragments.add(OrderFragment.newInstance(1));
    fragments.add(OrderFragment.newInstance(2));
    fragments.add(OrderFragment.newInstance(4));
    fragments.add(OrderFragment.newInstance(3));
    FragmentListAdapter adapter =
        new FragmentListAdapter(getSupportFragmentManager(), fragments, tabTitles);
    vpMyOrder.setAdapter(adapter);
    tabMyOrder.setupWithViewPager(vpMyOrder);
    tabMyOrder.setTabTextColors(getResources().getColor(R.color.gray),
        getResources().getColor(R.color.colorAccent));
    // The extra is a string parsed as the page index, e.g. "2" opens the third tab.
    // Integer.parseInt throws when it is missing or not a number, so every caller must send it.
    String pos = getIntent().getStringExtra("type");
    Intent intent = this.getIntent();
    vpMyOrder.setCurrentItem(Integer.parseInt(pos));
  }

  @Override public void initListeners() {

  }

  @Override public void initViews() {
  }

  /**
   * Each callback refreshes pages by list position: data loaded refreshes 4, 2 and 0; load failed
   * refreshes 3, 0 and 1; refresh start refreshes 3, 4 and 0; refresh finished refreshes 3, 1 and
   * 0.
   */
  @Override public void onDataLoaded() {
    if (fragments.get(4) != null) ((OrderFragment) fragments.get(4)).refresh();
    if (fragments.get(2) != null) ((OrderFragment) fragments.get(2)).refresh();
    if (fragments.get(0) != null) ((OrderFragment) fragments.get(0)).refresh();
  }

  @Override public void onLoadFailed() {
    if (fragments.get(3) != null) ((OrderFragment) fragments.get(3)).refresh();
    if (fragments.get(0) != null) ((OrderFragment) fragments.get(0)).refresh();
    if (fragments.get(1) != null) ((OrderFragment) fragments.get(1)).refresh();
  }

  @Override public void onRefreshStart() {
    if (fragments.get(3) != null) ((OrderFragment) fragments.get(3)).refresh();
    if (fragments.get(4) != null) ((OrderFragment) fragments.get(4)).refresh();
    if (fragments.get(0) != null) ((OrderFragment) fragments.get(0)).refresh();
  }

  @Override public void onRefreshFinished() {
    if (fragments.get(3) != null) ((OrderFragment) fragments.get(3)).refresh();
    if (fragments.get(1) != null) ((OrderFragment) fragments.get(1)).refresh();
    if (fragments.get(0) != null) ((OrderFragment) fragments.get(0)).refresh();
  }

  /**
   * Result 5027 refreshes pages 4, 2 and 0. Result 5025 refreshes pages 2 and 0 when the request
   * was 5006 or 5005. Other codes refresh nothing.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == 5027) {
      if (fragments.get(3) != null) ((OrderFragment) fragments.get(4)).refresh();
      if (fragments.get(4) != null) ((OrderFragment) fragments.get(2)).refresh();
      if (fragments.get(0) != null) ((OrderFragment) fragments.get(0)).refresh();
    } else if (resultCode == 5025) {
      if (requestCode == 5006) {
        if (fragments.get(3) != null) ((OrderFragment) fragments.get(2)).refresh();
        if (fragments.get(0) != null) ((OrderFragment) fragments.get(0)).refresh();
      } else if (requestCode == 5005) {
        if (fragments.get(1) != null) ((OrderFragment) fragments.get(2)).refresh();
        if (fragments.get(0) != null) ((OrderFragment) fragments.get(0)).refresh();
      }
    }
  }
}
