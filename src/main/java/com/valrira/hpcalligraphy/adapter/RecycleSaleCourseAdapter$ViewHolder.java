/*
 * Holds the picture, name and both price views of a course row, and these stay null until a
 * binding object assigns them.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class RecycleSaleCourseAdapter$ViewHolder extends RecyclerView.ViewHolder {
  public ImageView ivCoursePic;

  public TextView tvCourseName;

  public TextView tvNowPrice;

  public TextView tvOldPrice;

  public TextView tvOldPriceLine;

  protected RecycleSaleCourseAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
