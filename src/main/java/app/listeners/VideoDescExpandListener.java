/*
 * Expands or collapses the video description on the old video detail screen and logs an analytics
 * event that depends on purchase state. The activity's expanded flag selects the branch and is
 * flipped at the end of each one.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.umeng.analytics.MobclickAgent;

import util.DensityUtil;

public class VideoDescExpandListener implements View.OnClickListener {
    public final VideoDetailActivityOld activity;

    public VideoDescExpandListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The event name differs by whether the video was bought, and it is sent on both expanding
        // and collapsing.
        if (VideoDetailActivityOld.isBought(activity)) {
            //购买后点击简介
            MobclickAgent.onEvent(activity.context, "video_havebuy_video_desc");
        } else {
            //未购买点击简介
            MobclickAgent.onEvent(activity.context, "video_nobuy_video_desc");
        }

        // Collapsing sets a single line, fixes the container at 30 dp converted to pixels, and
        // strips newlines so the text fits one line.
        if (VideoDetailActivityOld.isDescExpanded(activity)) {
            VideoDetailActivityOld.getDescView(activity).setSingleLine();
            VideoDetailActivityOld.getDescLayout(activity).getLayoutParams().height = DensityUtil.dp2px(activity.context, 30);
            String desc = VideoDetailActivityOld.getDescription(activity).replace("\n", "");
            VideoDetailActivityOld.getDescView(activity).setContent(desc);
            VideoDetailActivityOld.getDescToggleText(activity).setText(R.string.load_open);
            VideoDetailActivityOld.setDescExpanded(activity, false);
        } else {
            // Expanding lets the container wrap its content and turns each newline into "<br/>"
            // before setting the content.
            VideoDetailActivityOld.getDescLayout(activity).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            VideoDetailActivityOld.getDescView(activity).setExpand();
            String desc = VideoDetailActivityOld.getDescription(activity).replace("\n", "<br/>");
            VideoDetailActivityOld.getDescView(activity).setContent(desc);
            VideoDetailActivityOld.getDescToggleText(activity).setText(R.string.load_colsed);
            // The flag is set last in each branch, so the next click takes the opposite branch.
            VideoDetailActivityOld.setDescExpanded(activity, true);
        }
    }
}
