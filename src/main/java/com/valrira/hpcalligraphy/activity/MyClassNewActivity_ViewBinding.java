/*
 * Binds the five views of MyClassNewActivity from a layout root into the activity's public fields,
 * and clears them again on unbind. Each lookup uses findRequiredViewAsType, which fails at once if
 * the id is missing or the view has another class. unbind may run only once.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TopBar;

public class MyClassNewActivity_ViewBinding implements Unbinder {
    public MyClassNewActivity target;

    public MyClassNewActivity_ViewBinding(MyClassNewActivity target, View source) {
        this.target = target;

        target.tl_class = Utils.findRequiredViewAsType(source, R.id.tl_class, "field 'tl_class'", TabLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
        target.vp_class = Utils.findRequiredViewAsType(source, R.id.vp_class, "field 'vp_class'", ViewPager.class);
        target.layout_all = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layout_all'", RelativeLayout.class);
        target.fmNoNet = Utils.findRequiredViewAsType(source, R.id.fmNoNet, "field 'fmNoNet'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MyClassNewActivity target = this.target;
        // Copying target to a local and nulling the field first makes a second unbind throw here
        // instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tl_class = null;
        target.topBar = null;
        target.vp_class = null;
        target.layout_all = null;
        target.fmNoNet = null;
    }
}
