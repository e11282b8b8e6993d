/*
 * Holds a subject row's icon and text views; both stay null until the matching view binding class
 * fills them.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class RvIndexSubjectAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconSubject;
    public TextView tvSubject;

    protected RvIndexSubjectAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
