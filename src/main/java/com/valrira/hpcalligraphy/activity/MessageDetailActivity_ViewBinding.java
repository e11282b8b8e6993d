package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import app.listeners.MessageDetailClickListener;
import app.listeners.MessageDetailClickListener2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

/**
 * Wires MessageDetailActivity's views into its fields. Only iconBack and rlContent get click
 * listeners, and unbind removes them.
 */
public class MessageDetailActivity_ViewBinding implements Unbinder {
    public MessageDetailActivity target;

    public View iconBackView;
    public View rlContentView;

    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131296670, "field 'iconBack' and method 'onClick'");
        target.iconBack = Utils.castView(view, 2131296670, "field 'iconBack'", TextView.class);
        iconBackView = view;
        view.setOnClickListener(new MessageDetailClickListener(this, target));
        // Display-only views are looked up directly as their type, with no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131298963, "field 'tvTitle'", TextView.class);
        target.layoutTopbar = Utils.findRequiredViewAsType(source, 2131297207, "field 'layoutTopbar'", LinearLayout.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, 2131298571, "field 'tvDetail'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, 2131298561, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, 2131297790, "field 'rlContent' and method 'onClick'");
        target.rlContent = Utils.castView(view, 2131297790, "field 'rlContent'", RelativeLayout.class);
        rlContentView = view;
        view.setOnClickListener(new MessageDetailClickListener2(this, target));
        target.activityOrderDetail = Utils.findRequiredViewAsType(source, 2131296319, "field 'activityOrderDetail'"
                , RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailActivity target = this.target;
        // A second unbind fails here because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping its views after unbinding.
        target.iconBack = null;
        target.tvTitle = null;
        target.layoutTopbar = null;
        target.tvDetail = null;
        target.tvDate = null;
        target.rlContent = null;
        target.activityOrderDetail = null;

        // Detach the listeners, which were built with this binding and the target.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        rlContentView.setOnClickListener(null);
        rlContentView = null;
    }
}
