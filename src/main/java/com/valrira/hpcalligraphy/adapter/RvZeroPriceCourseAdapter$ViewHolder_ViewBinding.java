/*
 * Fills the two views of a zero-price course holder from a row view, and clears them on unbind.
 * Both lookups are required and typed, and unbind throws if the bindings are already cleared.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvZeroPriceCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvZeroPriceCourseAdapter$ViewHolder target;

    public RvZeroPriceCourseAdapter$ViewHolder_ViewBinding(RvZeroPriceCourseAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        // The view must be a Button in the layout, or the lookup fails with the quoted field name.
        target.btnCourseState = Utils.findRequiredViewAsType(source, R.id.btn_course_state, "field 'btnCourseState'", Button.class);
    }

    @Override
    public void unbind() {
        RvZeroPriceCourseAdapter$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCourseName = null;
        target.btnCourseState = null;
    }
}
