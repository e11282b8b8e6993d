/*
 * Wires the views of a video detail screen into fields of a VideoDetailActivity and later clears
 * them again. The constructor looks up each view by its resource ID inside the given source view
 * and assigns it, cast to the declared class, to the matching activity field. unbind reverses this
 * by nulling every one of those fields and dropping the reference to the activity. Calls must come
 * in order: construct once after the layout exists, then unbind at most once, since a second
 * unbind throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.util.MediaController;
import com.valrira.hpcalligraphy.view.TabLayout.TabLayout;
import com.easefun.polyvsdk.video.PolyvVideoView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays non-null from construction until unbind, and its
   * being null is how unbind detects a repeated call.
   */
  public VideoDetailActivity target;

  /**
   * source must already contain every ID looked up below, so this can only run after the layout
   * has been inflated; the assignments are independent of one another, so their order does not
   * matter.
   */
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the ID is not found in source,
    // quoting the description string such as field 'rootView' so the failing field is named; a
    // view of another class also fails, so each class argument must match the layout element.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    // The player view is the Polyv SDK class, so the layout element with this ID must be declared
    // as that class.
    target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", PolyvVideoView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.layoutChange = Utils.findRequiredViewAsType(source, R.id.layout_change, "field 'layoutChange'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llReplay = Utils.findRequiredViewAsType(source, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llDoExercise = Utils.findRequiredViewAsType(source, R.id.ll_do_exercise, "field 'llDoExercise'", LinearLayout.class);
    target.llVideoContainer = Utils.findRequiredViewAsType(source, R.id.ll_video_container, "field 'llVideoContainer'", LinearLayout.class);
    target.tvWaiteTime = Utils.findRequiredViewAsType(source, R.id.tv_waite_time, "field 'tvWaiteTime'", TextView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.rlNextVideo = Utils.findRequiredViewAsType(source, R.id.rl_next_video, "field 'rlNextVideo'", RelativeLayout.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    target.btnAddcart = Utils.findRequiredViewAsType(source, R.id.btn_addcart, "field 'btnAddcart'", Button.class);
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", RelativeLayout.class);
    // MediaController is the app's own view class from its util package, not the platform one, so
    // the layout element must use that class.
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
    target.flToBuyContainer = Utils.findRequiredViewAsType(source, R.id.fl_to_buy_container, "field 'flToBuyContainer'", FrameLayout.class);
    target.flDanmu = Utils.findRequiredViewAsType(source, R.id.fl_danmu, "field 'flDanmu'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.ivReplay = Utils.findRequiredViewAsType(source, R.id.iv_replay, "field 'ivReplay'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvVideoShare = Utils.findRequiredViewAsType(source, R.id.tv_video_share, "field 'tvVideoShare'", TextView.class);
    target.tvDoVideoExercise = Utils.findRequiredViewAsType(source, R.id.tv_do_video_exercise, "field 'tvDoVideoExercise'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.llYpriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_yprice_container, "field 'llYpriceContainer'", LinearLayout.class);
    target.tvOldPriceLine = Utils.findRequiredViewAsType(source, R.id.tv_old_price_line, "field 'tvOldPriceLine'", TextView.class);
    target.llPriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_price_container, "field 'llPriceContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the shared field can be cleared first while the fields below are still
    // reached through the local.
    VideoDetailActivity target = this.target;
    // A repeated unbind finds the field already null and fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field keeps the activity from holding its views after unbinding; any later
    // use of these fields in the activity sees null.
    target.rootView = null;
    target.videoview = null;
    target.layoutProgress = null;
    target.tvType = null;
    target.tvValue = null;
    target.layoutChange = null;
    target.ivBack = null;
    target.llReplay = null;
    target.llShare = null;
    target.llDoExercise = null;
    target.llVideoContainer = null;
    target.tvWaiteTime = null;
    target.tvVideoName = null;
    target.tvPlay = null;
    target.rlNextVideo = null;
    target.layoutVideo = null;
    target.tlTab = null;
    target.vpContainer = null;
    target.btnAddcart = null;
    target.layoutBtn = null;
    target.llContainer = null;
    target.mediaController = null;
    target.flToBuyContainer = null;
    target.flDanmu = null;
    target.progressBar = null;
    target.imageLogo = null;
    target.ivReplay = null;
    target.ivShare = null;
    target.tvVideoShare = null;
    target.tvDoVideoExercise = null;
    target.tvNowPrice = null;
    target.tvOldPrice = null;
    target.llYpriceContainer = null;
    target.tvOldPriceLine = null;
    // The fields cleared here mirror those set in the constructor one for one, so a binding added
    // there must also be cleared here.
    target.llPriceContainer = null;
  }
}
