/*
 * Makes a span in news text open a video. Each span carries its own course and video id, fixed at
 * construction. A tap clears the view highlight and then starts the video detail screen with those
 * ids.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valrira.hpcalligraphy.activity.NewsDetailActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

/**
 * {@link NewsDetailActivity} 富文本中视频链接的 {@link ClickableSpan}：
 * 点击时先调用 NewsDetailActivity.clearViewHighlight(activity, widget)，再携带 cid/vid 两个参数跳转到
 * {@link VideoDetailActivity}。
 */
public class VideoLinkSpan extends ClickableSpan {

    private final NewsDetailActivity activity;
    private final String courseId;
    private final String videoId;

    public VideoLinkSpan(NewsDetailActivity activity, String courseId, String videoId) {
        this.activity = activity;
        this.courseId = courseId;
        this.videoId = videoId;
    }

    @Override
    public void onClick(View widget) {
        NewsDetailActivity.clearViewHighlight(activity, widget);
        Intent intent = new Intent(activity, VideoDetailActivity.class);
        Bundle bundle = new Bundle();
        // The receiving screen has to read the same "cid" and "vid" keys; the ids are put in as
        // given, including null.
        bundle.putString("cid", courseId);
        bundle.putString("vid", videoId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
