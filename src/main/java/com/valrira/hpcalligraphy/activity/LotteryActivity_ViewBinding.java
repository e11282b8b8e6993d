/*
 * ButterKnife view binding for LotteryActivity: the constructor looks up each required view by id
 * in the source view and assigns it to the matching activity field, and unbind later sets those
 * fields to null and drops its reference to the activity.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.MyListView;

public class LotteryActivity_ViewBinding implements Unbinder {
  public LotteryActivity target;

  public LotteryActivity_ViewBinding(LotteryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view found has another type.
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'imageBg'", ImageView.class);
    target.iconClose = Utils.findRequiredViewAsType(source, R.id.icon_close, "field 'iconClose'", IconTextView.class);
    target.imagePan = Utils.findRequiredViewAsType(source, R.id.iv_pan, "field 'imagePan'", ImageView.class);
    target.imageStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'imageStart'", ImageView.class);
    target.layoutPan = Utils.findRequiredViewAsType(source, R.id.rlt_pan, "field 'layoutPan'", RelativeLayout.class);
    target.ListViewLotteryname = Utils.findRequiredViewAsType(source, R.id.listViewLotteryname, "field 'ListViewLotteryname'", MyListView.class);
    target.layoutNamelist = Utils.findRequiredViewAsType(source, R.id.llt_namelist, "field 'layoutNamelist'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollexercise, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    LotteryActivity target = this.target;
    // A second unbind throws, because the first one already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBg = null;
    target.iconClose = null;
    target.imagePan = null;
    target.imageStart = null;
    target.layoutPan = null;
    target.ListViewLotteryname = null;
    target.layoutNamelist = null;
    target.scrollView = null;
  }
}
