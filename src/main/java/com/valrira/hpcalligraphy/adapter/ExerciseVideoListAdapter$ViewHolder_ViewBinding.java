/*
 * Binds the picture, time and title views of an exercise video row into
 * ExerciseVideoListAdapter.ViewHolder and nulls them on unbind. Each lookup throws if the row
 * lacks the id or holds another view class there.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class ExerciseVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExerciseVideoListAdapter.ViewHolder target;

  public ExerciseVideoListAdapter$ViewHolder_ViewBinding(ExerciseVideoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", ImageView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExerciseVideoListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoPic = null;
    target.tvVideoTime = null;
    target.tvVideoTitle = null;
  }
}
