/*
 * Connects a CourseIntroHolder to the views of the course introduction page and later disconnects
 * it again. The constructor looks up each of the 25 views by resource id under the given root and
 * stores it in the matching holder field. unbind clears those fields and drops the reference to
 * the holder. The holder's own constructor creates this binding through ButterKnife.bind, so the
 * layout must already be inflated when that runs.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.MyListView;

public class VideoDetailActivity$CourseIntroHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder only between construction and unbind; unbind sets it to null, which is how
     * a second unbind call is detected.
     */
    public VideoDetailActivity.CourseIntroHolder target;

    /**
     * source is the root of the inflated introduction layout. Every id below must exist under it
     * with the stated widget type, or the lookup throws and the fields assigned before the failing
     * one stay filled.
     */
    public VideoDetailActivity$CourseIntroHolder_ViewBinding(VideoDetailActivity.CourseIntroHolder target, View source) {
        this.target = target;

        // The quoted text names the field only for the error message raised when the id is missing
        // or the view has another type.
        target.llEvaluateAllContainer = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_all_container, "field 'llEvaluateAllContainer'", LinearLayout.class);
        target.llEvaluateContainer = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_container, "field 'llEvaluateContainer'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivDetailShare = Utils.findRequiredViewAsType(source, R.id.iv_detail_share, "field 'ivDetailShare'", ImageView.class);
        target.llUserEvaluateResultAllContainer = Utils.findRequiredViewAsType(source, R.id.ll_userevaluateresult_all_container, "field 'llUserEvaluateResultAllContainer'", LinearLayout.class);
        target.llEvaluateResultContainer = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_result_container, "field 'llEvaluateResultContainer'", LinearLayout.class);
        target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
        target.tvLearnedNum = Utils.findRequiredViewAsType(source, R.id.tv_learned_num, "field 'tvLearnedNum'", TextView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
        target.tvExerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'tvExerciseNum'", TextView.class);
        target.llVideoProgressContainer = Utils.findRequiredViewAsType(source, R.id.ll_video_progress_container, "field 'llVideoProgressContainer'", LinearLayout.class);
        target.pbVideoLearn = Utils.findRequiredViewAsType(source, R.id.pb_video_learn, "field 'pbVideoLearn'", ProgressBar.class);
        target.tvVideoLearned = Utils.findRequiredViewAsType(source, R.id.tv_video_learned, "field 'tvVideoLearned'", TextView.class);
        target.tvVideoTotal = Utils.findRequiredViewAsType(source, R.id.tv_video_total, "field 'tvVideoTotal'", TextView.class);
        target.llExerciseProgressContainer = Utils.findRequiredViewAsType(source, R.id.ll_exercise_progress_container, "field 'llExerciseProgressContainer'", LinearLayout.class);
        target.pbExerciseComplete = Utils.findRequiredViewAsType(source, R.id.pb_exercise_complete, "field 'pbExerciseComplete'", ProgressBar.class);
        target.tvExerciseComplete = Utils.findRequiredViewAsType(source, R.id.tv_exercise_complete, "field 'tvExerciseComplete'", TextView.class);
        target.tvExerciseTotal = Utils.findRequiredViewAsType(source, R.id.tv_exercise_total, "field 'tvExerciseTotal'", TextView.class);
        target.llUserEvaluateResultContainer = Utils.findRequiredViewAsType(source, R.id.ll_user_evaluate_result_container, "field 'llUserEvaluateResultContainer'", LinearLayout.class);
        target.tvUserEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_user_evaluate_num, "field 'tvUserEvaluateNum'", TextView.class);
        target.ivPreView = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreView'", ImageView.class);
        target.mlvImgList = Utils.findRequiredViewAsType(source, R.id.mlv_img_list, "field 'mlvImgList'", MyListView.class);
        target.tvCourseIntro = Utils.findRequiredViewAsType(source, R.id.tv_course_intro, "field 'tvCourseIntro'", TextView.class);
        target.tvCourseDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_desc, "field 'tvCourseDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the field into a local first, so this.target can be cleared before the per-view
        // fields are.
        VideoDetailActivity.CourseIntroHolder target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field lets the holder outlive its views without keeping the layout,
        // and with it the activity context, reachable.
        target.llEvaluateAllContainer = null;
        target.llEvaluateContainer = null;
        target.tvTitle = null;
        target.ivDetailShare = null;
        target.llUserEvaluateResultAllContainer = null;
        target.llEvaluateResultContainer = null;
        target.tvEvaluateNum = null;
        target.tvLearnedNum = null;
        target.tvTeacherName = null;
        target.tvVideoNum = null;
        target.tvExerciseNum = null;
        target.llVideoProgressContainer = null;
        target.pbVideoLearn = null;
        target.tvVideoLearned = null;
        target.tvVideoTotal = null;
        target.llExerciseProgressContainer = null;
        target.pbExerciseComplete = null;
        target.tvExerciseComplete = null;
        target.tvExerciseTotal = null;
        target.llUserEvaluateResultContainer = null;
        target.tvUserEvaluateNum = null;
        target.ivPreView = null;
        target.mlvImgList = null;
        target.tvCourseIntro = null;
        target.tvCourseDesc = null;
    }
}
