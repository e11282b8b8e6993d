/*
 * Looks up the twenty view fields of a chapter-row holder by resource id in the row's view, and
 * clears them again on unbind. All binding happens in the constructor, so the holder's fields are
 * usable only once it returns. Unbind then drops every view reference and may be called only once.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvMyChapterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder. Unbind nulls it first so that a repeat call is caught by the check.
   */
  public RvMyChapterAdapter$ViewHolder target;

  public RvMyChapterAdapter$ViewHolder_ViewBinding(RvMyChapterAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another type, throws
    // IllegalStateException with the field text in its message, so the layout must define all
    // twenty ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWatchAll = Utils.findRequiredViewAsType(source, R.id.tv_watch_all, "field 'tvWatchAll'", TextView.class);
    target.tvWatchAllIcon = Utils.findRequiredViewAsType(source, R.id.tv_watch_all_icon, "field 'tvWatchAllIcon'", TextView.class);
    target.rlToAllVideo = Utils.findRequiredViewAsType(source, R.id.rl_to_all_video, "field 'rlToAllVideo'", RelativeLayout.class);
    // Several fields read ids with other names, for example ivPic from iv_course_introduce_pic and
    // tvVideo from tv_mychapter_video, so search by id when changing the layout.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_course_introduce_pic, "field 'ivPic'", ImageView.class);
    target.ivPicState = Utils.findRequiredViewAsType(source, R.id.iv_pic_state, "field 'ivPicState'", ImageView.class);
    target.rlMycoursePic = Utils.findRequiredViewAsType(source, R.id.rl_mycourse_pic, "field 'rlMycoursePic'", RelativeLayout.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_mychapter_video, "field 'tvVideo'", TextView.class);
    target.tvExercises = Utils.findRequiredViewAsType(source, R.id.tv_exercises_num, "field 'tvExercises'", TextView.class);
    target.tvCredits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'tvCredits'", TextView.class);
    target.tvPrecision = Utils.findRequiredViewAsType(source, R.id.tv_progress_precision, "field 'tvPrecision'", TextView.class);
    target.tvSubProgress = Utils.findRequiredViewAsType(source, R.id.tv_sub_progress, "field 'tvSubProgress'", TextView.class);
    target.tvSubProgressNum = Utils.findRequiredViewAsType(source, R.id.tv_sub_progress_num, "field 'tvSubProgressNum'", TextView.class);
    // The two progress bars use the mixed-case ids p_bar_myCourse_sub and p_bar_myCourse_video.
    // Renaming them in the layout breaks these lookups.
    target.progressBarMyCourseSub = Utils.findRequiredViewAsType(source, R.id.p_bar_myCourse_sub, "field 'progressBarMyCourseSub'", ProgressBar.class);
    target.rlSubProgress = Utils.findRequiredViewAsType(source, R.id.rl_sub_progress, "field 'rlSubProgress'", RelativeLayout.class);
    target.tvVideoProgress = Utils.findRequiredViewAsType(source, R.id.tv_video_progress, "field 'tvVideoProgress'", TextView.class);
    target.tvVideoProgressNum = Utils.findRequiredViewAsType(source, R.id.tv_video_progress_num, "field 'tvVideoProgressNum'", TextView.class);
    target.progressBarMyCourseVideo = Utils.findRequiredViewAsType(source, R.id.p_bar_myCourse_video, "field 'progressBarMyCourseVideo'", ProgressBar.class);
    target.rlVideoProgress = Utils.findRequiredViewAsType(source, R.id.rl_video_progress, "field 'rlVideoProgress'", RelativeLayout.class);
    target.rlMycouseItemContent = Utils.findRequiredViewAsType(source, R.id.rl_mycouse_item_content, "field 'rlMycouseItemContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled; a second call fails
    // at the check below.
    RvMyChapterAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, the holder no longer keeps its views reachable through these fields, and any
    // later use of them sees null.
    target.tvTitle = null;
    target.tvWatchAll = null;
    target.tvWatchAllIcon = null;
    target.rlToAllVideo = null;
    target.ivPic = null;
    target.ivPicState = null;
    target.rlMycoursePic = null;
    target.tvVideo = null;
    target.tvExercises = null;
    target.tvCredits = null;
    target.tvPrecision = null;
    target.tvSubProgress = null;
    target.tvSubProgressNum = null;
    target.progressBarMyCourseSub = null;
    target.rlSubProgress = null;
    target.tvVideoProgress = null;
    target.tvVideoProgressNum = null;
    target.progressBarMyCourseVideo = null;
    target.rlVideoProgress = null;
    target.rlMycouseItemContent = null;
  }
}
