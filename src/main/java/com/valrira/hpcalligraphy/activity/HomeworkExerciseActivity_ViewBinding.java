/*
 * Wires the views of the homework exercise screen into the fields of a HomeworkExerciseActivity,
 * and later clears them. The constructor looks up each view by id under the given root view and
 * stores it on the target. unbind nulls the same fields so the activity no longer holds the view
 * tree. The two methods must stay in step: each field the constructor sets is cleared in unbind.
 * unbind may run once; a second call finds target already null and throws.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class HomeworkExerciseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind runs, and unbind checks for null to
   * detect a repeated call.
   */
  public HomeworkExerciseActivity target;

  /**
   * source is the root view searched for every id, and the lookups run top to bottom. The
   * Butterknife Utils helpers throw when a required id is absent or has the wrong view type, so
   * one bad id stops the constructor at that line. Fields assigned before it keep their values.
   * The quoted string names the field in that error message.
   */
  public HomeworkExerciseActivity_ViewBinding(HomeworkExerciseActivity target, View source) {
    this.target = target;

    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.layoutTopbar = Utils.findRequiredViewAsType(source, R.id.layout_topbar, "field 'layoutTopbar'", LinearLayout.class);
    target.tvTitlename = Utils.findRequiredViewAsType(source, R.id.tv_titlename, "field 'tvTitlename'", TextView.class);
    target.iconAnswerCard = Utils.findRequiredViewAsType(source, R.id.icon_answer_card, "field 'iconAnswerCard'", TextView.class);
    target.answerCard = Utils.findRequiredViewAsType(source, R.id.answer_card, "field 'answerCard'", TextView.class);
    target.layoutAnswerCard = Utils.findRequiredViewAsType(source, R.id.layout_answer_card, "field 'layoutAnswerCard'", LinearLayout.class);
    // viewGrade is fetched as a plain View with no type check, so any view class under that id is
    // accepted.
    target.viewGrade = Utils.findRequiredView(source, R.id.view_grade, "field 'viewGrade'");
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.iconClock = Utils.findRequiredViewAsType(source, R.id.icon_clock, "field 'iconClock'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMaxnum = Utils.findRequiredViewAsType(source, R.id.tv_maxnum, "field 'tvMaxnum'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
    target.webviewContent = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webviewContent'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.process = Utils.findRequiredViewAsType(source, R.id.process, "field 'process'", ProgressBar.class);
    target.layoutCommiting = Utils.findRequiredViewAsType(source, R.id.layout_commiting, "field 'layoutCommiting'", FrameLayout.class);
    target.layoutBuleBg = Utils.findRequiredViewAsType(source, R.id.layout_buleBg, "field 'layoutBuleBg'", RelativeLayout.class);
    target.imageAnswerResult = Utils.findRequiredViewAsType(source, R.id.image_answer_result, "field 'imageAnswerResult'", ImageView.class);
    target.tvAnswerResult = Utils.findRequiredViewAsType(source, R.id.tv_answer_result, "field 'tvAnswerResult'", TextView.class);
    target.layoutAnswerResult = Utils.findRequiredViewAsType(source, R.id.layout_answer_result, "field 'layoutAnswerResult'", RelativeLayout.class);
    target.LayoutAll = Utils.findRequiredViewAsType(source, R.id.Layout_All, "field 'LayoutAll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the lines below can still
    // reach it after this.target is null.
    HomeworkExerciseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here. A new binding added above needs a matching
    // null line, or the activity keeps a reference to that view.
    target.iconBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.layoutTopbar = null;
    target.tvTitlename = null;
    target.iconAnswerCard = null;
    target.answerCard = null;
    target.layoutAnswerCard = null;
    target.viewGrade = null;
    target.tvGrade = null;
    target.iconClock = null;
    target.tvTime = null;
    target.tvMaxnum = null;
    target.tvProgress = null;
    target.layoutInfo = null;
    target.webviewContent = null;
    target.scrollView = null;
    target.process = null;
    target.layoutCommiting = null;
    target.layoutBuleBg = null;
    target.imageAnswerResult = null;
    target.tvAnswerResult = null;
    target.layoutAnswerResult = null;
    target.LayoutAll = null;
  }
}
