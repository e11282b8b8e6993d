/*
 * Fills the online exercise result panel from the server's result. It stores the lottery chances
 * and completion state on the activity. It then writes the beaten percentage with the number
 * highlighted, the credits, the correct rate, a result image and a share handler into the
 * activity's result holder. Errors only show the server message.
 */
package app.listeners;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.ExerciseOnlineActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ExcersizeResultBean;

import retrofit2.Call;

public class ExerciseOnlineResultCallback extends HttpCallback<BaseResponse<ExcersizeResultBean>> {

    public final ExerciseOnlineActivity activity;

    public ExerciseOnlineResultCallback(ExerciseOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ExcersizeResultBean>> call, BaseResponse<ExcersizeResultBean> response) {
        ExcersizeResultBean data = response.getData();

        ExerciseOnlineActivity.setLotteryChances(activity, data.getIslottery());

        ExerciseOnlineActivity.triggerResultDialog(activity, data.getComplete());

        // 字体高亮显示
        String beatInfo = "你击败了全球" + data.getDefeat() + "%" + "的人";
        // Worked example: defeat 85 gives "你击败了全球85%的人", and indexOf("85%") is 6, so characters 6
        // to 9 take the theme orange color. The fixed prefix holds no digits or percent sign, so
        // the first match is the number.
        String temp = data.getDefeat() + "%";
        int start = beatInfo.indexOf(temp);
        int end = start + temp.length();
        SpannableStringBuilder ssb = new SpannableStringBuilder(beatInfo);
        ssb.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_orange)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ExerciseOnlineActivity.getResultHolder(activity).tvBeat.setText(ssb);
        ExerciseOnlineActivity.getResultHolder(activity).tvCridits.setText(data.getCredits());
        ExerciseOnlineActivity.getResultHolder(activity).tvRightrate.setText(data.getCorrect_rate() + "%");
        int[] exImageIds = new int[]{R.mipmap.exercise_result0, R.mipmap.exercise_result1, R.mipmap.exercise_result2, R.mipmap.exercise_result3, R.mipmap.exercise_result4};
        // getEx() indexes the five-entry image array, so it must lie from 0 to 4. The chosen image
        // is loaded as a circle with a fixed color argument.
        activity.imageLoader.loadResourceCircle(exImageIds[data.getEx()], ExerciseOnlineActivity.getResultHolder(activity).imageStatus, Color.parseColor("#ffccd7e1"));
        // The share listener gets this callback and the same result data that filled the panel.
        ExerciseOnlineActivity.getResultHolder(activity).btnShare.setOnClickListener(new ExerciseOnlineResultShareClickListener(this, data));
    }

    @Override
    public void onError(int errorCode, String message) {
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
