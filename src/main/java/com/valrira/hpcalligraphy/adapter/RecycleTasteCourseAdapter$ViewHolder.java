/*
 * Holds the container, picture and two count texts of a course row, and these are null until a
 * binding object fills them from the item view.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RecycleTasteCourseAdapter$ViewHolder extends RecyclerView.ViewHolder {
  public LinearLayout container;

  public ImageView ivCoursePic;

  public TextView tvWatchNum;

  public TextView tvLikeNum;

  protected RecycleTasteCourseAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
