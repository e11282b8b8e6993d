/*
 * Fills the three text fields of an AI-report child row holder from its inflated item view, and
 * clears them again on unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

import butterknife.internal.Utils;

public class RvAIReportAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    public RvAIReportAdapter.ChildViewHolder target;

    public RvAIReportAdapter$ChildViewHolder_ViewBinding(RvAIReportAdapter.ChildViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the quoted field name appears in that error message.
        target.tvSubjectModule = Utils.findRequiredViewAsType(source, R.id.tv_subject_module, "field 'tvSubjectModule'", TextView.class);
        target.tvPracticedNum = Utils.findRequiredViewAsType(source, R.id.tv_practiced_num, "field 'tvPracticedNum'", TextView.class);
        target.tvPracticedRate = Utils.findRequiredViewAsType(source, R.id.tv_practiced_rate, "field 'tvPracticedRate'", TextView.class);
    }

    @Override
    public void unbind() {
        RvAIReportAdapter.ChildViewHolder target = this.target;
        // A second unbind call fails here, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubjectModule = null;
        target.tvPracticedNum = null;
        target.tvPracticedRate = null;
    }
}
