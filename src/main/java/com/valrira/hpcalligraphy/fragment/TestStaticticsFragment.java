/*
 * Drives a statistics screen with a subject pie chart, a five-cell subject grid and two bar charts
 * of per-day counts. After the view is created, setupSubjectGrid fills the grid and calls
 * loadData, which sends two requests whose callbacks receive this fragment. updateSubjectViews and
 * buildTimeChart then render subjectQuestionBean and timeQuestionBean once those fields hold data.
 * selectedSubjectIndexes is shared between updateSubjectViews and the pie selection listener,
 * mapping each slice position to a subject. onViewCreated must run before setupSubjectGrid, since
 * it creates the lists that the grid and the charts fill.
 */
package com.valrira.hpcalligraphy.fragment;

import com.github.mikephil.charting.highlight.Highlight;

import base.BaseFragment;
import app.listener.WebLinkOpener;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.listener.TestCountPieChartTouchListener;
import app.listener.SubjectPieItemClickListener;
import app.listener.TestStatisticsClickListener;
import app.listener.TestStatisticsLoadListener;
import app.listener.TestStatsCallback;
import app.listener.TimeChooseItemListener;
import app.listener.TimeQuestionCallback;

import android.app.AlertDialog;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ChartStyleHelper;
import app.util.DateUtils;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.GridViewSubjectAdapter;
import com.valrira.hpcalligraphy.adapter.GridViewTimeChooseAdapter;
import com.valrira.hpcalligraphy.view.MyGridView;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.SubjectIndexData;
import com.obvimex.libhttp.model.SubjectQuestionBean;
import com.obvimex.libhttp.model.TimeQuestionBean;
import com.obvimex.libhttp.token.TokenStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Pulling down on ptrvRefresh reloads both data sets through onHeaderRefresh; pull-up loading is
 * switched off in onViewCreated.
 */
public class TestStaticticsFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener {

    public BarChart ccvBgChart;
    public BarChart ccvTestNum;
    public TextView tvTimeChoose;
    public PieChart chartTestCountPie;
    public TextView tvPercent;
    public TextView tvSubject;
    public TextView tvCompleteQuestionNum;
    public TextView tvRightRate;
    public TextView tvDoQueationTime;
    public MyGridView gvSubject;
    public TextView tvTotalCompleteQuestionNum;
    public TextView tvTotalTightRate;
    public TextView tvBeatStudentPercent;
    public LinearLayout llCheckLastStudyReport;
    public LinearLayout relativeLayoutPieChartView;
    public PullToRefreshView ptrvRefresh;
    public String[] subjectOptions;
    public String[] timeOptions;
    /**
     * Percent for each subject key "1" to "7" in subjectQuestionBean; a zero value leaves that
     * subject out of the pie, and the selection listener compares slice values against these
     * fields.
     */
    public float subject1Percent;
    public float subject2Percent;
    public float subject3Percent;
    public float subject4Percent;
    public float subject5Percent;
    public float subject6Percent;
    public float subject7Percent;
    public TimeQuestionBean timeQuestionBean;
    /**
     * Per-bar colors for ccvTestNum, kept parallel to testCounts and rebuilt on each
     * buildTimeChart call.
     */
    public List<Integer> barColors;
    public List<Float> testCounts;
    public boolean subjectDataLoaded = false;
    public boolean timeDataLoaded = false;
    /**
     * Zero-based subject index (subject key minus one) for each pie slice, in slice order; rebuilt
     * by updateSubjectViews and read by the selection listener.
     */
    public List<Integer> selectedSubjectIndexes;
    public int defaultChartColor;
    public List<String> dateLabels;
    /**
     * Holds only defaultChartColor, which is passed as the single color of the background bar
     * chart.
     */
    public List<Integer> chartColors;
    public List<SubjectIndexData> subjectIndexList;
    public float maxTestCount;
    public SubjectQuestionBean subjectQuestionBean;
    public GridViewSubjectAdapter subjectAdapter;

