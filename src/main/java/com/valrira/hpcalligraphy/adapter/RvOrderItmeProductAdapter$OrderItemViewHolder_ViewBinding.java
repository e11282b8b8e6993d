package com.valrira.hpcalligraphy.adapter;

import binding.ViewBindingUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

/**
 * Binds OrderItemViewHolder's fields to the views of one product row, found by resource id.
 */
public class RvOrderItmeProductAdapter$OrderItemViewHolder_ViewBinding implements Unbinder {
    public RvOrderItmeProductAdapter.OrderItemViewHolder target;

    public RvOrderItmeProductAdapter$OrderItemViewHolder_ViewBinding(RvOrderItmeProductAdapter.OrderItemViewHolder target, View source) {
        this.target = target;
        target.tvTitle = ViewBindingUtils.findViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvVideo = ViewBindingUtils.findViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.tvExercise = ViewBindingUtils.findViewAsType(source, R.id.tv_exercise, "field 'tvExercise'", TextView.class);
        target.tvSubject = ViewBindingUtils.findViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.ivCourse = ViewBindingUtils.findViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    }

    /**
     * Clears the target and the five bound fields. A second call throws.
     */
    public void unbind() {
        RvOrderItmeProductAdapter.OrderItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvTitle = null;
        target.tvVideo = null;
        target.tvExercise = null;
        target.tvSubject = null;
        target.ivCourse = null;
    }
}
