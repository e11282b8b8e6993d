/*
 * Holds a course name label and a state button for a zero-price course row; the constructor does
 * not look them up, and a separate binding class fills them.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class RvZeroPriceCourseAdapter$ViewHolder extends RecyclerView.ViewHolder {

    public TextView tvCourseName;
    public Button btnCourseState;

    protected RvZeroPriceCourseAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
