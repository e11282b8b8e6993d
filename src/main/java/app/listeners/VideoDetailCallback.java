/*
 * Applies a video detail reply to the video detail screen. On success it replaces the video list
 * when the reply has videos and stores the exercise id. When the list holder exists, it also
 * stores the question and done counts. With autoPlay set, both success and error advance to the
 * next video, or wrap to the first with a toast after the last one. Both paths end by dismissing
 * the loading indicator.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VideoDetailBean;

import retrofit2.Call;

/**
 * 加载视频详情的网络请求回调，按需自动播放下一个视频
 */
public class VideoDetailCallback extends HttpCallback<BaseResponse<VideoDetailBean>> {
    public final VideoDetailActivity activity;
    public final boolean autoPlay;
    /**
     * autoPlay is fixed per request: a callback built with false only refreshes data and never
     * switches videos.
     */
    public VideoDetailCallback(VideoDetailActivity activity,boolean autoPlay){
        this.activity=activity;
        this.autoPlay=autoPlay;
    }
    @Override
    public void onSuccess(Call<BaseResponse<VideoDetailBean>> call, BaseResponse<VideoDetailBean> response) {
        VideoDetailBean data = response.getData();
        // A null or empty video list in the reply leaves the current list and adapter unchanged.
        if (data.getVideos() != null && data.getVideos().size() != 0) {
            //清空并添加所有的视频
            VideoDetailActivity.getVideos(activity).clear();
            // The activity's list is cleared and refilled in place, so the same list object is
            // kept, and notifyDataSetChanged then redraws every row.
            VideoDetailActivity.getVideos(activity).addAll(data.getVideos());
            //刷新UI
            VideoDetailActivity.getVideoAdapter(activity).notifyDataSetChanged();
        }
        //保存练习id
        VideoDetailActivity.setExerciseId(activity, data.getExercise().getId());
        //设置题目数和已做数
        if (VideoDetailActivity.getVideoListHolder(activity) != null) {
            // Counts are set only when the video list holder exists. Null strings count as 0, and
            // non-numeric strings throw NumberFormatException.
            if (data.getExercise().getQ_num() != null) {
                VideoDetailActivity.setQuestionCount(activity, Integer.parseInt(data.getExercise().getQ_num()));
            } else {
                VideoDetailActivity.setQuestionCount(activity, 0);

            }
            if (data.getExercise().getDoX() != null) {
                VideoDetailActivity.setDoneCount(activity, Integer.parseInt(data.getExercise().getDoX()));
            } else {
                VideoDetailActivity.setDoneCount(activity, 0);
            }
        }
        //请求完成后如果当前进度比视频总数小，进行下一个视频的播放，当前播放的是最后一个则回到第一个视频
        if (autoPlay) {
            // The adapter selection and the switch both use the current index plus one: with index
            // 2 of 5 videos, both move to 3. With an empty list neither branch runs, because size
            // minus one is -1.
            if (VideoDetailActivity.getCurrentIndex(activity) <VideoDetailActivity.getVideos(activity).size() - 1) {
                VideoDetailActivity.getVideoAdapter(activity).setSelectionId(VideoDetailActivity.getCurrentIndex(activity)+1);
                VideoDetailActivity.switchVideoFor(activity, VideoDetailActivity.getCurrentIndex(activity)+1,true);
            } else if (VideoDetailActivity.getCurrentIndex(activity) == VideoDetailActivity.getVideos(activity).size() - 1) {
                // Reached only at the last index: with 5 videos and index 4, selection and
                // playback wrap to index 0.
                VideoDetailActivity.getVideoAdapter(activity).setSelectionId(0);
                VideoDetailActivity.switchVideoFor(activity, 0,true);
                Toast.makeText(activity.context, "这已经是最后一节了，已返回第一节", Toast.LENGTH_SHORT).show();
            }
        }
        activity.dismissLoading();
    }

    @Override
    public void onError(int code, String msg) {
        //请求出错后如果当前进度比视频总数小，进行下一个视频的播放，当前播放的是最后一个则回到第一个视频
        if (autoPlay) {
            // The error path repeats the same advance, so a failed detail request still moves
            // playback on when autoPlay is set.
            if (VideoDetailActivity.getCurrentIndex(activity) <VideoDetailActivity.getVideos(activity).size() - 1) {
                VideoDetailActivity.getVideoAdapter(activity).setSelectionId(VideoDetailActivity.getCurrentIndex(activity)+1);
                VideoDetailActivity.switchVideoFor(activity, VideoDetailActivity.getCurrentIndex(activity)+1,true);
            } else if (VideoDetailActivity.getCurrentIndex(activity) == VideoDetailActivity.getVideos(activity).size() - 1) {
                VideoDetailActivity.getVideoAdapter(activity).setSelectionId(0);
                VideoDetailActivity.switchVideoFor(activity, 0,true);
                Toast.makeText(activity.context, "这已经是最后一节了，已返回第一节", Toast.LENGTH_SHORT).show();
            }
        }
        activity.dismissLoading();
        // The server's message is shown after any wrap-around toast, once loading has been
        // dismissed.
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }

}
