/*
 * Wires the live course center screen's thirty-one view fields to the inflated layout and releases
 * them again. The bound views include a PolyvVideoView player with its progress and logo overlay,
 * a support TabLayout with a ViewPager, and like and share counters built from IconTextView and
 * TextView. The screen also has a discussion EditText, unlock and next-video areas, and the app's
 * own MediaController. The constructor writes each resolved view straight into the activity's
 * fields. unbind clears target first and then nulls the same thirty-one fields.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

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
   * Non-null from construction until the first unbind; unbind uses its nullness to detect a
   * repeated call.
   */
  public LiveCourseCenterActivity target;

  /**
   * Every lookup is required: a missing id or a view of another class stops construction with an
   * exception that names the field. The layout therefore has to define all thirty-one ids with
   * matching types.
   */
  public LiveCourseCenterActivity_ViewBinding(LiveCourseCenterActivity target, View source) {
    this.target = target;

    // The player must be the Polyv SDK's PolyvVideoView or a subclass, or the type check throws.
    target.ivvVideo = Utils.findRequiredViewAsType(source, R.id.ivv_video, "field 'ivvVideo'", PolyvVideoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.layoutChange = Utils.findRequiredViewAsType(source, R.id.layout_change, "field 'layoutChange'", LinearLayout.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    // These are the Android support library TabLayout and ViewPager classes, so the layout must
    // declare those classes for the cast to succeed.
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.likeContainer = Utils.findRequiredViewAsType(source, R.id.like_container, "field 'likeContainer'", RelativeLayout.class);
    target.tvLikeAdd = Utils.findRequiredViewAsType(source, R.id.tv_like_add, "field 'tvLikeAdd'", TextView.class);
    // The like and share icons are bound as the app's IconTextView rather than a plain TextView,
    // so the layout must declare that custom class for both ids.
    target.itvLikeIcon = Utils.findRequiredViewAsType(source, R.id.itv_like_icon, "field 'itvLikeIcon'", IconTextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.shareContainer = Utils.findRequiredViewAsType(source, R.id.share_container, "field 'shareContainer'", RelativeLayout.class);
    target.itvShareIcon = Utils.findRequiredViewAsType(source, R.id.itv_share_icon, "field 'itvShareIcon'", IconTextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.etDiscuss = Utils.findRequiredViewAsType(source, R.id.et_discuss, "field 'etDiscuss'", EditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.rlNextVideo = Utils.findRequiredViewAsType(source, R.id.rl_next_video, "field 'rlNextVideo'", RelativeLayout.class);
    target.ivUnlockBack = Utils.findRequiredViewAsType(source, R.id.iv_unlock_back, "field 'ivUnlockBack'", ImageView.class);
    target.unlockContainer = Utils.findRequiredViewAsType(source, R.id.unlock_container, "field 'unlockContainer'", FrameLayout.class);
    target.ivUnlock = Utils.findRequiredViewAsType(source, R.id.iv_unlock, "field 'ivUnlock'", ImageView.class);
    target.flLikeContainer = Utils.findRequiredViewAsType(source, R.id.fl_like_container, "field 'flLikeContainer'", FrameLayout.class);
    target.ivVideoLiked = Utils.findRequiredViewAsType(source, R.id.iv_video_liked, "field 'ivVideoLiked'", ImageView.class);
    // This is the app's own MediaController from its util package, not
    // android.widget.MediaController, hence the explicit import.
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.mediaController, "field 'mediaController'", MediaController.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing the field lets the method still null the
    // activity's views after this binding has let go of it.
    LiveCourseCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views of this layout. The
    // list mirrors the constructor one for one, so a view added there must also be cleared here.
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
