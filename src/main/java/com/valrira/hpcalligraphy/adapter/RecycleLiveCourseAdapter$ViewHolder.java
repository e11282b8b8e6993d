/*
 * Carries the five views of a live course row, one of them an IconTextView. The constructor binds
 * nothing, so the fields are null until a binding object assigns them from the item view.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.view.IconTextView;

public class RecycleLiveCourseAdapter$ViewHolder extends RecyclerView.ViewHolder {
  public ImageView ivCoursePic;

  public TextView tvCourseName;

  public TextView tvWhichEp;

  public TextView tvLiveTime;

  public IconTextView itvLiving;

  protected RecycleLiveCourseAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
