/*
 * Binds AdsActivity's view fields from an inflated layout and clears them again. The constructor
 * looks up each required view by id in the source view and stores it on the target, and gives the
 * back icon a click listener. unbind reverses this and may run only once per binding.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import app.listeners.AdsClickListener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class AdsActivity_ViewBinding implements Unbinder {
    public AdsActivity target;
    /**
     * Kept so that unbind can remove the back icon's click listener after the target's fields are
     * cleared.
     */
    public View iconBackView;

    public AdsActivity_ViewBinding(final AdsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
        target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", TextView.class);
        iconBackView = view;
        // AdsClickListener gets both this binding and the activity.
        view.setOnClickListener(new AdsClickListener(this, target));
        target.rvAds = Utils.findRequiredViewAsType(source, R.id.rv_ads, "field 'rvAds'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlNoAds = Utils.findRequiredViewAsType(source, R.id.rl_no_ads, "field 'rlNoAds'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdsActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iconBack = null;
        target.rvAds = null;
        target.tvTitle = null;
        target.rlNoAds = null;

        iconBackView.setOnClickListener(null);
        iconBackView = null;
    }
}
