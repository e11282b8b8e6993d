/*
 * Binds the four views AIStudyFirstInActivity uses by id and clears them in unbind. A missing id
 * or a view of another class makes findRequiredViewAsType throw IllegalStateException, and
 * ivForeGif must be bound before initViews sets the GIF on it.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class AIStudyFirstInActivity_ViewBinding implements Unbinder {
    public AIStudyFirstInActivity target;

    public AIStudyFirstInActivity_ViewBinding(AIStudyFirstInActivity target, View source) {
        this.target = target;

        target.ivForeGif = Utils.findRequiredViewAsType(source, R.id.ivForeGif, "field 'ivForeGif'", ImageView.class);
        target.tvOpenAiStudy = Utils.findRequiredViewAsType(source, R.id.tvOpenAiStudy, "field 'tvOpenAiStudy'", TextView.class);
        target.tvSubjectGrade = Utils.findRequiredViewAsType(source, R.id.tvSubjectGrade, "field 'tvSubjectGrade'", TextView.class);
        target.llSubjectGrade = Utils.findRequiredViewAsType(source, R.id.llSubjectGrade, "field 'llSubjectGrade'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AIStudyFirstInActivity target = this.target;
        // A second unbind finds the target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivForeGif = null;
        target.tvOpenAiStudy = null;
        target.tvSubjectGrade = null;
        target.llSubjectGrade = null;
    }
}
