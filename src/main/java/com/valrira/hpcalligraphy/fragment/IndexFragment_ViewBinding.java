/*
 * Fills every view field of IndexFragment from a source view and clears them again. The
 * constructor looks up 32 ids in turn, passing each field's name along for error messages. Lookups
 * go through ButterKnife's Utils, which throws when an id is absent or the found view is not of
 * the requested class. unbind nulls the same 32 fields, so the fragment holds no view references
 * afterwards, and it refuses to run twice.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.AdsAutoScrollView;
import com.valrira.hpcalligraphy.view.MyListView;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;
import com.valrira.hpcalligraphy.view.refreshview.XScrollView;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Its null state is what marks the bindings
   * as cleared.
   */
  public IndexFragment target;

  @UiThread
  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    // target is stored before any lookup. If a lookup throws, the fields set so far stay set on
    // the fragment.
    this.target = target;

    // The cast uses the class passed in, so if the layout switches to another widget, binding
    // fails here with 'cbFragmentMyIndex' in the message.
    target.cbFragmentMyIndex = Utils.findRequiredViewAsType(source, R.id.cbFragmentMyIndex, "field 'cbFragmentMyIndex'", ConvenientBanner.class);
    target.rvIndexSubject = Utils.findRequiredViewAsType(source, R.id.rv_index_subject, "field 'rvIndexSubject'", RecyclerView.class);
    target.rvIndexStudy = Utils.findRequiredViewAsType(source, R.id.rv_index_study, "field 'rvIndexStudy'", RecyclerView.class);
    // AdsAutoScrollView here, and XScrollView, XRefreshView and MyListView below, must be named in
    // the layout as these classes or their subclasses.
    target.vfRecom = Utils.findRequiredViewAsType(source, R.id.vf_recom, "field 'vfRecom'", AdsAutoScrollView.class);
    target.layoutNews = Utils.findRequiredViewAsType(source, R.id.linearLayout_news, "field 'layoutNews'", LinearLayout.class);
    target.nsvFragmentMyIndex = Utils.findRequiredViewAsType(source, R.id.nsv_fragment_my_index, "field 'nsvFragmentMyIndex'", XScrollView.class);
    target.xrvFragmentIndex = Utils.findRequiredViewAsType(source, R.id.xrv_fragment_index, "field 'xrvFragmentIndex'", XRefreshView.class);
    target.iconShare = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'iconShare'", TextView.class);
    target.iconScan = Utils.findRequiredViewAsType(source, R.id.icon_scan, "field 'iconScan'", ImageView.class);
    // tv_main_title feeds the field named textView, and 'textView' is the name reported if the
    // lookup fails.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'textView'", TextView.class);
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.iv_mainSearch, "field 'imageSearch'", ImageView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.ll_mainSearch, "field 'layoutSearch'", RelativeLayout.class);
    target.layoutTopbar = Utils.findRequiredViewAsType(source, R.id.ll_mainTopbar, "field 'layoutTopbar'", RelativeLayout.class);
    target.ivMyIndexNoInternet = Utils.findRequiredViewAsType(source, R.id.iv_myIndex_no_internet, "field 'ivMyIndexNoInternet'", ImageView.class);
    target.tvMyIndexNoInternet2 = Utils.findRequiredViewAsType(source, R.id.tv_myIndex_no_internet2, "field 'tvMyIndexNoInternet2'", TextView.class);
    target.tvMyIndexNoNetWork = Utils.findRequiredViewAsType(source, R.id.tv_myIndex_no_network, "field 'tvMyIndexNoNetWork'", TextView.class);
    // cl_no_internet is bound to clSnackbar and must be a CoordinatorLayout.
    target.clSnackbar = Utils.findRequiredViewAsType(source, R.id.cl_no_internet, "field 'clSnackbar'", CoordinatorLayout.class);
    target.frameLayoutMyIndexNoInternet = Utils.findRequiredViewAsType(source, R.id.frameLayout_no_internet, "field 'frameLayoutMyIndexNoInternet'", FrameLayout.class);
    target.llCheckAllLive = Utils.findRequiredViewAsType(source, R.id.ll_check_all_live, "field 'llCheckAllLive'", LinearLayout.class);
    target.rvLiveCourse = Utils.findRequiredViewAsType(source, R.id.rv_live_course, "field 'rvLiveCourse'", RecyclerView.class);
    target.rvTasteCourse = Utils.findRequiredViewAsType(source, R.id.rv_taste_course, "field 'rvTasteCourse'", RecyclerView.class);
    target.llCheckAllSale = Utils.findRequiredViewAsType(source, R.id.ll_check_all_sale, "field 'llCheckAllSale'", LinearLayout.class);
    target.rvSaleCourse = Utils.findRequiredViewAsType(source, R.id.rv_sale_course, "field 'rvSaleCourse'", RecyclerView.class);
    // rv_hot_course is cast to MyListView, matching the field's type rather than its prefix.
    target.rvHotCourse = Utils.findRequiredViewAsType(source, R.id.rv_hot_course, "field 'rvHotCourse'", MyListView.class);
    // The divider ids use findRequiredView with no cast because their fields are plain View. They
    // still throw if the id is missing.
    target.viewDividerLive1 = Utils.findRequiredView(source, R.id.view_divider_live_1, "field 'viewDividerLive1'");
    target.viewDividerLive2 = Utils.findRequiredView(source, R.id.view_divider_live_2, "field 'viewDividerLive2'");
    target.viewDividerLive3 = Utils.findRequiredView(source, R.id.view_divider_live_3, "field 'viewDividerLive3'");
    target.rlLiveContainer = Utils.findRequiredViewAsType(source, R.id.rl_live_container, "field 'rlLiveContainer'", RelativeLayout.class);
    // Bound after rlLiveContainer, in the same order as the fields are declared in the fragment.
    target.viewDividerLive4 = Utils.findRequiredView(source, R.id.view_divider_live_4, "field 'viewDividerLive4'");
    target.llFreeCourseContainer = Utils.findRequiredViewAsType(source, R.id.ll_free_course_container, "field 'llFreeCourseContainer'", LinearLayout.class);
    target.llLimitFreeCourseContainer = Utils.findRequiredViewAsType(source, R.id.ll_limit_free_course_container, "field 'llLimitFreeCourseContainer'", LinearLayout.class);
    // The last of the 32 lookups. A new @BindView field in IndexFragment needs a matching line
    // here and another in unbind.
    target.ivShowFreeCourseDialog = Utils.findRequiredViewAsType(source, R.id.iv_show_free_course_dialog, "field 'ivShowFreeCourseDialog'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method clear this.target before it touches the fields.
    IndexFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound, one line for each lookup in the
    // constructor.
    target.cbFragmentMyIndex = null;
    target.rvIndexSubject = null;
    target.rvIndexStudy = null;
    target.vfRecom = null;
    target.layoutNews = null;
    target.nsvFragmentMyIndex = null;
    target.xrvFragmentIndex = null;
    target.iconShare = null;
    target.iconScan = null;
    target.textView = null;
    target.imageSearch = null;
    target.layoutSearch = null;
    target.layoutTopbar = null;
    target.ivMyIndexNoInternet = null;
    target.tvMyIndexNoInternet2 = null;
    target.tvMyIndexNoNetWork = null;
    target.clSnackbar = null;
    target.frameLayoutMyIndexNoInternet = null;
    target.llCheckAllLive = null;
    target.rvLiveCourse = null;
    target.rvTasteCourse = null;
    target.llCheckAllSale = null;
    target.rvSaleCourse = null;
    target.rvHotCourse = null;
    target.viewDividerLive1 = null;
    target.viewDividerLive2 = null;
    target.viewDividerLive3 = null;
    target.rlLiveContainer = null;
    target.viewDividerLive4 = null;
    target.llFreeCourseContainer = null;
    target.llLimitFreeCourseContainer = null;
    target.ivShowFreeCourseDialog = null;
  }
}
