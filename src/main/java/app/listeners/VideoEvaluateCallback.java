/*
 * HTTP callback for submitting a video rating. On success it hides the rating input area, shows
 * the stored user rating as a score, highlights that many result stars, reveals the result area
 * and shows a confirmation; on error it shows the server message.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class VideoEvaluateCallback extends HttpCallback<BaseResponse> {
    public final CourseEvaluationSubmitListener owner;

    public VideoEvaluateCallback(CourseEvaluationSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String errorMsg) {
        Toast.makeText(owner.activity.context, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        owner.activity.courseIntroHolder.llEvaluateAllContainer.setVisibility(View.GONE);

        // The score is the value stored with setUserRating, which RatingClickListener calls; a
        // rating of 4 shows 4.0 and highlights result stars 0 to 3.
        owner.activity.courseIntroHolder.tvUserEvaluateNum.setText(VideoDetailActivity.getUserRating(owner.activity) + ".0");
        // Only highlight images are set here, so stars past the rating keep whatever image they
        // already had.
        for (int i = 0; i < VideoDetailActivity.getUserRating(owner.activity); i += 1) {
            ((ImageView) owner.activity.courseIntroHolder.llUserEvaluateResultContainer.getChildAt(i)).setImageResource(R.drawable.video_deatil_evaluate_result_highlight);
        }
        owner.activity.courseIntroHolder.llUserEvaluateResultAllContainer.setVisibility(View.VISIBLE);
        Toast.makeText(owner.activity.context, "评价成功！", Toast.LENGTH_SHORT).show();
    }
}
