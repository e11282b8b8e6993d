/*
 * A Butter Knife binding that fills the four view fields of a FeedBackViewHolder by ID from a
 * source view and clears them again. unbind works once, and a second call throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class AIPracticeMatchActivity$FeedBackViewHolder_ViewBinding implements Unbinder {
    public AIPracticeMatchActivity.FeedBackViewHolder target;

    public AIPracticeMatchActivity$FeedBackViewHolder_ViewBinding(AIPracticeMatchActivity.FeedBackViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from the source or the view is not of
        // the given class. The quoted field name only labels that error.
        target.iconFeedbackClose = Utils.findRequiredViewAsType(source, R.id.icon_feedback_close, "field 'iconFeedbackClose'", TextView.class);
        target.rvQuestionType = Utils.findRequiredViewAsType(source, R.id.rv_question_type, "field 'rvQuestionType'", RecyclerView.class);
        target.editDesc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'editDesc'", EditText.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    }

    @Override
    public void unbind() {
        AIPracticeMatchActivity.FeedBackViewHolder target = this.target;
        // The target reference is cleared before the fields, so a repeated unbind fails here and
        // never touches the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconFeedbackClose = null;
        target.rvQuestionType = null;
        target.editDesc = null;
        target.tvSure = null;
    }
}
