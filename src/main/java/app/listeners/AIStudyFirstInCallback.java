/*
 * Handles the HTTP result that says whether a subject and grade were already chosen for the AI
 * study screen. The response status is written into the activity. Only when that stored value is 4
 * and a module is present does the callback fill the underlined subject/module label, store the
 * two ids, and reveal the selection row if the open button is visible. Errors are ignored, so the
 * activity keeps whatever state it had.
 */
package app.listeners;

import android.graphics.Paint;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AIStudyFirstInActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.IsChooseSubjectGradeBean;

import retrofit2.Call;

/**
 * AI学习科目年级选择状态回调
 */
public class AIStudyFirstInCallback extends HttpCallback<BaseResponse<IsChooseSubjectGradeBean>> {
    /**
     * Activity whose views and static state this callback writes; it is set once in the
     * constructor.
     */
    private final AIStudyFirstInActivity activity;

    public AIStudyFirstInCallback(AIStudyFirstInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess(Call<BaseResponse<IsChooseSubjectGradeBean>> call, BaseResponse<IsChooseSubjectGradeBean> response) {

        IsChooseSubjectGradeBean data = response.getData();
        // A null data payload leaves the activity untouched.
        if (data != null) {

            AIStudyFirstInActivity.setSelectedIndex(activity, data.getStatus());
            IsChooseSubjectGradeBean.ModuleBeanX moduleBean = data.getModule();

            // The status is read back through the activity getter right after being set, so this
            // compares the value just stored.
            if (AIStudyFirstInActivity.getSelectedIndex(activity) == 4) {
                //有数据，就直接设定数据
                if (moduleBean != null) {
                    activity.tvSubjectGrade.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG
                            | Paint.ANTI_ALIAS_FLAG);//下划线
                    activity.tvSubjectGrade.setText("【" + moduleBean.getSubject().getName() + " " + moduleBean
                            .getModule().getName() + "】");
                    // The subject id goes into the grade-name slot and the module id into the
                    // grade-id slot, exactly as these setters are called.
                    AIStudyFirstInActivity.setGradeName(activity, moduleBean.getSubject().getId());
                    AIStudyFirstInActivity.setGradeId(activity, moduleBean.getModule().getId());
                    // The selection row is shown only if the open button is already visible;
                    // otherwise its visibility stays as it was.
                    if (activity.tvOpenAiStudy.getVisibility() == View.VISIBLE) {
                        activity.llSubjectGrade.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
