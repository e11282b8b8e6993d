/*
 * Wires the header row holder of the AI report list to four views: its subject label, the
 * expand/collapse text, the icon, and the clickable row that holds them. Unbind drops all four
 * references.
 */
package com.valrira.hpcalligraphy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;

import butterknife.internal.Utils;

public class RvAIReportAdapter$ParentViewHolder_ViewBinding implements Unbinder {
    public RvAIReportAdapter.ParentViewHolder target;

    public RvAIReportAdapter$ParentViewHolder_ViewBinding(RvAIReportAdapter.ParentViewHolder target, View source) {
        this.target = target;

        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tv_expand_collapse, "field 'tvExpandCollapse'", TextView.class);
        // The icon view must be an IconTextView, so a plain TextView with this id would fail the
        // type check and throw at bind time.
        target.itvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.itv_expand_collapse, "field 'itvExpandCollapse'", IconTextView.class);
        target.llExpandCollapse = Utils.findRequiredViewAsType(source, R.id.ll_expand_collapse, "field 'llExpandCollapse'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RvAIReportAdapter.ParentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind throw, rather than nulling a
        // holder that is already detached.
        this.target = null;

        target.tvSubject = null;
        target.tvExpandCollapse = null;
        target.itvExpandCollapse = null;
        target.llExpandCollapse = null;
    }
}
