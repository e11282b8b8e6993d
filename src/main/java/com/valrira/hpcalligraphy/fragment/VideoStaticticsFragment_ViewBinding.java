package com.valrira.hpcalligraphy.fragment;

import binding.ViewBindingUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.MyGridView;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Assigns the fragment's view fields from the inflated layout and clears them again on unbind.
 */
public class VideoStaticticsFragment_ViewBinding implements Unbinder {
  public VideoStaticticsFragment target;

  public VideoStaticticsFragment_ViewBinding(VideoStaticticsFragment target, View source) {
    this.target = target;

    // Every lookup goes through source, so the layout must contain each id with the listed view
    // type.
    target.ccvBgChart = ViewBindingUtils.findViewAsType(source, R.id.ccvBgChart, "field 'ccvBgChart'", BarChart.class);
    target.ccvWhatchTime = ViewBindingUtils.findViewAsType(source, R.id.ccvWhatchTime, "field 'ccvWhatchTime'", BarChart.class);
    target.tvTimeChoose = ViewBindingUtils.findViewAsType(source, R.id.tvTimeChoose, "field 'tvTimeChoose'", TextView.class);
    target.chartVideoCountPie = ViewBindingUtils.findViewAsType(source, R.id.chartVideoCountPie, "field 'chartVideoCountPie'", PieChart.class);
    target.tvWatchedVideoNum = ViewBindingUtils.findViewAsType(source, R.id.tvWatchedVideoNum, "field 'tvWatchedVideoNum'", TextView.class);
    target.tvNotWatchedVideoNum = ViewBindingUtils.findViewAsType(source, R.id.tvNotWatchedVideoNum, "field 'tvNotWatchedVideoNum'", TextView.class);
    target.tvWatchedVideoTime = ViewBindingUtils.findViewAsType(source, R.id.tvWatchedVideoTime, "field 'tvWatchedVideoTime'", TextView.class);
    target.gvSubject = ViewBindingUtils.findViewAsType(source, R.id.gvSubject, "field 'gvSubject'", MyGridView.class);
    target.tvAllWatchedVideoNum = ViewBindingUtils.findViewAsType(source, R.id.tvAllWatchedVideoNum, "field 'tvAllWatchedVideoNum'", TextView.class);
    target.tvAllWatchedVideoTime = ViewBindingUtils.findViewAsType(source, R.id.tvAllWatchedVideoTime, "field 'tvAllWatchedVideoTime'", TextView.class);
    target.tvBeatStudentPercent = ViewBindingUtils.findViewAsType(source, R.id.tvBeatStudentPercent, "field 'tvBeatStudentPercent'", TextView.class);
    target.llCheckLastStudyReport = ViewBindingUtils.findViewAsType(source, R.id.llCheckLastStudyReport, "field 'llCheckLastStudyReport'", LinearLayout.class);
    target.ptrvRefresh = ViewBindingUtils.findViewAsType(source, R.id.ptrvRefresh, "field 'ptrvRefresh'", PullToRefreshView.class);
    target.tvPercent = ViewBindingUtils.findViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    target.tvSubject = ViewBindingUtils.findViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoStaticticsFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches every later call.
    this.target = null;

    // Nulling each field drops the fragment's references to views from the discarded hierarchy.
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
