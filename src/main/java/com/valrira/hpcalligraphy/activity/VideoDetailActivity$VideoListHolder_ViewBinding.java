/*
 * Binds a VideoListHolder to the five views of the video list page and clears them again. It uses
 * the same lookup-then-null pattern as the course introduction binding, and unbind throws if
 * called twice.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class VideoDetailActivity$VideoListHolder_ViewBinding implements Unbinder {
    public VideoDetailActivity.VideoListHolder target;

    public VideoDetailActivity$VideoListHolder_ViewBinding(VideoDetailActivity.VideoListHolder target, View source) {
        this.target = target;

        // The episode label's id is just ep in the layout while the field is tvEp, so renaming
        // either side must keep this pair in step.
        target.tvEp = Utils.findRequiredViewAsType(source, R.id.ep, "field 'tvEp'", TextView.class);
        target.tvUpdateStatus = Utils.findRequiredViewAsType(source, R.id.tv_update_status, "field 'tvUpdateStatus'", TextView.class);
        target.ivDownloadAll = Utils.findRequiredViewAsType(source, R.id.iv_download_all, "field 'ivDownloadAll'", ImageView.class);
        target.ivVideoShare = Utils.findRequiredViewAsType(source, R.id.iv_video_share, "field 'ivVideoShare'", ImageView.class);
        target.lvVideo = Utils.findRequiredViewAsType(source, R.id.lv_video, "field 'lvVideo'", ListView.class);
    }

    @Override
    public void unbind() {
        VideoDetailActivity.VideoListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEp = null;
        target.tvUpdateStatus = null;
        target.ivDownloadAll = null;
        target.ivVideoShare = null;
        target.lvVideo = null;
    }
}
