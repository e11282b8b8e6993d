/*
 * Binds the two grids and the start button of AISubjectChooseActivity by id and clears them in
 * unbind. findRequiredViewAsType throws IllegalStateException if an id is missing or its view has
 * another class, and a second unbind throws too.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class AISubjectChooseActivity_ViewBinding implements Unbinder {
    public AISubjectChooseActivity target;

    public AISubjectChooseActivity_ViewBinding(AISubjectChooseActivity target, View source) {
        this.target = target;

        target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rvSubject, "field 'rvSubject'", RecyclerView.class);
        target.rvModule = Utils.findRequiredViewAsType(source, R.id.rvModule, "field 'rvModule'", RecyclerView.class);
        target.tvOpenAiPractice = Utils.findRequiredViewAsType(source, R.id.tvOpenAiPractice, "field 'tvOpenAiPractice'", TextView.class);
    }

    @Override
    public void unbind() {
        AISubjectChooseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a repeated unbind hits the check above.
        this.target = null;

        target.rvSubject = null;
        target.rvModule = null;
        target.tvOpenAiPractice = null;
    }
}
