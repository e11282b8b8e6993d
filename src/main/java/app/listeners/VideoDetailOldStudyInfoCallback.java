/*
 * Fills the old video detail screen from the study info response, but only when is_buy is 1. In
 * that case the activity is marked purchased and given the new video list. The exercise counters,
 * current video fields, question state, download buttons, credits, description and ranking are
 * then set from the video at the current index. Any other is_buy value leaves the screen as it
 * was, and an error only shows the message as a toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VideoDetailBean;

import retrofit2.Call;

public class VideoDetailOldStudyInfoCallback extends HttpCallback<BaseResponse<VideoDetailBean>>{
    public final VideoDetailActivityOld activity;

    public VideoDetailOldStudyInfoCallback(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<VideoDetailBean>> call, BaseResponse<VideoDetailBean> response) {
        // The data is used without a null check, so a successful response must carry it.
        VideoDetailBean bean = response.getData();
        // A value of 1 is the only one that leads to setPurchased(true) and the updates below.
        if (bean.getIs_buy() == 1) {
            VideoDetailActivityOld.setPurchased(activity, true);
            VideoDetailActivityOld.setVideos(activity, bean.getVideos());
            VideoDetailActivityOld.getLoadingView(activity).setVisibility(View.GONE);

            VideoDetailBean.ExerciseBean exercise = bean.getExercise();
            // With no exercise in the response, the exercise id and counters keep their earlier
            // values.
            if (exercise != null) {
                VideoDetailActivityOld.setExerciseId(activity, exercise.getId());
                // The counters and progress text change only when the exercise holder exists.
                if (VideoDetailActivityOld.getExerciseHolder(activity) != null) {
                    // q_num arrives as a String. A null count becomes 0, and the question label is
                    // shown only for a count above 0.
                    if (null != exercise.getQ_num()) {
                        VideoDetailActivityOld.setQuestionNum(activity, Integer.parseInt(bean.getExercise().getQ_num()));
                        if (VideoDetailActivityOld.getQuestionNum(activity) > 0) {
                            VideoDetailActivityOld.getQuestionLabel(activity).setVisibility(View.VISIBLE);
                        }
                    } else {
                        VideoDetailActivityOld.setQuestionNum(activity, 0);
                    }

                    // doX is handled the same way: null counts as 0 done.
                    if (null != exercise.getDoX()) {
                        VideoDetailActivityOld.setDoneCount(activity, Integer.parseInt(bean.getExercise().getDoX()));
                    } else {
                        VideoDetailActivityOld.setDoneCount(activity, 0);
                    }

                    // Shows done over total, e.g. 3 done of 10 gives "(3/10)".
                    VideoDetailActivityOld.getProgressText(activity).setText("(" + VideoDetailActivityOld.getDoneCount(activity) + "/" + VideoDetailActivityOld.getQuestionNum(activity) + ")");
                }
            }

            // The adapter is refreshed after setVideos, so the list shows the new videos.
            VideoDetailActivityOld.getVideoAdapter(activity).notifyDataSetChanged();
            // The current index must be a valid position in the new list, or get throws
            // IndexOutOfBoundsException.
            VideoDetailBean.VideosBean currentVideo = VideoDetailActivityOld.getVideos(activity).get(VideoDetailActivityOld.getCurrentIndex(activity));
            VideoDetailActivityOld.setPlId(activity, currentVideo.getPl_id());
            VideoDetailActivityOld.setVid(activity, currentVideo.getVid());
            VideoDetailActivityOld.setCurrentTitle(activity, currentVideo.getTitle());
            VideoDetailActivityOld.setCid(activity, VideoDetailActivityOld.getCid(activity));
            VideoDetailActivityOld.getStatusView(activity).setText(VideoDetailActivityOld.getStatusText(activity));
            VideoDetailActivityOld.getHintLayout(activity).setVisibility(View.GONE);
            VideoDetailActivityOld.getRateText(activity).setText("准确率:" + (currentVideo.getRate_rate()) + "%");
            VideoDetailActivityOld.getQuestionNumText(activity).setText("习题：" + currentVideo.getQuestion_num() + "题");

            // 视频习题待完成
            int totalQuestion = currentVideo.getQuestion_num() == null ? 0 : Integer.parseInt(currentVideo.getQuestion_num());
            // The question state is read later by the exercise click listener. With question_num
            // "10" and 4 complete it becomes 1. With question_num null or "0" (and complete at 0
            // or more) it becomes -1. With 10 of 10 complete it becomes 0.
            if (currentVideo.getComplete_question() < totalQuestion) {
                VideoDetailActivityOld.setQuestionState(activity, 1);
            } else if (totalQuestion == 0) {
                VideoDetailActivityOld.setQuestionState(activity, -1);
            } else {
                VideoDetailActivityOld.setQuestionState(activity, 0);
            }

            VideoDetailActivityOld.getVideoAdapter(activity).changeselected(VideoDetailActivityOld.getCurrentIndex(activity));

            // The download buttons follow whether the checker reports the vid as finished. If so,
            // the action button is made unclickable and shows the downloaded texts. Otherwise it
            // is clickable and shows the download texts.
            if (VideoDetailActivityOld.getChecker(activity).hasFinished(VideoDetailActivityOld.getVid(activity))) {
                VideoDetailActivityOld.getActionButton(activity).setClickable(false);
                VideoDetailActivityOld.getPrimaryButton(activity).setText(activity.getString(R.string.downloaded));
                VideoDetailActivityOld.getSecondaryButton(activity).setText(activity.getString(R.string.downloaded_hint));
                // 已下载
            } else {
                VideoDetailActivityOld.getActionButton(activity).setClickable(true);
                VideoDetailActivityOld.getPrimaryButton(activity).setText(activity.getString(R.string.download));
                VideoDetailActivityOld.getSecondaryButton(activity).setText(activity.getString(R.string.download_hint));
                //未下载
            }

            VideoDetailActivityOld.getCreditsText(activity).setText("积分" + currentVideo.getTotal_cridits() + "分");
            VideoDetailActivityOld.getQuestionCountText(activity).setText("做题" + "（" + currentVideo.getComplete_question() + "/" + currentVideo.getQuestion_num() + "）");
            VideoDetailActivityOld.getIntroTab(activity).setText("视频简介");
            VideoDetailActivityOld.setDesc(activity, currentVideo.getDesc());
            // Appending "" turns the description into a String before it is handed to setContent.
            VideoDetailActivityOld.getDescView(activity).setContent(VideoDetailActivityOld.getDescription(activity) + "");
            VideoDetailActivityOld.getRankTab(activity).setText("排名");
            VideoDetailActivityOld.setImageUrl(activity, currentVideo.getImg());
            // addAll appends to whatever the rank list already holds, and the adapter is notified
            // afterwards.
            VideoDetailActivityOld.getRankList(activity).addAll(currentVideo.getRank());
            VideoDetailActivityOld.getRankAdapter(activity).notifyDataSetChanged();
        }
    }
}
