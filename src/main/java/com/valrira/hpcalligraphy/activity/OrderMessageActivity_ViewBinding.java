/*
 * ButterKnife binding for OrderMessageActivity. It fills the activity's view fields by id and
 * attaches a click listener class to the back icon, the edit toggle, the mark-read button and the
 * delete button, passing both this binding and the activity. Those four views are kept in fields
 * of the binding, so unbind can detach their listeners after nulling the activity's fields. unbind
 * may run once; a second call throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import app.listeners.OrderMessageClickListener;
import app.listeners.OrderMessageEditClickListener;
import app.listeners.OrderMessageMarkReadClickListener;
import app.listeners.OrderMessageDeleteClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.SwipeMenuRecyclerView;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

public class OrderMessageActivity_ViewBinding implements Unbinder {
  public OrderMessageActivity target;

  /**
   * Held only so unbind can remove the click listeners, since the matching activity fields are
   * nulled first.
   */
  public View iconBackView;
  public View tvRightView;
  public View btnReadedView;
  public View btnDeleteView;

  public OrderMessageActivity_ViewBinding(final OrderMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once as a plain View, then cast to the field type, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", TextView.class);
    iconBackView = view;
    view.setOnClickListener(new OrderMessageClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new OrderMessageEditClickListener(this, target));
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_readed, "field 'btnReaded' and method 'onClick'");
    target.btnReaded = Utils.castView(view, R.id.btn_readed, "field 'btnReaded'", Button.class);
    btnReadedView = view;
    view.setOnClickListener(new OrderMessageMarkReadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new OrderMessageDeleteClickListener(this, target));
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", RelativeLayout.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.rvOrderMessage = Utils.findRequiredViewAsType(source, R.id.rv_order_message, "field 'rvOrderMessage'", SwipeMenuRecyclerView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.cbAll = null;
    target.btnReaded = null;
    target.btnDelete = null;
    target.layoutBtn = null;
    target.xRefreshView = null;
    target.rvOrderMessage = null;
    target.rlNoData = null;

    // Listeners are removed through the binding's own references because the activity's fields
    // were already nulled above.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnReadedView.setOnClickListener(null);
    btnReadedView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
