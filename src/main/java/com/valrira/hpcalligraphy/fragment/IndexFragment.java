/*
 * Holds references to the views of the index layout: a ConvenientBanner, several RecyclerViews, an
 * AdsAutoScrollView, an XRefreshView around an XScrollView, a MyListView, top-bar and no-network
 * views, and the divider and container views around the live section. Each field is filled by
 * IndexFragment_ViewBinding from the id in its annotation and nulled on unbind. The class declares
 * LoginStateObserver but shows no members of its own beyond these fields.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.AdsAutoScrollView;
import com.valrira.hpcalligraphy.view.MyListView;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;
import com.valrira.hpcalligraphy.view.refreshview.XScrollView;
import com.obvimex.libhttp.token.loginstate.LoginStateObserver;

public class IndexFragment extends BaseFragment implements LoginStateObserver {

    @BindView(R.id.iv_myIndex_no_internet)
    public ImageView ivMyIndexNoInternet;
    @BindView(R.id.tv_myIndex_no_internet2)
    public TextView tvMyIndexNoInternet2;
    /**
     * A FrameLayout, while the other two no-network views above it are an ImageView and a
     * TextView.
     */
    @BindView(R.id.frameLayout_no_internet)
    public FrameLayout frameLayoutMyIndexNoInternet;
    @BindView(R.id.tv_myIndex_no_network)
    public TextView tvMyIndexNoNetWork;
    @BindView(R.id.cbFragmentMyIndex)
    public ConvenientBanner cbFragmentMyIndex;
    /**
     * The field name differs from the id: layoutNews is bound from linearLayout_news.
     */
    @BindView(R.id.linearLayout_news)
    public LinearLayout layoutNews;
    @BindView(R.id.rv_index_subject)
    public RecyclerView rvIndexSubject;
    @BindView(R.id.rv_index_study)
    public RecyclerView rvIndexStudy;
    @BindView(R.id.vf_recom)
    public AdsAutoScrollView vfRecom;
    @BindView(R.id.nsv_fragment_my_index)
    public XScrollView nsvFragmentMyIndex;
    @BindView(R.id.icon_share)
    public TextView iconShare;
    @BindView(R.id.icon_scan)
    public ImageView iconScan;
    /**
     * Named textView, but bound from tv_main_title, so search for the id when tracing uses.
     */
    @BindView(R.id.tv_main_title)
    public TextView textView;
    @BindView(R.id.iv_mainSearch)
    public ImageView imageSearch;
    /**
     * Both ll_ ids here hold RelativeLayouts. The declared type must match the layout's widget or
     * binding throws.
     */
    @BindView(R.id.ll_mainSearch)
    public RelativeLayout layoutSearch;
    @BindView(R.id.ll_mainTopbar)
    public RelativeLayout layoutTopbar;
    /**
     * clSnackbar is a CoordinatorLayout bound from cl_no_internet.
     */
    @BindView(R.id.cl_no_internet)
    public CoordinatorLayout clSnackbar;
    @BindView(R.id.xrv_fragment_index)
    public XRefreshView xrvFragmentIndex;

    @BindView(R.id.ll_check_all_live)
    public LinearLayout llCheckAllLive;
    @BindView(R.id.rv_live_course)
    public RecyclerView rvLiveCourse;
    @BindView(R.id.rv_taste_course)
    public RecyclerView rvTasteCourse;

    // 付费视频
    @BindView(R.id.ll_check_all_sale)
    public LinearLayout llCheckAllSale;
    @BindView(R.id.rv_sale_course)
    public RecyclerView rvSaleCourse;

    /**
     * Despite the rv prefix this is a MyListView, not a RecyclerView, so RecyclerView adapters and
     * layout managers do not apply to it.
     */
    @BindView(R.id.rv_hot_course)
    public MyListView rvHotCourse;

    /**
     * The four divider fields are plain View, so any widget in the layout satisfies them.
     */
    @BindView(R.id.view_divider_live_1)
    public View viewDividerLive1;
    @BindView(R.id.view_divider_live_2)
    public View viewDividerLive2;
    @BindView(R.id.view_divider_live_3)
    public View viewDividerLive3;

    /**
     * The live-section container between the third and fourth dividers in declaration order.
     */
    @BindView(R.id.rl_live_container)
    public RelativeLayout rlLiveContainer;

    @BindView(R.id.view_divider_live_4)
    public View viewDividerLive4;

    @BindView(R.id.ll_free_course_container)
    public LinearLayout llFreeCourseContainer;
    //限时免费
    @BindView(R.id.ll_limit_free_course_container)
    public LinearLayout llLimitFreeCourseContainer;

    // 查看免费课程
    @BindView(R.id.iv_show_free_course_dialog)
    public ImageView ivShowFreeCourseDialog;

}
