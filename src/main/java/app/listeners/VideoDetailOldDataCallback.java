/*
 * Fills the old video detail screen from a course detail response. On success it copies course
 * fields into the activity, appends the videos to the activity's list and reveals the content
 * views, then splits on whether the course was bought. The bought path picks the current video
 * from the target vid or the last studied index, then loads exercise counts, stats, like state,
 * purchase texts and the per-video ranking. The other path shows the buy bar, cart state,
 * course-level stats and a ranking built from at most seven users. All state lives in the activity
 * behind static accessors, so later steps depend on values written by earlier ones.
 */
package app.listeners;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import util.DensityUtil;
import app.image.CircleTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VideoDetailBean;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;

/**
 * 视频详情页数据请求回调
 */
public class VideoDetailOldDataCallback extends HttpCallback<BaseResponse<VideoDetailBean>> {
    public final VideoDetailActivityOld activity;
    /**
     * The video id the user tapped to open the screen; null or empty means the current index comes
     * from the last studied video instead.
     */
    public final String targetVid;

    public VideoDetailOldDataCallback(VideoDetailActivityOld activity, String targetVid) {
        this.activity = activity;
        this.targetVid = targetVid;
    }

    @Override
    public void onError(int code, String message) {
        // Only the server message is shown; the loading, progress and content views keep whatever
        // visibility they had.
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<VideoDetailBean>> call, BaseResponse<VideoDetailBean> response) {
        // The payload is used without a null check, so a success response must carry data.
        VideoDetailBean videoDetailBean = response.getData();
        // Only is_buy == 1 takes the bought path; 0 or any other value takes the not-bought path.
        int is_buy = videoDetailBean.getIs_buy();
        VideoDetailActivityOld.setCourseTitle(activity, videoDetailBean.getTitle());
        VideoDetailActivityOld.getTitleView(activity).setText(VideoDetailActivityOld.getSubtitle(activity));
        // A missing count becomes 0; a present but non-numeric count makes parseInt throw
        // NumberFormatException.
        VideoDetailActivityOld.setVideoNum(activity, null == videoDetailBean.getVideo_num() ? 0 : Integer.parseInt(videoDetailBean.getVideo_num()));
        VideoDetailActivityOld.setTotalVideoNum(activity, null == videoDetailBean.getTotal_video_num() ? 0 : Integer.parseInt(videoDetailBean.getTotal_video_num()));

        //更新标签
        int updateCount = VideoDetailActivityOld.getUpdatedCount(activity) > VideoDetailActivityOld.getPurchasedCount(activity) ? VideoDetailActivityOld.getPurchasedCount(activity) : VideoDetailActivityOld.getUpdatedCount(activity);//判断是已更新数大还是已购数大
        // updateCount is the smaller and totalCount the larger of the activity's updated and
        // purchased counts. For example, updated 12 and purchased 8 give 8 and 12, so the status
        // reads "still updating". Equal counts such as 10 and 10 give the fully updated status.
        int totalCount = VideoDetailActivityOld.getUpdatedCount(activity) > VideoDetailActivityOld.getPurchasedCount(activity) ? VideoDetailActivityOld.getUpdatedCount(activity) : VideoDetailActivityOld.getPurchasedCount(activity);
        String title = totalCount + "集连载，更新至第" + updateCount + "集";
        VideoDetailActivityOld.setUpdateTitle(activity, title);
        String status;
        if (updateCount < totalCount) {
            status = "更新中...";
            status = String.format("共%s集，%s", totalCount, status);
        } else {
            status = "已全部更新";
            status = String.format("共%s集，%s", totalCount, status);
        }
        VideoDetailActivityOld.getUpdateStatusView(activity).setText(status);
        // These texts concatenate raw values, so a null count or author appears as the word null.
        VideoDetailActivityOld.setVideoNumText(activity, "视频：" + videoDetailBean.getVideo_num() + "集");
        VideoDetailActivityOld.setAuthorText(activity, "主讲：" + videoDetailBean.getAuthor());
        VideoDetailActivityOld.setQuestionNumText(activity, "习题：" + videoDetailBean.getQuestion_num() + "题");
        VideoDetailActivityOld.setDescText(activity, videoDetailBean.getDesc());
        // Each loaded response resets the description to collapsed.
        VideoDetailActivityOld.setExpanded(activity, false);

        //加载用户头像
        RequestCreator avatarRequest = Picasso.with(activity.context).load(videoDetailBean.getMy_avatar());
        // Picasso loads the avatar asynchronously with a circular crop, so the image appears after
        // this method has returned.
        avatarRequest.transform(new CircleTransform());
        avatarRequest.into(VideoDetailActivityOld.getAvatarView(activity));

        // Appends to the activity's shared list, which the layout sizing, the item loops and the
        // index lookups below all read.
        VideoDetailActivityOld.getVideoItems(activity).addAll(videoDetailBean.getVideos());//对items进行赋值
        // The list height setup receives 140 dp converted to pixels together with the item count
        // taken after the append.
        VideoDetailActivityOld.setupListLayout(
                activity,
                VideoDetailActivityOld.getVideoRecycler(activity),
                DensityUtil.dipToPx(activity.context, 140f),
                VideoDetailActivityOld.getVideoItems(activity).size()
        );
        // The adapter is attached after the items are appended, so it sees the full list.
        VideoDetailActivityOld.getVideoRecycler(activity).setAdapter(VideoDetailActivityOld.getVideoAdapter(activity));
        //View初始化
        if (VideoDetailActivityOld.getPlayHintView(activity).getVisibility() == View.GONE) {
            VideoDetailActivityOld.getPlayHintView(activity).setVisibility(View.VISIBLE);
        }
        if (VideoDetailActivityOld.getBuyPromptText(activity).getVisibility() == View.GONE) {
            VideoDetailActivityOld.getBuyPromptText(activity).setVisibility(View.VISIBLE);
        }
        // The loading and progress views are swapped out for the content view before either
        // purchase branch runs.
        VideoDetailActivityOld.getLoadingView(activity).setVisibility(View.GONE);
        VideoDetailActivityOld.getProgressView(activity).setVisibility(View.GONE);
        VideoDetailActivityOld.getContentView(activity).setVisibility(View.VISIBLE);
        if (is_buy==1) {//已购买该课程
            VideoDetailActivityOld.setPurchased(activity, true);
            VideoDetailActivityOld.getBuyLayout(activity).setVisibility(View.GONE);
            VideoDetailActivityOld.getBuyPriceView(activity).setTextColor(Color.rgb(0, 183, 238));

            // Each item is scanned. Every pass overwrites the free flag, so the flag ends up
            // holding the last item's value. A null dateline becomes an empty string. Each vid
            // match sets the current index, so the last match wins, and no match leaves the index
            // as it was.
            if (!TextUtils.isEmpty(targetVid)) {//用户点击课集跳入
                int itemCount = (VideoDetailActivityOld.getVideoItems(activity) == null) ? 0 : VideoDetailActivityOld.getVideoItems(activity).size();
                VideoDetailBean.VideosBean item;
                for (int i = 0; i < itemCount; i++) {
                    item = VideoDetailActivityOld.getVideoItems(activity).get(i);
                    VideoDetailActivityOld.setVideoFree(activity, Integer.parseInt(item.getIsfree())==1);//是否是免费
                    if (null == item.getDateline()) {
                        item.setDateline("");
                    }
                    if (targetVid.equals(item.getVid())) {
                        VideoDetailActivityOld.setCurrentIndex(activity, i);
                    }
                }
            }else{
                // last_study is used directly as a list index, so it must lie within the video
                // list.
                VideoDetailActivityOld.setCurrentIndex(activity, videoDetailBean.getLast_study());
            }
            // 可以做题处理
            final VideoDetailBean.ExerciseBean exerciseBean = videoDetailBean.getExercise();
            // With no exercise object, the exercise id, counts and count text are left untouched.
            if (null != exerciseBean) {
                VideoDetailActivityOld.setExerciseId(activity, exerciseBean.getId());
                if (VideoDetailActivityOld.getExerciseId(activity) != null) {
                    if (exerciseBean.getQ_num() != null) {
                        // A non-numeric q_num throws. The exercise layout is shown only when the
                        // count is above 0; otherwise it keeps its current visibility.
                        VideoDetailActivityOld.setQuestionCount(activity, Integer.parseInt(videoDetailBean.getExercise().getQ_num()));
                        if (VideoDetailActivityOld.getQuestionCount(activity)>0){
                            VideoDetailActivityOld.getExerciseLayout(activity).setVisibility(View.VISIBLE);
                        }
                    } else {
                        VideoDetailActivityOld.setQuestionCount(activity, 0);
                    }

                    if (exerciseBean.getDoX() != null) {
                        VideoDetailActivityOld.setDoneCount(activity, Integer.parseInt(videoDetailBean.getExercise().getDoX()));
                    } else {
                        VideoDetailActivityOld.setDoneCount(activity, 0);
                    }
                    // The count text reads done over total, for example "(2/5)" for two of five
                    // questions done.
                    VideoDetailActivityOld.getQuestionCountView(activity).setText("(" + VideoDetailActivityOld.getDoneCount(activity) + "/" + VideoDetailActivityOld.getQuestionCount(activity) + ")");
                }
            }
            // get throws IndexOutOfBoundsException if the current index is outside the video list.
            VideoDetailBean.VideosBean videosBean = VideoDetailActivityOld.getVideoItems(activity).get(VideoDetailActivityOld.getCurrentIndex(activity));
            VideoDetailActivityOld.setVideoTitle(activity, videosBean.getTitle());
            // The now playing view and the play hint both read the now playing title after the
            // video title has been set.
            VideoDetailActivityOld.getNowPlayingView(activity).setText(VideoDetailActivityOld.getNowPlayingTitle(activity));
            VideoDetailActivityOld.getPlayHintView(activity).setText("即将播放 : " + VideoDetailActivityOld.getNowPlayingTitle(activity));//正在播放的视频标题
            VideoDetailActivityOld.setPlId(activity, videosBean.getPl_id());
            VideoDetailActivityOld.setCurrentVid(activity, videosBean.getVid());
            // This cover image is replaced further down by the current video's own image.
            VideoDetailActivityOld.setCoverImage(activity, VideoDetailActivityOld.getFirstImage(activity));
            //Stats
            VideoDetailActivityOld.getUpdateTipView(activity).setVisibility(View.GONE);
            VideoDetailActivityOld.getStatView(activity).setText("准确率：" + videosBean.getRate_rate() + "%");
            VideoDetailActivityOld.getQuestionView(activity).setText("习题：" + videosBean.getQuestion_num() + "题");
            // A null question_num counts as 0. Completion state is 1 while fewer questions are
            // done than exist, for example 3 of 5. It is -1 when there are no questions, and 0
            // when all are done, for example 5 of 5.
            int questionCount = (videosBean.getQuestion_num() == null) ? 0 : Integer.parseInt(videosBean.getQuestion_num());
            if (videosBean.getComplete_question() < questionCount) {
                VideoDetailActivityOld.setCompleteState(activity, 1);
            } else {
                if (questionCount == 0) {
                    VideoDetailActivityOld.setCompleteState(activity, -1);
                } else {
                    VideoDetailActivityOld.setCompleteState(activity, 0);
                }
            }
            // Like
            if (videosBean.getLiked() == 0) {
                // A liked value of 0 shows the unliked icon; any other value shows the liked icon.
                VideoDetailActivityOld.getLikeIcon(activity).setImageResource(R.drawable.un_like);
            } else {
                VideoDetailActivityOld.getLikeIcon(activity).setImageResource(R.drawable.already_like);
            }
            VideoDetailActivityOld.getLikeCountView(activity).setText(videosBean.getLike());

            // Highlights the row at the chosen current index in the video list adapter.
            VideoDetailActivityOld.getVideoAdapter(activity).changeselected(VideoDetailActivityOld.getCurrentIndex(activity));

            // 已经购买了设置课程如下
            if (VideoDetailActivityOld.getChecker(activity).hasFinished(VideoDetailActivityOld.getCourseId(activity))) {
                // When the checker reports the course id as finished, the buy button stops
                // responding to clicks and shows the bought texts. Otherwise it is clickable with
                // the buy texts.
                VideoDetailActivityOld.getBuyButton(activity).setClickable(false);
                VideoDetailActivityOld.getBuyText(activity).setText(activity.getString(R.string.bought));
                VideoDetailActivityOld.getActionText(activity).setText(activity.getString(R.string.detailing));
            } else {
                VideoDetailActivityOld.getBuyButton(activity).setClickable(true);
                VideoDetailActivityOld.getBuyText(activity).setText(activity.getString(R.string.public_buy));
                VideoDetailActivityOld.getActionText(activity).setText(activity.getString(R.string.buy_to_detail));
            }
            VideoDetailActivityOld.getCreditsView(activity).setText("积分：" + videosBean.getTotal_cridits() + "分");
            VideoDetailActivityOld.getQuestionBtn(activity).setText("做题（" + videosBean.getComplete_question() + "/" + videosBean.getQuestion_num() + "）");
            VideoDetailActivityOld.getRemarkView(activity).setText(videosBean.getRemark());
            VideoDetailActivityOld.getIntroTab(activity).setText("视频简介");
            VideoDetailActivityOld.setDesc(activity, videosBean.getDesc());
            // Concatenating with an empty string turns a null description into the text null
            // rather than passing null.
            VideoDetailActivityOld.getDescView(activity).setContent("" + VideoDetailActivityOld.getDescription(activity));
            VideoDetailActivityOld.getRankTab(activity).setText("排名");
            VideoDetailActivityOld.setCoverImage(activity, videosBean.getImg());
            // 设置排名
            VideoDetailActivityOld.getRankItems(activity).addAll(videosBean.getRank());
            // The media controller gets the purchased flag, whether the video is liked (exactly
            // 1), and the raw like count string.
            VideoDetailActivityOld.getMediaController(activity).setLikeState(
                    VideoDetailActivityOld.isPurchased(activity),
                    videosBean.getLiked() == 1,
                    videosBean.getLike()
            );
            // The playing vid comes from the activity's initial vid, not from the video chosen
            // above.
            VideoDetailActivityOld.setPlayingVid(activity, VideoDetailActivityOld.getInitialVid(activity));
            // The rank list is sized with 56 dp per setup call and the rank item count after the
            // append, then its adapter is attached.
            VideoDetailActivityOld.setupListLayout(
                    activity,
                    VideoDetailActivityOld.getRankRecyclerView(activity),
                    DensityUtil.dipToPx(activity.context, 56f),
                    VideoDetailActivityOld.getRankItems(activity).size()
            );
            VideoDetailActivityOld.getRankRecyclerView(activity).setAdapter(VideoDetailActivityOld.getRankAdapter(activity));
        } else {// 未购买该课程
            VideoDetailActivityOld.setPurchased(activity, false);
            // Records an analytics event each time an unbought course's details load.
            MobclickAgent.onEvent(activity.context, "videodetail_nobuy");
            VideoDetailActivityOld.getBuyLayout(activity).setVisibility(View.VISIBLE);
            VideoDetailActivityOld.getRemarkView(activity).setText("评论");//评论
            // in_cart 0 means not in the cart; any other value marks it in the cart and changes
            // the cart text.
            if(videoDetailBean.getIn_cart()==0){
                VideoDetailActivityOld.setInCart(activity, false);
            }else{
                VideoDetailActivityOld.setInCart(activity, true);
                VideoDetailActivityOld.getCartText(activity).setText("前往购物车");
            }
            // Without a trial video, the play list id keeps its previous value.
            if(videoDetailBean.getTry_video()!=null){
                VideoDetailActivityOld.setPlId(activity, videoDetailBean.getTry_video().getPl_id());
            }
            VideoDetailActivityOld.setVideoTitle(activity, videoDetailBean.getTitle());
            VideoDetailActivityOld.getNowPlayingView(activity).setText(VideoDetailActivityOld.getNowPlayingTitle(activity));
            VideoDetailActivityOld.getPlayHintView(activity).setText("即将播放 : 预览视频");
            VideoDetailActivityOld.getLikeCountView(activity).setText(videoDetailBean.getLike());
            // As in the bought path, each pass overwrites the free flag, so the flag ends up
            // holding the last video's value.
            int itemCount = (VideoDetailActivityOld.getVideoItems(activity) == null) ? 0 : VideoDetailActivityOld.getVideoItems(activity).size();
            VideoDetailBean.VideosBean item;
            for (int i = 0; i < itemCount; i++) {
                item = VideoDetailActivityOld.getVideoItems(activity).get(i);
                VideoDetailActivityOld.setVideoFree(activity, Integer.parseInt(item.getIsfree())==1);//是否是免费
            }
            // get(0) requires at least one video in the list, or it throws
            // IndexOutOfBoundsException.
            VideoDetailBean.VideosBean videoBean = VideoDetailActivityOld.getVideoItems(activity).get(0);
            if (videoBean.getLiked() == 0) {
                VideoDetailActivityOld.getLikeIcon(activity).setImageResource(R.drawable.un_like);
            } else {
                VideoDetailActivityOld.getLikeIcon(activity).setImageResource(R.drawable.already_like);
            }
            VideoDetailActivityOld.getVideoAdapter(activity).changeselected(1000);
            VideoDetailActivityOld.getQuestionBtn(activity).setText("做题"); // 做题
            VideoDetailActivityOld.getBuyerCountView(activity).setText(videoDetailBean.getBuyer_num() + "人已购买");//已购
            // These texts come from the course-level counts in the response rather than from the
            // activity's counts.
            VideoDetailActivityOld.getUpdateTipView(activity).setText(videoDetailBean.getTotal_video_num() + "集连载，更新至第" + videoDetailBean.getVideo_num() + "集");
            VideoDetailActivityOld.getStatView(activity).setText("视频：" + videoDetailBean.getVideo_num() + "集");
            VideoDetailActivityOld.getQuestionView(activity).setText("习题：" + videoDetailBean.getQuestion_num() + "题");
            VideoDetailActivityOld.getCreditsView(activity).setText("积分:" + videoDetailBean.getCridits_num() + "分");
            VideoDetailActivityOld.setDesc(activity, videoDetailBean.getDesc());
            VideoDetailActivityOld.getDescView(activity).setContent("" + VideoDetailActivityOld.getDescription(activity));
            VideoDetailActivityOld.setCoverImage(activity, VideoDetailActivityOld.getVideoItems(activity).get(0).getImg());
            // The user list is dereferenced directly, so the response must contain one; an empty
            // list adds no rank items.
            int renkCount = videoDetailBean.getUser().size();
            // 排名设置
            if (renkCount > 0) {
                // At most seven users become rank items, taken from the front of the list. For
                // example, 10 users give 7 items and 4 users give 4. Only each user's avatar is
                // copied into a new rank entry.
                if (renkCount > 7) {
                    // 只取排名前七的用户
                    VideoDetailBean.UserBean userBean;
                    VideoDetailBean.VideosBean.RankBean rankBean;
                    for (int i = 0; i < 7; i++) {
                        userBean = videoDetailBean.getUser().get(i);
                        rankBean = new VideoDetailBean.VideosBean.RankBean();
                        rankBean.setAvatar(userBean.getAvatar());
                        VideoDetailActivityOld.getRankItems(activity).add(rankBean);
                    }
                } else {
                    // 不大于七个直接全部加入
                    VideoDetailBean.UserBean userBean;
                    VideoDetailBean.VideosBean.RankBean rankBean;
                    for (int i = 0; i < renkCount; i++) {
                        userBean = videoDetailBean.getUser().get(i);
                        rankBean = new VideoDetailBean.VideosBean.RankBean();
                        rankBean.setAvatar(userBean.getAvatar());
                        VideoDetailActivityOld.getRankItems(activity).add(rankBean);
                    }
                }
            }
            // An unbought course shows the controller as not liked with a like count of "0".
            VideoDetailActivityOld.getMediaController(activity).setLikeState(VideoDetailActivityOld.isPurchased(activity), false, "0");
            // Playback starts from the first video's vid, the same item whose image became the
            // cover.
            VideoDetailActivityOld.setPlayingVid(activity, VideoDetailActivityOld.getVideoItems(activity).get(0).getVid());
            // The rank list is sized and bound only after the rank items above have been appended.
            VideoDetailActivityOld.setupListLayout(activity,
                    VideoDetailActivityOld.getRankRecyclerView(activity),
                    DensityUtil.dipToPx(activity.context, 56f),
                    VideoDetailActivityOld.getRankItems(activity).size());
            VideoDetailActivityOld.getRankRecyclerView(activity).setAdapter(VideoDetailActivityOld.getRankAdapter(activity));
        }
    }
}
