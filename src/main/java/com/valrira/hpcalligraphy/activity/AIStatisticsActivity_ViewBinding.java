/*
 * Binds AIStatisticsActivity's seven view fields by id from the inflated layout and clears them
 * again in unbind. Every id must exist with the requested class, or findRequiredViewAsType throws
 * IllegalStateException.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TopBar;

public class AIStatisticsActivity_ViewBinding implements Unbinder {
    public AIStatisticsActivity target;

    public AIStatisticsActivity_ViewBinding(AIStatisticsActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        // The id is rv_practice_statistic while the field is rvPracticeStatistic. The activity's
        // initViews sets the layout manager, adapter and animator timings on this view, so it must
        // be bound first.
        target.rvPracticeStatistic = Utils.findRequiredViewAsType(source, R.id.rv_practice_statistic, "field 'rvPracticeStatistic'", RecyclerView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
        target.tvSubjectGrade = Utils.findRequiredViewAsType(source, R.id.tvSubjectGrade, "field 'tvSubjectGrade'", TextView.class);
        target.llSubjectGrade = Utils.findRequiredViewAsType(source, R.id.llSubjectGrade, "field 'llSubjectGrade'", LinearLayout.class);
        target.tvOpenAiStudy = Utils.findRequiredViewAsType(source, R.id.tvOpenAiStudy, "field 'tvOpenAiStudy'", TextView.class);
    }

    @Override
    public void unbind() {
        AIStatisticsActivity target = this.target;
        // unbind works only once; the nulled target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.rvPracticeStatistic = null;
        target.tvComment = null;
        target.tvAuthor = null;
        target.tvSubjectGrade = null;
        target.llSubjectGrade = null;
        target.tvOpenAiStudy = null;
    }
}
