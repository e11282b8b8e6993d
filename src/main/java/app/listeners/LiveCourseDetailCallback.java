/*
 * Handles the live-course detail response. It first fills the chapter header and booking state,
 * then classifies each video by comparing its live window with the request time. After that it
 * either starts the live video at once or shows and schedules the next one. All shared state
 * (video list, played positions, live flag, like and share counts, video ids) lives in the
 * activity and is written through its static accessors. The first of the sorted played positions
 * travels as arg1 of a what=3 message to the activity's handler. The callback ends by loading
 * discussions and refreshing the course list adapter.
 */
package app.listeners;

import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LiveCourseCenterBean;

import java.util.Collections;

import app.util.DateUtils;
import retrofit2.Call;

public class LiveCourseDetailCallback extends HttpCallback<BaseResponse<LiveCourseCenterBean>> {
    public final LiveCourseCenterActivity activity;

    public LiveCourseDetailCallback(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        // The server's message is shown as is, and no other state changes on failure.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<LiveCourseCenterBean>> call, BaseResponse<LiveCourseCenterBean> baseResponse) {
        LiveCourseCenterBean liveCourseCenterBean = baseResponse.getData();
        // With no data, nothing is updated, not even the course list adapter.
        if (liveCourseCenterBean != null) {
            LiveCourseCenterBean.ChapterBean chapterBean = liveCourseCenterBean.getChapter();
            if (chapterBean != null) {
                // The title gets " :" appended, so a title of "Chapter 1" shows as "Chapter 1 :".
                LiveCourseCenterActivity.getCatalogTitle(activity).setText(chapterBean.getTitle() + " :");
                LiveCourseCenterActivity.getCatalogHint(activity).setText(chapterBean.getDescr());
                // An isbook value of 1 marks the course as already booked: landscape is locked and
                // the order button turns gray with its booked label. Any other value unlocks
                // landscape but leaves the button as it was.
                if (chapterBean.getIsbook() == 1) {

                    LiveCourseCenterActivity.setLandscapeLocked(activity, true);

                    activity.tvOrder.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.gray2));
                    activity.tvOrder.setText("已预约");

                } else {
                    LiveCourseCenterActivity.setLandscapeLocked(activity, false);

                }
            }

            // The video list stored here is the one read back throughout the rest of this method,
            // and it is also the list handed to the adapter.
            LiveCourseCenterActivity.setVideoList(activity, liveCourseCenterBean.getVideo());

