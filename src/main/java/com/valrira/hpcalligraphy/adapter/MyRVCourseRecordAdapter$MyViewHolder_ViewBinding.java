/*
 * Binds each view field of a course-record row holder to its view in the inflated row, and clears
 * those fields again on request. The constructor looks up every view by resource id under the
 * given root and assigns it straight into the holder's public fields, so the holder can be used as
 * soon as construction returns. unbind() must come after construction and may run only once; a
 * second call throws.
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

public class MyRVCourseRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set in the constructor and reset to null by unbind(), which is how a
   * repeated unbind is detected.
   */
  public MyRVCourseRecordAdapter.MyViewHolder target;

  /**
   * Runs every lookup eagerly; if any id is missing under source, or the view found is of another
   * class, construction throws and the holder is left partly filled.
   */
  public MyRVCourseRecordAdapter$MyViewHolder_ViewBinding(MyRVCourseRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class;
    // the quoted field name is only used in the exception message when the lookup or cast fails.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    // The field named rlBg is filled from the ivCourseRecord id and typed as ImageView, so the
    // layout must declare that id as an image view.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.ivCourseRecord, "field 'rlBg'", ImageView.class);
    target.tvCourseCredits = Utils.findRequiredViewAsType(source, R.id.tvCourseCredits, "field 'tvCourseCredits'", TextView.class);
    target.tvCourseVideotime = Utils.findRequiredViewAsType(source, R.id.tvCourseVideotime, "field 'tvCourseVideotime'", TextView.class);
    target.tvCourseAnswertime = Utils.findRequiredViewAsType(source, R.id.tvCourseAnswertime, "field 'tvCourseAnswertime'", TextView.class);
    target.tvCourseCorrect = Utils.findRequiredViewAsType(source, R.id.tvCourseCorrect, "field 'tvCourseCorrect'", TextView.class);
    target.tvChapterProgress = Utils.findRequiredViewAsType(source, R.id.tvChapterProgress, "field 'tvChapterProgress'", TextView.class);
    target.tvChapterProgressNum = Utils.findRequiredViewAsType(source, R.id.tvChapterProgressNum, "field 'tvChapterProgressNum'", TextView.class);
    target.progressBarCourseRecordChapter = Utils.findRequiredViewAsType(source, R.id.progressBarCourseRecordChapter, "field 'progressBarCourseRecordChapter'", ProgressBar.class);
    target.rlSubjectProgress = Utils.findRequiredViewAsType(source, R.id.rlSubjectProgress, "field 'rlSubjectProgress'", RelativeLayout.class);
    target.tvVideoProgress = Utils.findRequiredViewAsType(source, R.id.tvVideoProgress, "field 'tvVideoProgress'", TextView.class);
    // Some ids here use underscore names (tv_video_progress_num, rl_video_progress) while the
    // fields use camel case; renaming either side in the layout breaks this lookup at construction
    // time.
    target.tvVideoProgressNum = Utils.findRequiredViewAsType(source, R.id.tv_video_progress_num, "field 'tvVideoProgressNum'", TextView.class);
    target.progressBarCourseRecordVideo = Utils.findRequiredViewAsType(source, R.id.progressBarCourseRecordVideo, "field 'progressBarCourseRecordVideo'", ProgressBar.class);
    target.rlVideoProgress = Utils.findRequiredViewAsType(source, R.id.rl_video_progress, "field 'rlVideoProgress'", RelativeLayout.class);
    target.tvQuestionProgress = Utils.findRequiredViewAsType(source, R.id.tvQuestionProgress, "field 'tvQuestionProgress'", TextView.class);
    target.tvQuestionProgressNum = Utils.findRequiredViewAsType(source, R.id.tv_question_progress_num, "field 'tvQuestionProgressNum'", TextView.class);
    target.progressBarCourseRecordQuestion = Utils.findRequiredViewAsType(source, R.id.progressBarCourseRecordQuestion, "field 'progressBarCourseRecordQuestion'", ProgressBar.class);
    target.rlQuesitionProgress = Utils.findRequiredViewAsType(source, R.id.rlQuesitionProgress, "field 'rlQuesitionProgress'", RelativeLayout.class);
    target.rlCourseRecord = Utils.findRequiredViewAsType(source, R.id.rlCourseRecord, "field 'rlCourseRecord'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local first so the instance field can be cleared before the holder's
    // views are released.
    MyRVCourseRecordAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran; failing loudly keeps a double release from passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views, so they are no
    // longer reachable through this holder.
    target.tvCourseName = null;
    target.rlBg = null;
    target.tvCourseCredits = null;
    target.tvCourseVideotime = null;
    target.tvCourseAnswertime = null;
    target.tvCourseCorrect = null;
    target.tvChapterProgress = null;
    target.tvChapterProgressNum = null;
    target.progressBarCourseRecordChapter = null;
    target.rlSubjectProgress = null;
    target.tvVideoProgress = null;
    target.tvVideoProgressNum = null;
    target.progressBarCourseRecordVideo = null;
    target.rlVideoProgress = null;
    target.tvQuestionProgress = null;
    target.tvQuestionProgressNum = null;
    target.progressBarCourseRecordQuestion = null;
    target.rlQuesitionProgress = null;
    target.rlCourseRecord = null;
  }
}
