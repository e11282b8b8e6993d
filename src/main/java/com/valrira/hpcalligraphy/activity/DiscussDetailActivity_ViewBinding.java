/*
 * Binds the twelve views of DiscussDetailActivity's layout to the activity's public fields and
 * nulls them on unbind. These are the root container, the refresh wrapper and its list, the top
 * bar, and the input bar with its text field, send and face buttons. The rest are the face pager
 * with its dots and container, and the empty-state frame. initListeners, dispatchTouchEvent and
 * the other activity methods read these fields, so they hold views only from this constructor
 * until unbind.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.TopBar;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

public class DiscussDetailActivity_ViewBinding implements Unbinder {
  public DiscussDetailActivity target;

  public DiscussDetailActivity_ViewBinding(DiscussDetailActivity target, View source) {
    this.target = target;

    // rootView comes from the posts_container id and topbar from posts_topbar, so the field names
    // differ from the ids; renaming either side means updating this pairing.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.posts_container, "field 'rootView'", RelativeLayout.class);
    // A missing id or a view of the wrong type throws IllegalStateException naming the quoted
    // field, so the layout must contain all twelve.
    target.lvNormalDiscuss = Utils.findRequiredViewAsType(source, R.id.lv_normal_discuss, "field 'lvNormalDiscuss'", ListView.class);
    target.xrvDiscuss = Utils.findRequiredViewAsType(source, R.id.rv_discuss_detail, "field 'xrvDiscuss'", XRefreshView.class);
    target.etDiscuss = Utils.findRequiredViewAsType(source, R.id.et_discuss, "field 'etDiscuss'", EditText.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.posts_topbar, "field 'topbar'", TopBar.class);
    target.tvSendComment = Utils.findRequiredViewAsType(source, R.id.tv_send_comment, "field 'tvSendComment'", TextView.class);
    target.iconFace = Utils.findRequiredViewAsType(source, R.id.icon_face, "field 'iconFace'", IconTextView.class);
    target.faceViewpager = Utils.findRequiredViewAsType(source, R.id.face_viewpager, "field 'faceViewpager'", ViewPager.class);
    target.faceDotsContainer = Utils.findRequiredViewAsType(source, R.id.face_dots_container, "field 'faceDotsContainer'", LinearLayout.class);
    target.llFaceContainer = Utils.findRequiredViewAsType(source, R.id.ll_face_container, "field 'llFaceContainer'", LinearLayout.class);
    target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
    target.flNodiscussContainer = Utils.findRequiredViewAsType(source, R.id.fl_nodiscuss_container, "field 'flNodiscussContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DiscussDetailActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.lvNormalDiscuss = null;
    target.xrvDiscuss = null;
    target.etDiscuss = null;
    target.topbar = null;
    target.tvSendComment = null;
    target.iconFace = null;
    target.faceViewpager = null;
    target.faceDotsContainer = null;
    target.llFaceContainer = null;
    target.layoutInput = null;
    target.flNodiscussContainer = null;
  }
}
