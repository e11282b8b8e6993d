/*
 * Binds MainRevisionActivity's view fields from a root view by resource id. The constructor fills
 * every field: each lookup except viewRead also checks the view type and fails if the id is
 * missing. unbind clears them all.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class MainRevisionActivity_ViewBinding implements Unbinder{
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  public MainRevisionActivity target;

  public MainRevisionActivity_ViewBinding(MainRevisionActivity target, View source) {
    this.target = target;

    target.flMainContainer = Utils.findRequiredViewAsType(source, R.id.fl_main_container, "field 'flMainContainer'", FrameLayout.class);
    target.ivHost = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'ivHost'", ImageView.class);
    target.tvHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'tvHost'", TextView.class);
    target.llHost = Utils.findRequiredViewAsType(source, R.id.ll_host, "field 'llHost'", LinearLayout.class);
    target.ivMyCourse = Utils.findRequiredViewAsType(source, R.id.iv_my_course, "field 'ivMyCourse'", ImageView.class);
    target.tvMyCourse = Utils.findRequiredViewAsType(source, R.id.tv_my_course, "field 'tvMyCourse'", TextView.class);
    target.llMyCourse = Utils.findRequiredViewAsType(source, R.id.ll_my_course, "field 'llMyCourse'", LinearLayout.class);
    target.ivOrbit = Utils.findRequiredViewAsType(source, R.id.iv_orbit, "field 'ivOrbit'", ImageView.class);
    target.tvOrbit = Utils.findRequiredViewAsType(source, R.id.tv_orbit, "field 'tvOrbit'", TextView.class);
    target.llOrbit = Utils.findRequiredViewAsType(source, R.id.ll_orbit, "field 'llOrbit'", LinearLayout.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    // Bound as a plain View with no type cast, since the activity declares it as View.
    target.viewRead = Utils.findRequiredView(source, R.id.view_read, "field 'viewRead'");

  }

  @Override
  public void unbind() {
    MainRevisionActivity target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the torn-down layout.
    target.flMainContainer = null;
    target.ivHost = null;
    target.tvHost = null;
    target.llHost = null;
    target.ivMyCourse = null;
    target.tvMyCourse = null;
    target.llMyCourse = null;
    target.ivOrbit = null;
    target.tvOrbit = null;
    target.llOrbit = null;
    target.ivMine = null;
    target.tvMine = null;
    target.llMine = null;
    target.viewRead = null;
  }
}
