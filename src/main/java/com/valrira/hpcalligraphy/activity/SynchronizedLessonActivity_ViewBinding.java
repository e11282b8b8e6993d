/*
 * Fills nine public view fields of SynchronizedLessonActivity by ID when constructed, then nulls
 * them all on unbind. The constructor keeps the activity in target so that unbind can reach those
 * fields later.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;

public class SynchronizedLessonActivity_ViewBinding implements Unbinder {
  public SynchronizedLessonActivity target;

  public SynchronizedLessonActivity_ViewBinding(SynchronizedLessonActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the view is of another type, and the
    // quoted text names the field in that error message.
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", IconTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llVersion = Utils.findRequiredViewAsType(source, R.id.ll_version, "field 'llVersion'", LinearLayout.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.flGoBuy = Utils.findRequiredViewAsType(source, R.id.fl_go_buy, "field 'flGoBuy'", FrameLayout.class);
    target.tlModule = Utils.findRequiredViewAsType(source, R.id.tl_module, "field 'tlModule'", TabLayout.class);
  }

  @Override
  public void unbind() {
    SynchronizedLessonActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so initViews or any other code using them
    // must not run again.
    target.iconBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.llVersion = null;
    target.llGrade = null;
    target.vpCourse = null;
    target.tvPrice = null;
    target.flGoBuy = null;
    target.tlModule = null;
  }
}
