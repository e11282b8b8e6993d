/*
 * Connects MajiaIndexFragment's view fields to views found in an inflated layout, and clears them
 * again. The constructor looks up each field's id inside source and casts the view to the declared
 * type. unbind nulls the same fields and drops the target, and it may run only once.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.cjktloading.CjktRefreshView;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;

public class MajiaIndexFragment_ViewBinding implements Unbinder {

    /**
     * The target is non-null from construction until unbind, and unbind uses null as its
     * already-cleared marker.
     */
    public MajiaIndexFragment target;

    public MajiaIndexFragment_ViewBinding(MajiaIndexFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
        // from source or the view has another type, so every id here must exist in the bound
        // layout with that type.
        target.cbFragmentMyIndex = Utils.findRequiredViewAsType(source, R.id.cb_fragment_my_index, "field 'cbFragmentMyIndex'", ConvenientBanner.class);
        target.ivContractPhone = Utils.findRequiredViewAsType(source, R.id.iv_contract_phone, "field 'ivContractPhone'", ImageView.class);
        target.rvFreeCourse = Utils.findRequiredViewAsType(source, R.id.rv_free_course, "field 'rvFreeCourse'", RecyclerView.class);
        target.rvSpecialCourse = Utils.findRequiredViewAsType(source, R.id.rv_special_course, "field 'rvSpecialCourse'", RecyclerView.class);
        target.tlSyncCourse = Utils.findRequiredViewAsType(source, R.id.tl_sync_course, "field 'tlSyncCourse'", TabLayout.class);
        target.vpSyncCourse = Utils.findRequiredViewAsType(source, R.id.vp_sync_course, "field 'vpSyncCourse'", ViewPager.class);
        target.ivContractWechat = Utils.findRequiredViewAsType(source, R.id.iv_contract_wechat, "field 'ivContractWechat'", ImageView.class);
        target.tvContractWechat = Utils.findRequiredViewAsType(source, R.id.tv_contract_wechat, "field 'tvContractWechat'", TextView.class);
        target.ivContractWechatFork = Utils.findRequiredViewAsType(source, R.id.iv_contract_wechat_fork, "field 'ivContractWechatFork'", ImageView.class);
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        target.canRefreshHeader = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'canRefreshHeader'", CjktRefreshView.class);
        target.canContentView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'canContentView'", CoordinatorLayout.class);
        target.crlRefresh = Utils.findRequiredViewAsType(source, R.id.crl_refresh, "field 'crlRefresh'", CanRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MajiaIndexFragment target = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        // Every field set in the constructor is nulled, so the fragment holds no views after
        // unbinding; its methods that touch those views fail if called after this.
        target.cbFragmentMyIndex = null;
        target.ivContractPhone = null;
        target.rvFreeCourse = null;
        target.rvSpecialCourse = null;
        target.tlSyncCourse = null;
        target.vpSyncCourse = null;
        target.ivContractWechat = null;
        target.tvContractWechat = null;
        target.ivContractWechatFork = null;
        target.rlContainer = null;
        target.canRefreshHeader = null;
        target.canContentView = null;
        target.crlRefresh = null;
    }
}
