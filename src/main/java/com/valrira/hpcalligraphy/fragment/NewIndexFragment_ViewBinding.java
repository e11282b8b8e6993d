/*
 * Butter Knife binding for NewIndexFragment. The constructor looks up all 22 view fields by id in
 * the source view and casts each to its declared class, and unbind releases them. Field names and
 * id strings correspond one to one. To add a view to the fragment, you need a matching lookup in
 * the constructor and a matching null assignment in unbind, or the field either stays null or
 * outlives the view tree. The target reference is held only from construction until the first
 * unbind.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.NewAdsAutoScrollView;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

public class NewIndexFragment_ViewBinding implements Unbinder {
  public NewIndexFragment target;

  public NewIndexFragment_ViewBinding(NewIndexFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // an id is missing or the view has another class; a layout lacking any of these ids therefore
    // fails at bind time.
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'imageSearch'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.ivCustomService = Utils.findRequiredViewAsType(source, R.id.iv_custom_service, "field 'ivCustomService'", ImageView.class);
    target.layoutTopbar = Utils.findRequiredViewAsType(source, R.id.layout_topbar, "field 'layoutTopbar'", FrameLayout.class);
    // Both banner fields are ConvenientBanner, resolved from two separate ids.
    target.cbTopBanner = Utils.findRequiredViewAsType(source, R.id.cb_top_banner, "field 'cbTopBanner'", ConvenientBanner.class);
    target.rvIndexSubject = Utils.findRequiredViewAsType(source, R.id.rv_index_subject, "field 'rvIndexSubject'", RecyclerView.class);
    target.ivAiStudy = Utils.findRequiredViewAsType(source, R.id.iv_ai_study, "field 'ivAiStudy'", ImageView.class);
    target.vfRecom = Utils.findRequiredViewAsType(source, R.id.vf_recom, "field 'vfRecom'", NewAdsAutoScrollView.class);
    target.layoutNews = Utils.findRequiredViewAsType(source, R.id.layout_news, "field 'layoutNews'", LinearLayout.class);
    target.rvFreeCourse = Utils.findRequiredViewAsType(source, R.id.rv_free_course, "field 'rvFreeCourse'", RecyclerView.class);
    target.tvLimitMore = Utils.findRequiredViewAsType(source, R.id.tv_limit_more, "field 'tvLimitMore'", TextView.class);
    target.rvLimitCourse = Utils.findRequiredViewAsType(source, R.id.rv_limit_course, "field 'rvLimitCourse'", RecyclerView.class);
    target.cbBottomPackages = Utils.findRequiredViewAsType(source, R.id.cb_bottom_packages, "field 'cbBottomPackages'", ConvenientBanner.class);
    target.rvHotCourse = Utils.findRequiredViewAsType(source, R.id.rv_hot_course, "field 'rvHotCourse'", RecyclerView.class);
    // The scroll view and the XRefreshView are found independently by id; their nesting in the
    // layout is not checked here.
    target.nsvFragmentMyIndex = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_my_index, "field 'nsvFragmentMyIndex'", NestedScrollView.class);
    target.xrvFragmentIndex = Utils.findRequiredViewAsType(source, R.id.xrv_fragment_index, "field 'xrvFragmentIndex'", XRefreshView.class);
    target.clSnackbar = Utils.findRequiredViewAsType(source, R.id.cl_snackbar, "field 'clSnackbar'", CoordinatorLayout.class);
    // The last four lookups cover the no-internet placeholder: one image, two text views and their
    // FrameLayout container.
    target.ivMyIndexNoInternet = Utils.findRequiredViewAsType(source, R.id.iv_my_index_no_internet, "field 'ivMyIndexNoInternet'", ImageView.class);
    target.tvMyIndexNoInternet2 = Utils.findRequiredViewAsType(source, R.id.tv_my_index_no_internet2, "field 'tvMyIndexNoInternet2'", TextView.class);
    target.tvMyIndexNoNetWork = Utils.findRequiredViewAsType(source, R.id.tv_my_index_no_network, "field 'tvMyIndexNoNetWork'", TextView.class);
    target.frameLayoutMyIndexNoInternet = Utils.findRequiredViewAsType(source, R.id.frame_layout_my_index_no_internet, "field 'frameLayoutMyIndexNoInternet'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the views makes a repeated unbind throw instead of nulling
    // the fields a second time.
    this.target = null;

    // Nulls every field the constructor set, dropping the fragment's references to the old view
    // tree; code reading these fields after unbind sees null.
    target.imageSearch = null;
    target.textView = null;
    target.layoutSearch = null;
    target.ivCustomService = null;
    target.layoutTopbar = null;
    target.cbTopBanner = null;
    target.rvIndexSubject = null;
    target.ivAiStudy = null;
    target.vfRecom = null;
    target.layoutNews = null;
    target.rvFreeCourse = null;
    target.tvLimitMore = null;
    target.rvLimitCourse = null;
    target.cbBottomPackages = null;
    target.rvHotCourse = null;
    target.nsvFragmentMyIndex = null;
    target.xrvFragmentIndex = null;
    target.clSnackbar = null;
    target.ivMyIndexNoInternet = null;
    target.tvMyIndexNoInternet2 = null;
    target.tvMyIndexNoNetWork = null;
    target.frameLayoutMyIndexNoInternet = null;
  }
}
