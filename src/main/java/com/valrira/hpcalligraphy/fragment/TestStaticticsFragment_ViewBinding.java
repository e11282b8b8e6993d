/*
 * Butter Knife binding for TestStaticticsFragment. The constructor looks up each of the sixteen
 * view fields by layout id under the given root view, and unbind sets all of them back to null.
 * The constructor must run after the layout is inflated, and unbind may run only once per binding.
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

public class TestStaticticsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks a binding that has already been cleared.
   */
  public TestStaticticsFragment target;

  public TestStaticticsFragment_ViewBinding(TestStaticticsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent under source or the view has a different type.
    target.ccvBgChart = Utils.findRequiredViewAsType(source, R.id.ccv_bg_chart, "field 'ccvBgChart'", BarChart.class);
    target.ccvTestNum = Utils.findRequiredViewAsType(source, R.id.ccv_test_num, "field 'ccvTestNum'", BarChart.class);
    target.tvTimeChoose = Utils.findRequiredViewAsType(source, R.id.tv_time_choose, "field 'tvTimeChoose'", TextView.class);
    target.chartTestCountPie = Utils.findRequiredViewAsType(source, R.id.chartTestCountPie, "field 'chartTestCountPie'", PieChart.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvCompleteQuestionNum = Utils.findRequiredViewAsType(source, R.id.tvCompleteQuestionNum, "field 'tvCompleteQuestionNum'", TextView.class);
    target.tvRightRate = Utils.findRequiredViewAsType(source, R.id.tvRightRate, "field 'tvRightRate'", TextView.class);
    target.tvDoQueationTime = Utils.findRequiredViewAsType(source, R.id.tvDoQueationTime, "field 'tvDoQueationTime'", TextView.class);
    target.gvSubject = Utils.findRequiredViewAsType(source, R.id.gvSubject, "field 'gvSubject'", MyGridView.class);
    target.tvTotalCompleteQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_total_complete_question_num, "field 'tvTotalCompleteQuestionNum'", TextView.class);
    target.tvTotalTightRate = Utils.findRequiredViewAsType(source, R.id.tv_total_tightRate, "field 'tvTotalTightRate'", TextView.class);
    target.tvBeatStudentPercent = Utils.findRequiredViewAsType(source, R.id.tv_beat_student_percent, "field 'tvBeatStudentPercent'", TextView.class);
    target.llCheckLastStudyReport = Utils.findRequiredViewAsType(source, R.id.ll_checkLastStudyReport, "field 'llCheckLastStudyReport'", LinearLayout.class);
    target.relativeLayoutPieChartView = Utils.findRequiredViewAsType(source, R.id.rl_pie_chart, "field 'relativeLayoutPieChartView'", LinearLayout.class);
    target.ptrvRefresh = Utils.findRequiredViewAsType(source, R.id.ptrvRefresh, "field 'ptrvRefresh'", PullToRefreshView.class);
  }

  @Override
  public void unbind() {
    TestStaticticsFragment target = this.target;
    // The target field is cleared before the views, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding on to the old view tree.
    target.ccvBgChart = null;
    target.ccvTestNum = null;
    target.tvTimeChoose = null;
    target.chartTestCountPie = null;
    target.tvPercent = null;
    target.tvSubject = null;
    target.tvCompleteQuestionNum = null;
    target.tvRightRate = null;
    target.tvDoQueationTime = null;
    target.gvSubject = null;
    target.tvTotalCompleteQuestionNum = null;
    target.tvTotalTightRate = null;
    target.tvBeatStudentPercent = null;
    target.llCheckLastStudyReport = null;
    target.relativeLayoutPieChartView = null;
    target.ptrvRefresh = null;
  }
}
