/*
 * Connects ExerciseOnlineActivity's sixteen public view fields to the views with matching ids in
 * the screen layout, and disconnects them on unbind. Every lookup is required, so a missing id or
 * a view of another type stops construction with an exception that names the field. Renaming a
 * field or an id means changing both the layout and this list. initWebView, showQuestion and the
 * other methods that read these fields depend on this binding having run.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TopBar;

public class ExerciseOnlineActivity_ViewBinding implements Unbinder {
  public ExerciseOnlineActivity target;

  public ExerciseOnlineActivity_ViewBinding(ExerciseOnlineActivity target, View source) {
    this.target = target;

    // tb must be the custom TopBar type, because initListeners calls its right-click setter.
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", TopBar.class);
    target.iconHard = Utils.findRequiredViewAsType(source, R.id.icon_hard, "field 'iconHard'", TextView.class);
    target.tvHard = Utils.findRequiredViewAsType(source, R.id.tv_hard, "field 'tvHard'", TextView.class);
    target.tvCredits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'tvCredits'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCorrectDegree = Utils.findRequiredViewAsType(source, R.id.tv_correct_degree, "field 'tvCorrectDegree'", TextView.class);
    // This is the WebView that initWebView configures and loads the exercise page into.
    target.webviewExercise = Utils.findRequiredViewAsType(source, R.id.webview_exercise, "field 'webviewExercise'", WebView.class);
    target.btnEnd = Utils.findRequiredViewAsType(source, R.id.btnEnd, "field 'btnEnd'", Button.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.ivAnswerResult = Utils.findRequiredViewAsType(source, R.id.iv_answer_result, "field 'ivAnswerResult'", ImageView.class);
    target.tvAnswerResult = Utils.findRequiredViewAsType(source, R.id.tv_answer_result, "field 'tvAnswerResult'", TextView.class);
    target.rlAnswerResult = Utils.findRequiredViewAsType(source, R.id.rl_answer_result, "field 'rlAnswerResult'", RelativeLayout.class);
    target.ivMultiple = Utils.findRequiredViewAsType(source, R.id.iv_multiple, "field 'ivMultiple'", ImageView.class);
    target.tvMultiple = Utils.findRequiredViewAsType(source, R.id.tv_multiple, "field 'tvMultiple'", TextView.class);
    target.rlMultiple = Utils.findRequiredViewAsType(source, R.id.rl_multiple, "field 'rlMultiple'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExerciseOnlineActivity target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb = null;
    target.iconHard = null;
    target.tvHard = null;
    target.tvCredits = null;
    target.tvTime = null;
    target.tvCorrectDegree = null;
    // Once these fields are cleared, showQuestion and the other methods that read them must not
    // run.
    target.webviewExercise = null;
    target.btnEnd = null;
    target.tvCount = null;
    target.btnNext = null;
    target.ivAnswerResult = null;
    target.tvAnswerResult = null;
    target.rlAnswerResult = null;
    target.ivMultiple = null;
    target.tvMultiple = null;
    target.rlMultiple = null;
  }
}
