/*
 * Binds the activity's three view fields from a layout root and clears them again on unbind.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.CounterFab;
import com.valrira.hpcalligraphy.view.ScrollRecycleView;

public class SaleCourseListActivity_ViewBinding implements Unbinder
{
    public SaleCourseListActivity target;

    public SaleCourseListActivity_ViewBinding(SaleCourseListActivity target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.srvCourse = Utils.findRequiredViewAsType(source, R.id.srv_course, "field 'srvCourse'", ScrollRecycleView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.fabShopcar = Utils.findRequiredViewAsType(source, R.id.fab_shopcar, "field 'fabShopcar'", CounterFab.class);
    }

    @Override
    public void unbind()
    {
        SaleCourseListActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srvCourse = null;
        target.rlRoot = null;
        target.fabShopcar = null;
    }
}
