/*
 * Connects the fragment's fifteen public view fields to views in an inflated layout and later
 * disconnects them. The constructor looks up each view by id in source and casts it to the
 * declared type. ButterKnife's findRequiredViewAsType throws IllegalStateException if a view is
 * missing, and that message names the field. unbind drops the stored target and sets every one of
 * those fields back to null; a second call throws because the target is already null.
 */
package com.valrira.hpcalligraphy.fragment;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.MyGridView;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public class VideoStaticticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also the flag that makes a second unbind fail.
   */
  public VideoStaticticsFragment target;

  public VideoStaticticsFragment_ViewBinding(VideoStaticticsFragment target, View source) {
    this.target = target;

    // Every lookup needs its id in source, so the layout must contain all fifteen views.
    target.ccvBgChart = Utils.findRequiredViewAsType(source, R.id.ccvBgChart, "field 'ccvBgChart'", BarChart.class);
    target.ccvWhatchTime = Utils.findRequiredViewAsType(source, R.id.ccvWhatchTime, "field 'ccvWhatchTime'", BarChart.class);
    target.tvTimeChoose = Utils.findRequiredViewAsType(source, R.id.tvTimeChoose, "field 'tvTimeChoose'", TextView.class);
    target.chartVideoCountPie = Utils.findRequiredViewAsType(source, R.id.chartVideoCountPie, "field 'chartVideoCountPie'", PieChart.class);
    target.tvWatchedVideoNum = Utils.findRequiredViewAsType(source, R.id.tvWatchedVideoNum, "field 'tvWatchedVideoNum'", TextView.class);
    target.tvNotWatchedVideoNum = Utils.findRequiredViewAsType(source, R.id.tvNotWatchedVideoNum, "field 'tvNotWatchedVideoNum'", TextView.class);
    target.tvWatchedVideoTime = Utils.findRequiredViewAsType(source, R.id.tvWatchedVideoTime, "field 'tvWatchedVideoTime'", TextView.class);
    target.gvSubject = Utils.findRequiredViewAsType(source, R.id.gvSubject, "field 'gvSubject'", MyGridView.class);
    target.tvAllWatchedVideoNum = Utils.findRequiredViewAsType(source, R.id.tvAllWatchedVideoNum, "field 'tvAllWatchedVideoNum'", TextView.class);
    target.tvAllWatchedVideoTime = Utils.findRequiredViewAsType(source, R.id.tvAllWatchedVideoTime, "field 'tvAllWatchedVideoTime'", TextView.class);
    target.tvBeatStudentPercent = Utils.findRequiredViewAsType(source, R.id.tvBeatStudentPercent, "field 'tvBeatStudentPercent'", TextView.class);
    target.llCheckLastStudyReport = Utils.findRequiredViewAsType(source, R.id.llCheckLastStudyReport, "field 'llCheckLastStudyReport'", LinearLayout.class);
    target.ptrvRefresh = Utils.findRequiredViewAsType(source, R.id.ptrvRefresh, "field 'ptrvRefresh'", PullToRefreshView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is set to null.
    VideoStaticticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of this layout.
    target.ccvBgChart = null;
    target.ccvWhatchTime = null;
    target.tvTimeChoose = null;
    target.chartVideoCountPie = null;
    target.tvWatchedVideoNum = null;
    target.tvNotWatchedVideoNum = null;
    target.tvWatchedVideoTime = null;
    target.gvSubject = null;
    target.tvAllWatchedVideoNum = null;
    target.tvAllWatchedVideoTime = null;
    target.tvBeatStudentPercent = null;
    target.llCheckLastStudyReport = null;
    target.ptrvRefresh = null;
    target.tvPercent = null;
    target.tvSubject = null;
  }
}
