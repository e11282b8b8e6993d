/*
 * Handler callback that drives the live course screen from messages keyed by what. Message 1
 * carries a JSON string: an init type stores the client id, posts it to the server and joins the
 * room once a video id is set, while a msg type appends a parsed discussion item and may scroll to
 * it. Message 3 switches playback to the video whose index is in arg1 and sets its start time.
 * Message 0 connects the chat and sends a heartbeat. All state is read and written through the
 * activity's static accessors.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import com.obvimex.libhttp.model.LiveCourseCenterBean;
import com.obvimex.libhttp.model.LiveDiscussBean;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveCourseMessageCallback implements Handler.Callback{
    public final LiveCourseCenterActivity activity;
    public LiveCourseMessageCallback(LiveCourseCenterActivity liveCourseCenterActivity) {
        this.activity=liveCourseCenterActivity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what==1){
            String result=(String) msg.obj;
            try {
                JSONObject joResult=new JSONObject(result);
                // getString throws JSONException when type is missing; that case and malformed
                // JSON land in the catch below, which only prints the stack trace.
                String type=joResult.getString("type");
                if(type.equals("init")){
                    LiveCourseCenterActivity.setLiveRoomId(activity, joResult.getString("client_id"));
                    // The request sends the client id just stored on the activity, and
                    // LiveBindCallback receives this callback.
                    activity.apiService.postClientInfo(LiveCourseCenterActivity.getLiveRoomId(activity)).enqueue(new LiveBindCallback(this));
                    //加入房间
                    if (LiveCourseCenterActivity.getLiveVideoId(activity)!=-1){
                        // The room is joined only when the video id is not -1; otherwise only the
                        // client id is bound.
                        LiveCourseCenterActivity.joinLiveRoomFor(activity);
                    }
                }else if(type.equals("msg")){
                    JSONObject data=joResult.getJSONObject("data");
                    // Gson maps the data object to LiveDiscussBean by field name. The item goes
                    // into both the activity's list and the adapter, so the two stay the same
                    // length.
                    LiveDiscussBean liveDiscussBean =new Gson().fromJson(data.toString(), LiveDiscussBean.class);
                    //更新数据
                    LiveCourseCenterActivity.getDiscussList(activity).add(liveDiscussBean);
                    LiveCourseCenterActivity.getDiscussAdapter(activity).addItem(liveDiscussBean);
                    LiveCourseCenterActivity.getDiscussLayoutManager(activity).findLastVisibleItemPosition();
                    LiveCourseCenterActivity.getDiscussLayoutManager(activity).findFirstVisibleItemPosition();
                    // The network-prompted flag is set true for each new message and cleared only
                    // when auto-scroll is on, so with auto-scroll off it stays true.
                    LiveCourseCenterActivity.setNetworkPrompted(activity, true);
                    //屏幕自动滚动
                    if (LiveCourseCenterActivity.isAutoPlayEnabledOf(activity)) {
                        LiveCourseCenterActivity.setNetworkPrompted(activity, false);
                        // Scrolls to the last index, size minus one; the item was just added, so
                        // the size is at least one.
                        LiveCourseCenterActivity.getDiscussRecycler(activity).scrollToPosition(LiveCourseCenterActivity.getDiscussAdapter(activity).getItems().size() - 1);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(msg.what==3){
            // arg1 becomes the scroll offset and then the index into the video list, so it must be
            // a valid position; for example, arg1 of 2 selects the third video.
            LiveCourseCenterActivity.setScrollOffset(activity, msg.arg1);
            LiveCourseCenterBean.VideoBean videoBean=LiveCourseCenterActivity.getVideoList(activity).get(LiveCourseCenterActivity.getScrollOffset(activity));
            videoBean.setStatus(2);
            if (!LiveCourseCenterActivity.isLiveStarted(activity)){
                LiveCourseCenterActivity.setSessionStartTime(activity, 0L);
            }else{
                LiveCourseCenterActivity.setLiveStarted(activity, false);
                // On the first switch after live start, the start time is request time minus
                // live_time, times 1000; for example, 1000 and 940 give 60000. The started flag is
                // cleared, so later switches use 0. A live_time that is not a whole number throws
                // NumberFormatException, which nothing here catches.
                LiveCourseCenterActivity.setSessionStartTime(activity, (LiveCourseCenterActivity.getTokenStore(activity).getRequestTime()-Long.parseLong(videoBean.getLive_time()))*1000L);
            }
            LiveCourseCenterActivity.setMobileDataStartTime(activity, 0L);
            // The list refresh runs after the status change above, so the adapter receives the
            // video already set to status 2.
            LiveCourseCenterActivity.getCourseListAdapter(activity).upData(LiveCourseCenterActivity.getVideoList(activity));
            LiveCourseCenterActivity.setPolyvVideoId(activity, videoBean.getPl_id());
            LiveCourseCenterActivity.playVideoFor(activity);
            activity.mediaController.setNextButtonVisible(false);

        }else if(msg.what==0){
            LiveCourseCenterActivity.connectChatFor(activity);
            LiveCourseCenterActivity.sendChatHeartbeatFor(activity);

        }
        // Returning false lets the Handler also run its own handleMessage for every message.
        return false;
    }
}
