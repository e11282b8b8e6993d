/*
 * Holds the eight child views of a course row for a RecyclerView. The constructor only passes the
 * item view to the superclass, so the fields stay null until a binding object assigns them.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.view.RoundImageView;

public class RecycleLimitCourseAdapter$ViewHolder extends RecyclerView.ViewHolder {
  public RoundImageView ivCourse;

  public TextView tvExerciseNum;

  public TextView tvCourseNum;

  public TextView tvCourseTitle;

  public TextView tvHaveBuy;

  public TextView tvNowPrice;

  public TextView tvOldPrice;

  public TextView tvOldPriceLine;
  
  protected RecycleLimitCourseAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
