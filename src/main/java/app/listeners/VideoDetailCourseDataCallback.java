/*
 * Retrofit callback that fills the video detail screen when the course data arrives. On success,
 * it appends the course videos to the activity's list and uses is_buy to set ownership and the
 * current index. It shows the episode counts, can add an exercise card footer, and then sets up
 * either the owned layout for the selected video or the purchase layout with prices and a trial
 * video. Finally it selects tab 1, loads comments and dismisses loading.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VideoDetailBean;
import com.umeng.analytics.MobclickAgent;

import app.util.ViewMeasureUtils;
import retrofit2.Call;

public class VideoDetailCourseDataCallback extends HttpCallback<BaseResponse<VideoDetailBean>> {
    public final VideoDetailActivity activity;

    public VideoDetailCourseDataCallback(VideoDetailActivity videoDetailActivity) {
        this.activity=videoDetailActivity;
    }

    @Override
    public void onError(int code, String message) {
        activity.dismissLoading();
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<VideoDetailBean>> call, BaseResponse<VideoDetailBean> response) {
        VideoDetailBean videoDetailBean = response.getData();
        // The videos are added to whatever the activity's list already holds; the list is not
        // replaced.
        VideoDetailActivity.getVideoList(activity).addAll(videoDetailBean.getVideos());//视频列表
        VideoDetailActivity.setVideoTitle(activity, videoDetailBean.getTitle());//视频title
        VideoDetailActivity.setPicUrl(activity, videoDetailBean.getPic_url());
        int is_buy = videoDetailBean.getIs_buy();
        // Only 1 selects the bought branch. Any other value, not just 0, is treated as not bought.
        if (is_buy == 1) {//购买了
            // Owned courses switch the pager to its second page, at index 1.
            activity.vpContainer.setCurrentItem(1);
            VideoDetailActivity.setBought(activity, true);
            // When a video id is given, the current index becomes the position whose vid matches
            // it. If several match, the last one wins, and if none match, no index is set here.
            if (!TextUtils.isEmpty(VideoDetailActivity.getVideoId(activity))) {
                int size = VideoDetailActivity.getVideoList(activity) == null ? 0 : VideoDetailActivity.getVideoList(activity).size();
                for (int i = 0; i < size; i++) {
                    VideoDetailBean.VideosBean videosBean = VideoDetailActivity.getVideoList(activity).get(i);
                    // A null dateline is replaced by an empty string on every video scanned,
                    // whether or not that video matches.
                    if (videosBean.getDateline() == null) {
                        videosBean.setDateline("");
                    }
                    if (VideoDetailActivity.getVideoId(activity).equals(videosBean.getVid())) {
                        VideoDetailActivity.setCurrentIndex(activity, i);
                    }
                }
            } else {
                // With no video id, the server's last_study value is used directly as the index.
                VideoDetailActivity.setCurrentIndex(activity, videoDetailBean.getLast_study());
            }
        } else {//未购买
            VideoDetailActivity.setBought(activity, false);
            // A course that is not bought always starts at index 0.
            VideoDetailActivity.setCurrentIndex(activity, 0);
        }
        VideoDetailActivity.fillCourseIntro(activity, videoDetailBean,is_buy);
        // Missing counts are read as 0. A string that is not numeric would make parseInt throw.
        int video_num = videoDetailBean.getVideo_num() == null ? 0 : Integer.parseInt(videoDetailBean.getVideo_num());
        int total_video_num = videoDetailBean.getTotal_video_num() == null ? 0 : Integer.parseInt(videoDetailBean.getTotal_video_num());
        int latest;
        int total;
        // latest is the smaller of the two counts and total the larger. Example: 8 and 12 give
        // "8集" and the updating label, while 12 and 12 give the fully-updated label.
        if (total_video_num > video_num) {
            latest = video_num;
            total = total_video_num;
        } else {
            latest = total_video_num;
            total = video_num;
        }
        activity.videoListHolder.tvEp.setText(latest + "集");
        String str;
        if (latest < total) {
            str = "（更新中）";
        } else {
            str = "（已全部更新）";
        }
        activity.videoListHolder.tvUpdateStatus.setText(str);
        if (activity.tvVideoName.getVisibility() == View.GONE) {
            activity.tvVideoName.setVisibility(View.VISIBLE);
        }
        if (activity.tvPlay.getVisibility() == View.GONE) {
            activity.tvPlay.setVisibility(View.VISIBLE);
        }
        activity.llVideoContainer.setVisibility(View.GONE);
        activity.tvWaiteTime.setVisibility(View.GONE);
        activity.rlNextVideo.setVisibility(View.VISIBLE);
        // 答题卡
        if (videoDetailBean.getExercise() != null) {
            View mBottomView = LayoutInflater.from(activity.context).inflate(R.layout.include_get_video_card_layout, null);
            FrameLayout bottom_video_card = (FrameLayout) mBottomView.findViewById(R.id.fl_include_get_video_card);
            // The card's click listener gets this callback object, not the activity.
            bottom_video_card.setOnClickListener(new VideoExerciseClickListener(this));
            VideoDetailActivity.setExerciseId(activity, videoDetailBean.getExercise().getId());
            // The footer card is attached only when the activity already has its video list holder;
            // otherwise only the exercise id is stored.
            if (VideoDetailActivity.getVideoListHolder(activity) != null) {
                // The question and done counts are stored only when the footer is attached, and
                // null strings become 0.
                VideoDetailActivity.setQuestionNum(activity, videoDetailBean.getExercise().getQ_num() == null ? 0 : Integer.parseInt(videoDetailBean.getExercise().getQ_num()));
                VideoDetailActivity.setDoneNum(activity, videoDetailBean.getExercise().getDoX() == null ? 0 : Integer.parseInt(videoDetailBean.getExercise().getDoX()));
                activity.videoListHolder.lvVideo.addFooterView(mBottomView);
            }
        }
        // Both adapters get the same purchase flag: the video list uses it for display, and the
        // comment adapter passes it to setEditable.
        VideoDetailActivity.getVideoListAdapter(activity).setIsBuy(VideoDetailActivity.isBuy(activity));
        VideoDetailActivity.getCommentAdapter(activity).setEditable(VideoDetailActivity.isBuy(activity));
        int size = VideoDetailActivity.getVideoList(activity).size();
        for (int i = 1; i <= size; i++) {
            if (VideoDetailActivity.isBuy(activity)) {
                int index = i - 1;
                int equel_id = VideoDetailActivity.getPlayIndex(activity);
            }
        }
        //先将播放的布局显示出来
        if (VideoDetailActivity.isBuy(activity)) {
            VideoDetailActivity.getDoExerciseLayout(activity).setVisibility(View.VISIBLE);
            activity.layoutBtn.setVisibility(View.GONE);
            // The owned branch reads the video at getPlayIndex, so that index must lie inside the
            // video list.
            VideoDetailBean.VideosBean videosBean = VideoDetailActivity.getVideoList(activity).get(VideoDetailActivity.getPlayIndex(activity));
            VideoDetailActivity.setVideoName(activity, videosBean.getTitle());
            // The label shows getNextVideoTitle, while the stored video name is the title of the
            // selected video.
            activity.tvVideoName.setText("即将播放 : " + VideoDetailActivity.getNextVideoTitle(activity));
            //播放的相关信息
            VideoDetailActivity.setPlId(activity, videosBean.getPl_id());
            //视频ID
            VideoDetailActivity.setVid(activity, videosBean.getVid());
            int questionNum = videosBean.getQuestion_num() == null ? 0 : Integer.parseInt(videosBean.getQuestion_num());//课后题数
            // Question state is 1 when fewer questions are completed than exist, -1 when the video
            // has none, and 0 when all are done. Example: 1 of 3 gives 1, 0 of 0 gives -1, and 3
            // of 3 gives 0.
            if (videosBean.getComplete_question() < questionNum) {
                VideoDetailActivity.setQuestionState(activity, 1);
            } else {
                if (questionNum == 0) {
                    VideoDetailActivity.setQuestionState(activity, -1);
                } else {
                    VideoDetailActivity.setQuestionState(activity, 0);
                }
            }
            VideoDetailActivity.setImg(activity, videosBean.getImg());
            //更新适配器
            VideoDetailActivity.getVideoListAdapter(activity).setSelectionId(VideoDetailActivity.getPlayIndex(activity));
            activity.mediaController.setLikeState(VideoDetailActivity.isBuy(activity), videosBean.getLiked() == 1, videosBean.getLike());
        } else {
            VideoDetailActivity.getDoExerciseLayout(activity).setVisibility(View.GONE);
            VideoDetailActivity.getVideoListAdapter(activity).notifyDataSetChanged();
            MobclickAgent.onEvent(activity.context,"videodetail_nobuy");
            activity.layoutBtn.setVisibility(View.VISIBLE);
            //未购买
            if (videoDetailBean.getIn_cart() == 0) {
                VideoDetailActivity.setInCart(activity, false);
            } else {
                // Any in_cart value other than 0 counts as in the cart, and the button is then
                // relabelled to go to the cart.
                VideoDetailActivity.setInCart(activity, true);
                activity.btnAddcart.setText("前往购物车");
            }
            //设置视频价格
            activity.tvNowPrice.setText(videoDetailBean.getMprice());
            activity.tvOldPrice.setText(videoDetailBean.getY_mprice());
            // The strike-through line is sized to the measured width of the old-price container
            // plus 2 pixels.
            activity.tvOldPriceLine.setWidth(ViewMeasureUtils.measureViewWidth(activity.llYpriceContainer) + 2);
            //未购买时显示试看视频
            //当前的播放视频ID
            if (videoDetailBean.getTry_video() != null) {
                // The play id is set only when a trial video exists; otherwise it keeps its
                // earlier value.
                VideoDetailActivity.setPlId(activity, videoDetailBean.getTry_video().getPl_id());
            }
            VideoDetailActivity.setVideoName(activity, videoDetailBean.getTitle());
            activity.tvVideoName.setText("即将播放 : " + "预览视频");
            // The preview uses the image and vid of the first video, so the not-bought path needs
            // at least one video in the list.
            VideoDetailActivity.setImg(activity, VideoDetailActivity.getVideoList(activity).get(0).getImg());
            activity.mediaController.setLikeState(VideoDetailActivity.isBuy(activity), false, "0");
            VideoDetailActivity.setVid(activity, VideoDetailActivity.getVideoList(activity).get(0).getVid());
        }
        VideoDetailActivity.setCurrentTab(activity, 1);
        // Runs in both branches. Comments are loaded for getSelectedVideoNo parsed as an integer,
        // so that value must be numeric.
        VideoDetailActivity.loadComments(activity, Integer.parseInt(VideoDetailActivity.getSelectedVideoNo(activity)));
        activity.dismissLoading();

    }
}
