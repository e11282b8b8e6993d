/*
 * Connects the title, video count, exercise count, subject and cover image views of a product row
 * to RvOrderItmeProductAdapter.OrderItemViewHolder, and clears those five fields again on unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvOrderItmeProductAdapter$OrderItemViewHolder_ViewBinding implements Unbinder {
    public RvOrderItmeProductAdapter.OrderItemViewHolder target;

    /**
     * Each id must exist in source with the stated view class, or ButterKnife throws an
     * IllegalStateException naming the field. These ids must therefore all be present in
     * adapter_list_product_course, which the adapter inflates.
     */
    public RvOrderItmeProductAdapter$OrderItemViewHolder_ViewBinding(RvOrderItmeProductAdapter.OrderItemViewHolder target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.tvExercise = Utils.findRequiredViewAsType(source, R.id.tv_exercise, "field 'tvExercise'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    }

    public void unbind() {
        RvOrderItmeProductAdapter.OrderItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw the exception above.
        this.target = null;
        target.tvTitle = null;
        target.tvVideo = null;
        target.tvExercise = null;
        target.tvSubject = null;
        target.ivCourse = null;
    }
}
