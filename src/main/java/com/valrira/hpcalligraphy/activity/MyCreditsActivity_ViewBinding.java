/*
 * Binds the eight views of MyCreditsActivity into its public fields and clears them on unbind.
 * Every lookup uses findRequiredViewAsType, so a missing id or a wrong view class fails during
 * binding instead of showing up later as a null field.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.valrira.hpcalligraphy.view.TopBar;

public class MyCreditsActivity_ViewBinding implements Unbinder {
    public MyCreditsActivity target;

    public MyCreditsActivity_ViewBinding(MyCreditsActivity target, View source) {
        this.target = target;

        target.tvMyCredits = Utils.findRequiredViewAsType(source, R.id.tv_my_credits, "field 'tvMyCredits'", TextView.class);
        target.ivLuckDraw = Utils.findRequiredViewAsType(source, R.id.iv_luck_draw, "field 'ivLuckDraw'", ImageView.class);
        target.ivCreditStore = Utils.findRequiredViewAsType(source, R.id.iv_credit_store, "field 'ivCreditStore'", ImageView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", PullToRefreshView.class);
        target.creditListView = Utils.findRequiredViewAsType(source, R.id.credit_lv, "field 'creditListView'", ListView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        target.tvAddCredits = Utils.findRequiredViewAsType(source, R.id.tv_add_credits, "field 'tvAddCredits'", TextView.class);
        target.tvConsumeCredits = Utils.findRequiredViewAsType(source, R.id.tv_consume_credits, "field 'tvConsumeCredits'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCreditsActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views, so the activity must
        // not touch them after unbinding.
        target.tvMyCredits = null;
        target.ivLuckDraw = null;
        target.ivCreditStore = null;
        target.refreshView = null;
        target.creditListView = null;
        target.topbar = null;
        target.tvAddCredits = null;
        target.tvConsumeCredits = null;
    }
}
