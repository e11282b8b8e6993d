/*
 * Binds MessageActivity's views by resource id from a source view and writes them into the
 * activity's public fields. Seven of the views also get click listeners, each a separate listener
 * class given this binding and the activity. Those clickable views are kept in fields so unbind
 * can detach their listeners. unbind clears the activity's view fields and listeners once; a
 * second call throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;
import com.valrira.hpcalligraphy.R;

import app.listeners.MessageBindingClickListener;
import app.listeners.MessageClickListener;
import app.listeners.MessageMarkReadClickListener;
import app.listeners.MessageDeleteClickListener;
import app.listeners.MessageButtonBarClickListener;
import app.listeners.MessageViewClickListener;
import app.listeners.MessageSelectAllClickListener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.view.SwipeMenuRecyclerView;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

public class MessageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check at the start of unbind uses it to detect a second
     * call.
     */
    public MessageActivity target;

    /**
     * References to the clickable views, held only so unbind can remove their listeners and drop
     * them.
     */
    public View iconBackView;
    public View tvTitleView;
    public View tvRightView;
    public View cbAllView;
    public View btnReadedView;
    public View btnDeleteView;
    public View layoutBtnView;

    /**
     * findRequiredView throws if an id is absent from source, and castView throws if the view has
     * the wrong type; the description strings only feed those error messages. For each clickable
     * view the steps are: find it, cast it into the activity field, remember it, then attach its
     * listener.
     */
    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
        target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", TextView.class);
        iconBackView = view;
        view.setOnClickListener(new MessageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new MessageBindingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new MessageViewClickListener(this, target));
        // Views with no click handling are found and cast in one step and are not kept in the
        // binding.
        target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", SwipeMenuRecyclerView.class);
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.x_refresh_view, "field 'xRefreshView'", XRefreshView.class);
        view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onClick'");
        target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        cbAllView = view;
        view.setOnClickListener(new MessageSelectAllClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_readed, "field 'btnReaded' and method 'onClick'");
        target.btnReaded = Utils.castView(view, R.id.btn_readed, "field 'btnReaded'", Button.class);
        btnReadedView = view;
        view.setOnClickListener(new MessageMarkReadClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
        btnDeleteView = view;
        view.setOnClickListener(new MessageDeleteClickListener(this, target));
        // Bound as a plain View, so no cast is needed.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        view = Utils.findRequiredView(source, R.id.layout_btn, "field 'layoutBtn' and method 'onClick'");
        target.layoutBtn = Utils.castView(view, R.id.layout_btn, "field 'layoutBtn'", RelativeLayout.class);
        layoutBtnView = view;
        view.setOnClickListener(new MessageButtonBarClickListener(this, target));
        target.activityMessage = Utils.findRequiredViewAsType(source, R.id.activity_message, "field 'activityMessage'"
                , RelativeLayout.class);
    }

    /**
     * Copies target into a local before clearing the field, so the activity fields can still be
     * nulled through the local while any later call hits the IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rvMessage = null;
        target.xRefreshView = null;
        target.cbAll = null;
        target.btnReaded = null;
        target.btnDelete = null;
        target.view = null;
        target.layoutBtn = null;
        target.activityMessage = null;

        // Each listener holds this binding and the activity, so it is detached before the view
        // reference is dropped.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        cbAllView.setOnClickListener(null);
        cbAllView = null;
        btnReadedView.setOnClickListener(null);
        btnReadedView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        layoutBtnView.setOnClickListener(null);
        layoutBtnView = null;
    }
}
