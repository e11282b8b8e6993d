/*
 * Binds MessageDetailActivity's views by resource id into its public fields, and attaches click
 * listeners to the back icon and the content area. Those two views are kept in fields so unbind
 * can detach their listeners. unbind clears the activity's view fields and listeners once; a
 * second call throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import app.listeners.MessageDetailClickListener;
import app.listeners.MessageDetailContentClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import com.valrira.hpcalligraphy.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings have already been released.
     */
    public MessageDetailActivity target;

    /**
     * Only the two clickable views are kept, because unbind has to remove their listeners.
     */
    public View iconBackView;
    public View rlContentView;

    /**
     * Each required lookup throws if the id is missing or the view has the wrong type. The title
     * field is read from the tv_title_5 id.
     */
    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
        target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", TextView.class);
        iconBackView = view;
        view.setOnClickListener(new MessageDetailClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_5, "field 'tvTitle'", TextView.class);
        target.layoutTopbar = Utils.findRequiredViewAsType(source, R.id.layout_topbar, "field 'layoutTopbar'", LinearLayout.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onClick'");
        target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        rlContentView = view;
        view.setOnClickListener(new MessageDetailContentClickListener(this, target));
        target.activityOrderDetail = Utils.findRequiredViewAsType(source, R.id.activity_order_detail, "field 'activityOrderDetail'"
                , RelativeLayout.class);
    }

    /**
     * The activity is read into a local before the field is nulled, so repeated calls fail with
     * IllegalStateException rather than clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        MessageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconBack = null;
        target.tvTitle = null;
        target.layoutTopbar = null;
        target.tvDetail = null;
        target.tvDate = null;
        target.rlContent = null;
        target.activityOrderDetail = null;

        // Removing the listeners drops their references to this binding and the activity.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        rlContentView.setOnClickListener(null);
        rlContentView = null;
    }
}
