/*
 * A RecyclerView holder with four public view fields that its constructor leaves null; the
 * matching ViewBinding class fills them from the item view by id.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.view.RoundImageView;

public class RecycleFreeCourseAdapter$ViewHolder extends RecyclerView.ViewHolder {
  public LinearLayout container;
  public RoundImageView ivCoursePic;
  public TextView tvWatchNum;
  public TextView tvRbInfo;

  protected RecycleFreeCourseAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
