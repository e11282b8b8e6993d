/*
 * Holds the eight views of a course row, including a RoundImageView picture, a LinearLayout
 * container and a grade-subject text. The constructor leaves the fields for a binding object to
 * fill.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.view.RoundImageView;

public class RecycleNewHotCourseAdapter$ViewHolder extends RecyclerView.ViewHolder {
  public RoundImageView ivCoursePic;

  public TextView tvCourseName;

  public TextView tvVideoNum;

  public TextView tvExerciseNum;

  public LinearLayout llContainer;

  public TextView tvNowPrice;

  public TextView tvWatchNum;

  public TextView tvGradeSubject;

  protected RecycleNewHotCourseAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
