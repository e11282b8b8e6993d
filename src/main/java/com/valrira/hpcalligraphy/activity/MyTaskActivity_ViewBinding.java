/*
 * Binds MyTaskActivity's top bar, tab layout and pager from the layout into its public fields, and
 * nulls them on unbind. Each lookup throws at once if the id is missing or the view has another
 * class.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;
import com.valrira.hpcalligraphy.view.TopBar;

public class MyTaskActivity_ViewBinding implements Unbinder {
    public MyTaskActivity target;

    public MyTaskActivity_ViewBinding(MyTaskActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        target.tlTaskType = Utils.findRequiredViewAsType(source, R.id.tl_task_type, "field 'tlTaskType'", TabLayout.class);
        target.vpTask = Utils.findRequiredViewAsType(source, R.id.vp_task, "field 'vpTask'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyTaskActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tlTaskType = null;
        target.vpTask = null;
    }
}
