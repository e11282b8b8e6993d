package com.valrira.hpcalligraphy.activity;

import binding.ViewBindingUtils;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.util.MediaController;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * 直播课程中心
 */
public class LiveCourseCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. unbind reads it once and nulls it, so a repeated call
   * is caught.
   */
  public LiveCourseCenterActivity target;

  /**
   * Assigns every view field of the activity from source by resource id. Each id must exist in the
   * layout source was inflated from, and the activity's fields must stay non-private so this class
   * can write them.
   */
  public LiveCourseCenterActivity_ViewBinding(LiveCourseCenterActivity target, View source) {
    this.target = target;

    // The Class argument gives the type each field receives. If a view's widget type changes in
    // the layout, change it here and in the activity's field too.
    target.ivvVideo = ViewBindingUtils.findRequiredViewAsType(source, R.id.ivv_video, "field 'ivvVideo'", PolyvVideoView.class);
    target.progressBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imageLogo = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.layoutProgress = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.tvType = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvValue = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.layoutChange = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_change, "field 'layoutChange'", LinearLayout.class);
    target.layoutVideo = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    target.tlTab = ViewBindingUtils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    target.tvOrder = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.likeContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.like_container, "field 'likeContainer'", RelativeLayout.class);
    target.tvLikeAdd = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_like_add, "field 'tvLikeAdd'", TextView.class);
    target.itvLikeIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.itv_like_icon, "field 'itvLikeIcon'", IconTextView.class);
    target.tvLikeNum = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.shareContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.share_container, "field 'shareContainer'", RelativeLayout.class);
    target.itvShareIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.itv_share_icon, "field 'itvShareIcon'", IconTextView.class);
    target.tvShareNum = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.llContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.etDiscuss = ViewBindingUtils.findRequiredViewAsType(source, R.id.et_discuss, "field 'etDiscuss'", EditText.class);
    target.rootView = ViewBindingUtils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.ivBack = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvVideoName = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvLiveTime = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.rlNextVideo = ViewBindingUtils.findRequiredViewAsType(source, R.id.rl_next_video, "field 'rlNextVideo'", RelativeLayout.class);
    target.ivUnlockBack = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_unlock_back, "field 'ivUnlockBack'", ImageView.class);
    target.unlockContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.unlock_container, "field 'unlockContainer'", FrameLayout.class);
    target.ivUnlock = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_unlock, "field 'ivUnlock'", ImageView.class);
    target.flLikeContainer = ViewBindingUtils.findRequiredViewAsType(source, R.id.fl_like_container, "field 'flLikeContainer'", FrameLayout.class);
    target.ivVideoLiked = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_video_liked, "field 'ivVideoLiked'", ImageView.class);
    // Uses the app's own MediaController class from the import, not the platform widget of the
    // same name.
    target.mediaController = ViewBindingUtils.findRequiredViewAsType(source, R.id.mediaController, "field 'mediaController'", MediaController.class);
  }

  /**
   * Mirrors the constructor: every field assigned there is nulled here. A field added to one list
   * belongs in the other.
   */
  @Override
  public void unbind() {
    LiveCourseCenterActivity target = this.target;
    // Throws on a second call instead of nulling the fields of an already released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references means these fields no longer keep the video view and other widgets
    // reachable after unbinding.
    target.ivvVideo = null;
    target.progressBar = null;
    target.imageLogo = null;
    target.layoutProgress = null;
    target.tvType = null;
    target.tvValue = null;
    target.layoutChange = null;
    target.layoutVideo = null;
    target.tlTab = null;
    target.vpContainer = null;
    target.tvOrder = null;
    target.likeContainer = null;
    target.tvLikeAdd = null;
    target.itvLikeIcon = null;
    target.tvLikeNum = null;
    target.shareContainer = null;
    target.itvShareIcon = null;
    target.tvShareNum = null;
    target.llContainer = null;
    target.etDiscuss = null;
    target.rootView = null;
    target.ivBack = null;
    target.tvVideoName = null;
    target.tvLiveTime = null;
    target.rlNextVideo = null;
    target.ivUnlockBack = null;
    target.unlockContainer = null;
    target.ivUnlock = null;
    target.flLikeContainer = null;
    target.ivVideoLiked = null;
    target.mediaController = null;
  }
}
