/*
 * Binds MyOndemandListActivity's list view and its tvBlank and llBlank views into the activity's
 * fields, and nulls them on unbind. Each lookup fails at once if the id is missing or the view has
 * another class.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class MyOndemandListActivity_ViewBinding implements Unbinder {
    public MyOndemandListActivity target;

    public MyOndemandListActivity_ViewBinding(MyOndemandListActivity target, View source) {
        this.target = target;

        target.lvOndemand = Utils.findRequiredViewAsType(source, R.id.lv_ondemand, "field 'lvOndemand'", ListView.class);
        target.tvBlank = Utils.findRequiredViewAsType(source, R.id.tv_blank, "field 'tvBlank'", TextView.class);
        target.llBlank = Utils.findRequiredViewAsType(source, R.id.ll_blank, "field 'llBlank'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyOndemandListActivity target = this.target;
        // Throws on a second unbind, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvOndemand = null;
        target.tvBlank = null;
        target.llBlank = null;
    }
}
