/*
 * Holds a study row's image and text views; the constructor leaves both null for the matching view
 * binding class to fill.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class RvIndexStudyAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivStudy;
    public TextView tvStudy;

    protected RvIndexStudyAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