    /**
     * Period sent with the subject request; the time request always sends "week" whatever this
     * holds.
     */
    public String requestType = "week";
    public WebLinkOpener urlHandler = new WebLinkOpener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent view, so no container layout params are applied to the root.
        View rootView = layoutInflater.inflate(R.layout.fragment_teststatistics_temp,null,false);
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView) {
        // Reads the bound view fields, so bindings must already be in place. Until data arrives,
        // the pie shows an empty placeholder and the background bar chart is drawn with a maximum
        // of 0.
        chartColors = new ArrayList<>();
        defaultChartColor = ContextCompat.getColor(context, R.color.pie_empty);
        chartColors.add(defaultChartColor);
        ChartStyleHelper.showEmptyPieChart(chartTestCountPie, defaultChartColor);
        // Day labels for the week that contains the request time stored in TokenStore;
        // buildTimeChart reuses them for both bar charts.
        dateLabels = DateUtils.buildWeekLabels(DateUtils.getWeekNumberCode(TokenStore.getTokenStore().getRequestTime()));
        ChartStyleHelper.setupWeekBarChart(ccvBgChart, dateLabels,chartColors,0);

        ptrvRefresh.setOnHeaderRefreshListener(this);
        ptrvRefresh.setEnablePullLoadMoreDataStatus(false);
        // These lists are created here, so setupSubjectGrid, updateSubjectViews and buildTimeChart
        // throw a NullPointerException if they run before this method.
        barColors = new ArrayList<>();
        testCounts = new ArrayList<>();
        subjectIndexList = new ArrayList<>();
        selectedSubjectIndexes = new ArrayList<>();
    }

    @Override
    public void bindListeners() {

        chartTestCountPie.setOnTouchListener(new TestCountPieChartTouchListener(this));
        chartTestCountPie.setOnChartValueSelectedListener(new ValueSelectedListener());
        gvSubject.setOnItemClickListener(new SubjectPieItemClickListener(this));
        tvTimeChoose.setOnClickListener(new TestStatisticsClickListener(this));
        llCheckLastStudyReport.setOnClickListener(new TestStatisticsLoadListener(this));

    }

    /**
     * 加载数据
     */
    public  void loadData(boolean pullRefresh){

        // Both flags are cleared before the two requests go out, so a flag left true by an earlier
        // load cannot be read as belonging to this one.
        subjectDataLoaded = false;
        timeDataLoaded = false;
        showLoading("努力加载中...");
        //科目统计
        RetrofitClient.getAPIService().getSubjectQuestionInfoData(requestType).enqueue(new TestStatsCallback(this,pullRefresh));
        //时间维度统计
        apiService.getTimeQuestionInfoData("week").enqueue(new TimeQuestionCallback(this,pullRefresh));

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Passes true so the callbacks can tell a pull refresh apart from the initial load started
        // by setupSubjectGrid.
        loadData(true);
    }



    /**
     * Requires subjectQuestionBean to hold keys "2", "3", "4", "5" and "7" and subjectIndexList to
     * hold at least five entries. Keys "1" and "6" are read only when their percent fields are
     * non-zero.
     */
    public void updateSubjectViews() {
        selectedSubjectIndexes.clear();
        List<Float> percentSel = new ArrayList<>();
        List<Integer> colorSel = new ArrayList<>();
        // A missing key gives a NullPointerException, and a non-numeric percent makes parseFloat
        // throw NumberFormatException.
        subject2Percent = Float.parseFloat(subjectQuestionBean.getSubjects().get("2").getPercent()) ;
        subject3Percent = Float.parseFloat(subjectQuestionBean.getSubjects().get("3").getPercent()) ;
        subject4Percent = Float.parseFloat(subjectQuestionBean.getSubjects().get("4").getPercent()) ;
        subject5Percent = Float.parseFloat(subjectQuestionBean.getSubjects().get("5").getPercent()) ;
        subject7Percent = Float.parseFloat(subjectQuestionBean.getSubjects().get("7").getPercent()) ;
        //更新GridView
        subjectIndexList.get(0).setSubjectValue(subject2Percent);
        // Grid positions 0 to 4 follow the order in which setupSubjectGrid adds them, which
        // matches keys 2, 3, 4, 5 and 7.
        subjectIndexList.get(1).setSubjectValue(subject3Percent);
        subjectIndexList.get(2).setSubjectValue(subject4Percent);
        subjectIndexList.get(3).setSubjectValue(subject5Percent);
        subjectIndexList.get(4).setSubjectValue(subject7Percent);
        subjectAdapter.notifyDataSetChanged();

        List<SubjectQuestionBean.SubjectBean> subjectBeanSel = new ArrayList<>();

        // Slices are built in key order 1 to 7, skipping zero percents. For example, key 2 at 40,
        // key 4 at 60 and the rest at 0 give slices [40, 60] and selectedSubjectIndexes [1, 3], so
        // slice 1 maps back to key "4". subject1Percent and subject6Percent are not refreshed in
        // this method.
        if (subject1Percent != 0) {
            int color1 = context.getResources().getColor(R.color.pie_tou);
            percentSel.add(subject1Percent);
            colorSel.add(color1);

            selectedSubjectIndexes.add(0);
            subjectBeanSel.add(subjectQuestionBean.getSubjects().get("1"));
        }
        if (subject2Percent != 0) {
            int color2 = context.getResources().getColor(R.color.pie_k);
            percentSel.add(subject2Percent);
            colorSel.add(color2);
            selectedSubjectIndexes.add(1);
            subjectBeanSel.add(subjectQuestionBean.getSubjects().get("2"));
        }
        if (subject3Percent != 0) {
            int color3 = context.getResources().getColor(R.color.pie_l);
            percentSel.add(subject3Percent);
            colorSel.add(color3);
            selectedSubjectIndexes.add(2);
            subjectBeanSel.add(subjectQuestionBean.getSubjects().get("3"));
        }
        if (subject4Percent != 0) {
            int color4 = context.getResources().getColor(R.color.pie_q);
            percentSel.add(subject4Percent);
            colorSel.add(color4);
            selectedSubjectIndexes.add(3);
            subjectBeanSel.add(subjectQuestionBean.getSubjects().get("4"));
        }
        if (subject5Percent != 0) {
            int color5 = context.getResources().getColor(R.color.pie_hui);
            percentSel.add(subject5Percent);
            colorSel.add(color5);
            selectedSubjectIndexes.add(4);
            subjectBeanSel.add(subjectQuestionBean.getSubjects().get("5"));
        }
        if (subject6Percent != 0) {
            int color6 = context.getResources().getColor(R.color.pie_n);
            percentSel.add(subject6Percent);
            colorSel.add(color6);
            selectedSubjectIndexes.add(5);
            subjectBeanSel.add(subjectQuestionBean.getSubjects().get("6"));
        }
        if (subject7Percent != 0) {
            int color7 = context.getResources().getColor(R.color.pie_chineselanguage);
            percentSel.add(subject7Percent);
            colorSel.add(color7);
            selectedSubjectIndexes.add(6);
            subjectBeanSel.add(subjectQuestionBean.getSubjects().get("7"));
        }
        if (percentSel.size()!=0) {
            chartTestCountPie.setTouchEnabled(true);
            ChartStyleHelper.setupPieChart(chartTestCountPie, percentSel, colorSel, false, true);
            // Highlight x 0 selects the first slice, which matches the first bean shown in the
            // summary below.
            chartTestCountPie.highlightValue(new Highlight(0, percentSel.get(0), 0));
        }else {
            //没有数据
            chartTestCountPie.setTouchEnabled(false);
            // Touch is turned off so that the placeholder chart cannot be selected.
            ChartStyleHelper.showEmptyPieChart(chartTestCountPie,defaultChartColor);
        }

        //统计数值变更
        if (subjectBeanSel.size() != 0) {
            SubjectQuestionBean.SubjectBean subjectBean = subjectBeanSel.get(0);
            tvCompleteQuestionNum.setText(String.valueOf(subjectBean.getCount()));
            tvRightRate.setText(String.valueOf(subjectBean.getRight_percent()));
            // Two decimals in the default locale, so "12.5" becomes 12.50; a null or non-numeric
            // time length throws.
            tvDoQueationTime.setText(String.format("%.2f", Float.valueOf(subjectBean.getTimelen())));
            // Rounds the parsed percent, so "33.6" is shown as 34%.
            tvPercent.setText(Math.round(Float.parseFloat(subjectBean.getPercent())) + "%");
            tvSubject.setText(subjectBean.getSubject());
        }else {
            // Zero placeholders are shown when every subject percent is zero.
            tvCompleteQuestionNum.setText("0");
            tvRightRate.setText("0");
            tvDoQueationTime.setText("0");
            tvPercent.setText("--");
            tvSubject.setText("");
        }

    }

    /**
     * Requires timeQuestionBean with at least one chart entry. The total of entry 0 only seeds
     * maxValue, and bars come from entry 1 onward. For example, totals [9, 3, 6, 0] give bars [3,
     * 6, 0] with maxValue 9 and thresholds 3 and 6. The 3 takes the first color, the 6 the second,
     * and the 0 falls to the else branch and takes the third; maxTestCount becomes 6.
     */
    public final void buildTimeChart() {
        // Cleared first so that a repeated load replaces the bars instead of appending to them.
        testCounts.clear();
        barColors.clear();
        Float maxValue = Float.valueOf(timeQuestionBean.getChart().get(0).getTotal()) ;
        //周报数据更新
        for (int i = 1, size = timeQuestionBean.getChart().size(); i < size; ++i) {
            Float curCount = Float.valueOf(timeQuestionBean.getChart().get(i).getTotal());
            testCounts.add(curCount);
            maxValue = curCount > maxValue ? curCount : maxValue;
        }
        maxTestCount = 0;
        for (int i = 0,size = testCounts.size(); i < size; ++i) {
            Float value = testCounts.get(i);
            // maxTestCount is reset before this loop, so it holds the largest bar value of the
            // current load, and that value scales the background chart.
            if(maxTestCount < testCounts.get(i)){
                maxTestCount = testCounts.get(i);
            }
            if (value > 0 && value <= maxValue / 3) {
                barColors.add(Color.parseColor("#A492F1"));
            } else if (value > maxValue / 3 && value <= maxValue * 2 / 3) {
                barColors.add(Color.parseColor("#9FD4FD"));
            } else {
                barColors.add(Color.parseColor("#AAEFFF"));
            }
        }
        // The background chart is redrawn with the new maximum, then the colored count bars are
        // set up with the same day labels.
        ChartStyleHelper.setupWeekBarChart(ccvBgChart, dateLabels,chartColors,maxTestCount);
        ChartStyleHelper.setupBarChart(ccvTestNum, dateLabels, testCounts, 0, null, barColors, true, true);
    }



    /**
     * Keeps the summary text views in step with the tapped pie slice.
     */
    private class ValueSelectedListener implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry e, Highlight chartPieEntry) {

            SubjectQuestionBean.SubjectBean subjectBean = new SubjectQuestionBean.SubjectBean();
            // Slices are matched back to subjects by exact float equality with e.getY(), checked in
            // order 1 to 7. The highlighted slice position then picks the subject through
            // selectedSubjectIndexes, so shared percents resolve to the tapped slice. With no
            // match, the empty SubjectBean created above is shown.
            if (e.getY() == subject1Percent) {
                subjectBean = subjectQuestionBean.getSubjects().get("1");

            } else if (e.getY() == subject2Percent) {
                subjectBean = subjectQuestionBean.getSubjects().get("2");
            } else if (e.getY() == subject3Percent) {
                subjectBean = subjectQuestionBean.getSubjects().get("3");
            } else if (e.getY() == subject4Percent) {
                subjectBean = subjectQuestionBean.getSubjects().get("4");
            } else if (e.getY() == subject5Percent) {
                subjectBean = subjectQuestionBean.getSubjects().get("5");
            } else if (e.getY() == subject6Percent) {
                subjectBean = subjectQuestionBean.getSubjects().get("6");
            } else if (e.getY() == subject7Percent) {
                subjectBean = subjectQuestionBean.getSubjects().get("7");
            }
            // The highlight's x is the slice position. When it is in range, it overrides the
            // equality match above, which stands only when the position is out of range.
            int slice = (int) chartPieEntry.getX();
            if (slice >= 0 && slice < selectedSubjectIndexes.size()) {
                subjectBean = subjectQuestionBean.getSubjects().get(String.valueOf(selectedSubjectIndexes.get(slice) + 1));
            }

            tvCompleteQuestionNum.setText(String.valueOf(subjectBean.getCount()));
            tvRightRate.setText(String.valueOf(subjectBean.getRight_percent()));
            tvDoQueationTime.setText(String.format("%.2f", Float.valueOf(subjectBean.getTimelen())));
            // The percent comes from the rounded slice value itself, not from the bean.
            tvPercent.setText(Math.round(e.getY()) + "%");
            tvSubject.setText(subjectBean.getSubject());

        }

        /**
         * Clearing the selection leaves the last subject's text in place.
         */
        @Override
        public void onNothingSelected() {

        }
    }

    @Override
    public void setupSubjectGrid() {
        // timeOptions stays null until this runs, and showTimeChooseDialog relies on it.
        timeOptions = getResources().getStringArray(R.array.array_time_options);
        subjectOptions = getResources().getStringArray(R.array.array_subject_options);
        // Initial grid values come from the percent fields, which are 0 before any load. Each call
        // appends five entries, while updateSubjectViews writes only to positions 0 to 4.
        subjectIndexList.add(new SubjectIndexData(R.drawable.ic_subject_hardpen, "硬笔书法", subject2Percent));
        subjectIndexList.add(new SubjectIndexData(R.drawable.ic_subject_chinese_painting, "中国画", subject3Percent));
        subjectIndexList.add(new SubjectIndexData(R.drawable.ic_subject_seal_carving, "篆刻类", subject4Percent));
        subjectIndexList.add(new SubjectIndexData(R.drawable.ic_subject_children_art, "少儿美术", subject5Percent));
        subjectIndexList.add(new SubjectIndexData(R.drawable.ic_subject_chinese_language, "大语文", subject7Percent));
        subjectAdapter = new GridViewSubjectAdapter(context, subjectIndexList);
        gvSubject.setAdapter(subjectAdapter);
        // Initial load, flagged as not being a pull refresh.
        loadData(false);
    }


    public final void showTimeChooseDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.OrderDialogTheme).create();
        Window window = alertDialog.getWindow();
        // Shown before setContentView because an AlertDialog installs its default content when it
        // is first shown, which would replace a layout set earlier. The findViewById call below
        // depends on the same order.
        alertDialog.show();
        window.setContentView(R.layout.alertdialog_time_choose);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog takes 84% of the display width; for example, 1080 px gives 907 after the int
        // cast truncates 907.2.
        params.width = (int) (display.getWidth() * 0.84);
        window.setAttributes(params);
        GridView gv_time_choose = (GridView) window.findViewById(R.id.gv_time_choose);
        // Passes the current label text together with the options loaded in setupSubjectGrid.
        gv_time_choose.setAdapter(new GridViewTimeChooseAdapter(context, timeOptions, tvTimeChoose.getText().toString()));
        // The item listener receives the dialog as well as the fragment.
        gv_time_choose.setOnItemClickListener(new TimeChooseItemListener(this,alertDialog));
    }

    // Static accessors the listeners call.
    public static List<Integer> getSelectedSubjectIndexes(TestStaticticsFragment a) {
        // Returns the fragment's own list object, so changes made by a caller affect the
        // slice-to-subject mapping.
        return a.selectedSubjectIndexes;
    }

    public static List<SubjectIndexData> getSubjectIndexList(TestStaticticsFragment a) {
        return a.subjectIndexList;
    }

    public static String[] getSubjectOptions(TestStaticticsFragment a) {
        return a.subjectOptions;
    }

    public static SubjectQuestionBean getSubjectQuestionBean(TestStaticticsFragment a) {
        return a.subjectQuestionBean;
    }

    public static String[] getTimeOptions(TestStaticticsFragment a) {
        return a.timeOptions;
    }

    public static boolean isTimeDataLoaded(TestStaticticsFragment a) {
        return a.timeDataLoaded;
    }

    /**
     * Only sets the flag; nothing here redraws any view.
     */
    public static void setSubjectDataLoaded(TestStaticticsFragment a, boolean v) {
        a.subjectDataLoaded = v;
    }

    public static void setSubjectQuestionBean(TestStaticticsFragment a, SubjectQuestionBean v) {
        a.subjectQuestionBean = v;
    }

    /**
     * Takes effect on the next loadData call; a request already sent keeps the old type.
     */
    public static void setRequestType(TestStaticticsFragment a, String v) {
        a.requestType = v;
    }

    /**
     * Opens the dialog through the fragment's instance method.
     */
    public static void openTimeChooseDialog(TestStaticticsFragment a) {
        a.showTimeChooseDialog();
    }
}
