/*
 * Click handler for the button in the online exercise result dialog. It opens the share dialog for
 * the result bean given at construction.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;
import com.obvimex.libhttp.model.ExcersizeResultBean;

/**
 * Description:在线练习答题结果对话框的点击按钮的监听事列
 */
public class OnlineExerciseResultClickListener implements View.OnClickListener {

    public final ExerciseResultCallback outer;
    /**
     * The result that the share dialog will present.
     */
    public final ExcersizeResultBean bean;

    public OnlineExerciseResultClickListener(ExerciseResultCallback outer, ExcersizeResultBean bean) {
        this.outer = outer;
        this.bean = bean;
    }


    @Override
    public void onClick(View v) {
        // The activity is taken from the outer result callback. The false flag and the activity's
        // source value are passed on to showExerciseShareDialog unchanged.
        outer.activity.showExerciseShareDialog(outer.activity,false,bean, OnlineExerciseWebDisActivity.getFromSource(outer.activity));
    }
}
