/*
 * Handles the result request of the web exercise screen. On success, the result bean sets the
 * activity's lottery count and the result dialog views, and the share and lottery buttons are
 * wired. On error, only the server message is shown.
 */
package app.listeners;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ExcersizeResultBean;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.OnlineExerciseWebDisActivity;

import retrofit2.Call;

/**
 * Fills the result dialog of the web exercise screen (accuracy, credits, ranking) and keeps the
 * number of draws the result allows.
 */
public class ExerciseResultCallback extends HttpCallback<BaseResponse<ExcersizeResultBean>> {
    public final OnlineExerciseWebDisActivity activity;

    public ExerciseResultCallback(OnlineExerciseWebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ExcersizeResultBean>> call, BaseResponse<ExcersizeResultBean> response) {
        ExcersizeResultBean data = response.getData();
        // Stored first because the lotteryCount check below reads it back to decide whether the
        // draw button is enabled.
        activity.lotteryCount = data.getIslottery();
        OnlineExerciseWebDisActivity.ResultDialogViewHolder holder = activity.viewHolder;
        String beatInfo = "你击败了全球" + data.getDefeat() + "%" + "的人";
        String temp = data.getDefeat() + "%";
        // The percentage is searched for in the full sentence to find where to colour it. With
        // defeat 85 the text is 你击败了全球85%的人 and temp is 85%, so the span covers indexes 6 to 9.
        int start = beatInfo.indexOf(temp);
        SpannableStringBuilder ssb = new SpannableStringBuilder(beatInfo);
        ssb.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_orange)), start, start + temp.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.tvBeat.setText(ssb);
        holder.tvCridits.setText(data.getCredits());
        holder.tvRightrate.setText(data.getCorrect_rate() + "%");
        int[] exImageIds = new int[]{R.mipmap.exercise_result0, R.mipmap.exercise_result1, R.mipmap.exercise_result2, R.mipmap.exercise_result3, R.mipmap.exercise_result4};
        // getEx picks one of five status images, so it must lie in 0 to 4.
        activity.imageLoader.loadResourceCircle(exImageIds[data.getEx()], holder.imageStatus, Color.parseColor("#ffccd7e1"));
        holder.btnShare.setOnClickListener(new OnlineExerciseResultClickListener(this, data));
        // With no draws left, the lottery button is neither restyled nor given a listener here.
        if (activity.lotteryCount > 0) {
            holder.btnLottery.setBackgroundResource(R.drawable.border_round_btn_translucent);
            holder.btnLottery.setTextColor(activity.getResources().getColor(R.color.colorCoal));
            holder.btnLottery.setOnClickListener(new LotteryClickListener(activity));
        }
    }

    @Override
    public void onError(int code, String message) {
        // A failure leaves the dialog views and lotteryCount unchanged.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