            if (LiveCourseCenterActivity.getVideoList(activity) != null) {
                for (int i = 0; i < LiveCourseCenterActivity.getVideoList(activity).size(); i++) {
                    LiveCourseCenterBean.VideoBean videoBean = LiveCourseCenterActivity.getVideoList(activity).get(i);
                    // A video with no live time only gets status 0 and is never added to the
                    // played positions.
                    if (TextUtils.isEmpty(videoBean.getLive_time())) {
                        videoBean.setStatus(0);
                    } else {
                        // Both values are parsed as long seconds, since the schedule delay below
                        // multiplies the difference by 1000. A non-numeric value throws
                        // NumberFormatException.
                        long start = Long.parseLong(videoBean.getLive_time());
                        long len = Long.parseLong(videoBean.getTimelen());
                        // The live window is half-open: with start 1000 and length 600, request
                        // times from 1000 to 1599 count as live, and 1600 does not.
                        if (LiveCourseCenterActivity.getTokenStore(activity).getRequestTime() >= start && LiveCourseCenterActivity.getTokenStore(activity).getRequestTime() < (start + len)) {
                            //获取正在直播的视频状态
                            LiveCourseCenterActivity.setLiveStarted(activity, true);
                            // The like and share counts come from the live video; an empty string
                            // shows "0" and stores 0.
                            if (TextUtils.isEmpty(videoBean.getLike())) {
                                activity.tvLikeNum.setText("0");
                                LiveCourseCenterActivity.setLikeCount(activity, 0);
                            } else {
                                activity.tvLikeNum.setText(videoBean.getLike());
                                // The like count is parsed to int and kept as the like
                                // count; a non-numeric value throws NumberFormatException.
                                LiveCourseCenterActivity.setLikeCount(activity, Integer.parseInt(videoBean.getLike()));
                            }

                            if (TextUtils.isEmpty(videoBean.getShare())) {
                                activity.tvShareNum.setText("0");
                                LiveCourseCenterActivity.setShareCount(activity, 0);
                            } else {
                                activity.tvShareNum.setText(videoBean.getShare());
                                LiveCourseCenterActivity.setShareCount(activity, Integer.parseInt(videoBean.getShare()));
                            }

                            // An isshare value of 0 shows the share-to-unlock button. The button
                            // is not hidden here for other values.
                            if (videoBean.getIsshare() == 0) { //没有分享
                                activity.unlockContainer.setVisibility(View.VISIBLE); //显示分享解锁按钮
                            }
                            if (videoBean.getIslike() == 1) { //已赞
                                activity.itvLikeIcon.setVisibility(View.GONE);
                                activity.ivVideoLiked.setVisibility(View.VISIBLE);
                                activity.likeContainer.setEnabled(false);
                            }
                            // An empty vid stores 0 as the live video id. A non-numeric vid throws
                            // NumberFormatException.
                            if (TextUtils.isEmpty(videoBean.getVid())) {
                                LiveCourseCenterActivity.setLiveVideoId(activity, 0);
                            } else {
                                LiveCourseCenterActivity.setLiveVideoId(activity, Integer.parseInt(videoBean.getVid()));
                            }
                            LiveCourseCenterActivity.setLiveVideoRecordId(activity, videoBean.getLid());
                            // The live video's index is added to the played positions, so it takes
                            // part in the sort below.
                            LiveCourseCenterActivity.getPlayedPositions(activity).add(i);
                        } else {
                            // A timed video outside its window gets status 1 and its index is
                            // still added to the played positions. The live video's status is not
                            // set here.
                            videoBean.setStatus(1);
                            LiveCourseCenterActivity.getPlayedPositions(activity).add(i);
                        }
                    }
                }
                //排序一下
                Collections.sort(LiveCourseCenterActivity.getPlayedPositions(activity), new LiveTimeComparator(this));
                //当直播没有时显示最近的视频
                if (!LiveCourseCenterActivity.isLiveStarted(activity)) {
                    // Reached when nothing is live. An empty position list means no video has a
                    // live time.
                    if (LiveCourseCenterActivity.getPlayedPositions(activity).size() == 0) {
                        // The disorder flag is read as a 1-based index into the video list. For
                        // example, "2" selects the video at index 1, whose like state and counts
                        // are then shown.
                        if (!TextUtils.isEmpty(LiveCourseCenterActivity.getDisorderFlag(activity))) {
                            LiveCourseCenterBean.VideoBean videoBean = LiveCourseCenterActivity.getVideoList(activity).get(Integer.parseInt(LiveCourseCenterActivity.getDisorderFlag(activity)) - 1);
                            if (videoBean.getIslike() == 1) { //已赞
                                activity.itvLikeIcon.setVisibility(View.GONE);
                                activity.ivVideoLiked.setVisibility(View.VISIBLE);
                                activity.likeContainer.setEnabled(false);
                            }
                            if (TextUtils.isEmpty(videoBean.getLike())) {
                                activity.tvLikeNum.setText("0");
                                LiveCourseCenterActivity.setLikeCount(activity, 0);
                            } else {
                                activity.tvLikeNum.setText(videoBean.getLike());
                                LiveCourseCenterActivity.setLikeCount(activity, Integer.parseInt(videoBean.getLike()));
                            }
                            if (TextUtils.isEmpty(videoBean.getShare())) {
                                activity.tvShareNum.setText("0");
                                LiveCourseCenterActivity.setShareCount(activity, 0);
                            } else {
                                activity.tvShareNum.setText(videoBean.getShare());
                                LiveCourseCenterActivity.setShareCount(activity, Integer.parseInt(videoBean.getShare()));
                            }
                        }

                        // The finished-series text is shown and the live time hidden whether or
                        // not a disorder flag was set.
                        activity.tvVideoName.setText("该课程系列视频已直播完成");
                        activity.tvLiveTime.setVisibility(View.GONE);
                        activity.rlNextVideo.setVisibility(View.VISIBLE);
                    } else {
                        // The first sorted position gives the video shown as next; its order
                        // depends on LiveTimeComparator.
                        LiveCourseCenterBean.VideoBean videoBean = LiveCourseCenterActivity.getVideoList(activity).get(LiveCourseCenterActivity.getPlayedPositions(activity).get(0));
                        long timeStamp = Long.parseLong(videoBean.getLive_time());
                        if (TextUtils.isEmpty(videoBean.getLike())) {
                            activity.tvLikeNum.setText("0");
                            LiveCourseCenterActivity.setLikeCount(activity, 0);
                        } else {
                            activity.tvLikeNum.setText(videoBean.getLike());
                            LiveCourseCenterActivity.setLikeCount(activity, Integer.parseInt(videoBean.getLike()));
                        }
                        if (TextUtils.isEmpty(videoBean.getShare())) {
                            activity.tvShareNum.setText("0");
                            LiveCourseCenterActivity.setShareCount(activity, 0);
                        } else {
                            activity.tvShareNum.setText(videoBean.getShare());
                            LiveCourseCenterActivity.setShareCount(activity, Integer.parseInt(videoBean.getShare()));
                        }

                        if (TextUtils.isEmpty(videoBean.getVid())) {
                            LiveCourseCenterActivity.setLiveVideoId(activity, 0);
                        } else {
                            LiveCourseCenterActivity.setLiveVideoId(activity, Integer.parseInt(videoBean.getVid()));
                        }
                        LiveCourseCenterActivity.setLiveVideoRecordId(activity, videoBean.getLid());

                        Message message = Message.obtain();
                        message.what = 3;
                        message.arg1 = LiveCourseCenterActivity.getPlayedPositions(activity).get(0);
                        // The delay is the time until the video starts, in milliseconds. Example:
                        // live time 1000 and request time 940 give 60 × 1000 = 60000 ms. For a
                        // start time already passed the delay is negative, which Handler treats as
                        // zero.
                        LiveCourseCenterActivity.getHandler(activity).sendMessageDelayed(message, (timeStamp - LiveCourseCenterActivity.getTokenStore(activity).getRequestTime()) * 1000);
                        activity.tvVideoName.setText(videoBean.getTitle());
                        // The live time is formatted as month-day and hour:minute for the
                        // next-video label.
                        activity.tvLiveTime.setText(DateUtils.formatTimestamp(timeStamp, "MM-dd HH:mm"));
                        // When the video has not been shared, the unlock button replaces the title
                        // and time.
                        if (videoBean.getIsshare() == 0) { //没有分享
                            activity.unlockContainer.setVisibility(View.VISIBLE); //显示分享解锁按钮
                            activity.tvLiveTime.setVisibility(View.GONE);
                            activity.tvVideoName.setVisibility(View.GONE);
                        }
                        activity.rlNextVideo.setVisibility(View.VISIBLE);
                        if (videoBean.getIslike() == 1) { //已赞
                            activity.itvLikeIcon.setVisibility(View.GONE);
                            activity.ivVideoLiked.setVisibility(View.VISIBLE);
                            activity.likeContainer.setEnabled(false);
                        }
                    }
                } else { //直播视频开始直播了
                    // When a video is live, the message goes out at once, with the first sorted
                    // position as arg1.
                    Message message = Message.obtain();
                    message.what = 3;
                    message.arg1 = LiveCourseCenterActivity.getPlayedPositions(activity).get(0);
                    LiveCourseCenterActivity.getHandler(activity).sendMessage(message);

                }
                // Discussions are loaded only when the video list is not null.
                LiveCourseCenterActivity.loadDiscussListFor(activity);
            }
            // The adapter is refreshed with whatever video list was stored, null included.
            LiveCourseCenterActivity.getCourseListAdapter(activity).upData(LiveCourseCenterActivity.getVideoList(activity));
        }
    }
}
