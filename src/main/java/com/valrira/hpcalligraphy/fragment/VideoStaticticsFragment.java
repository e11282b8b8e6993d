/*
 * Shows a user's video study statistics: a pie chart of percentages per subject, a subject grid, a
 * weekly bar chart of study totals over a background bar chart, and a time-range dialog. initView
 * draws empty charts. setupSubjects fills the grid and calls loadData, which sends two requests
 * whose callback objects receive this fragment. The static accessors at the end let those
 * callbacks and the listener objects read and write the fragment's state, such as learnInfo and
 * timeInfo. updatePieChart and updateBarChart (the latter also through showLearnTime) turn that
 * data into charts, and updatePieChart records in subjectIndexes which subject each slice stands
 * for.
 */
package com.valrira.hpcalligraphy.fragment;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import base.BaseFragment;
import app.listener.WebLinkOpener;

import app.listener.ChartTouchListener;
import app.listener.SubjectItemClickListener;
import app.listener.VideoStatisticsTimeChooseClickListener;
import app.listener.VideoStatisticsStudyLoadListener;
import app.listener.VideoStatisticsTimeItemListener;
import app.listener.VideoStatisticsCallback;
import app.listener.LearnTimeCallback;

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
import com.obvimex.libhttp.model.VideoLearnInfoBean;
import com.obvimex.libhttp.model.VideoLearnTimeInfoBean;
import com.obvimex.libhttp.token.TokenStore;

import app.util.DateUtils;
import app.util.ChartStyleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频学习统计fragment
 */
public class VideoStaticticsFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener {
    public BarChart ccvBgChart;
    public BarChart ccvWhatchTime;
    public TextView tvTimeChoose;
    public PieChart chartVideoCountPie;
    public TextView tvWatchedVideoNum;
    public TextView tvNotWatchedVideoNum;
    public TextView tvWatchedVideoTime;
    public MyGridView gvSubject;
    public TextView tvAllWatchedVideoNum;
    public TextView tvAllWatchedVideoTime;
    public TextView tvBeatStudentPercent;
    public LinearLayout llCheckLastStudyReport;
    public PullToRefreshView ptrvRefresh;
    public TextView tvPercent;
    public TextView tvSubject;
    /**
     * Colour for the placeholder pie, drawn whenever no subject has a nonzero percentage; read
     * once in initView.
     */
    public int emptyPieColor;
    /**
     * Holds a single colour, the same pie_empty colour, for the background bar chart ccvBgChart.
     */
    public List<Integer> bgColors;
    /**
     * Labels shared by both bar charts; built in initView and replaceable through setChartLabels
     * before the next updateBarChart.
     */
    public List<String> chartLabels;
    /**
     * Bar heights rebuilt by each updateBarChart, one per chart entry after the first.
     */
    public List<Float> barValues;
    /**
     * One colour per entry of barValues, in the same order, chosen by which third of the largest
     * total the value falls in.
     */
    public List<Integer> barColors;
    public String[] timeOptions;
    public String[] subjectOptions;
    /**
     * Grid items in the order of the hardPenPercent, chinesePaintingPercent, sealCarvingPercent,
     * childrenArtPercent and chineseLanguagePercent fields; updatePieChart writes positions 0 to 4
     * by that order.
     */
    public List<SubjectIndexData> subjectItems;
    /**
     * percentSubject1 and percentSubject6 are only read in this class; each adds a pie slice in
     * updatePieChart only when nonzero.
     */
    public float percentSubject1;
    /**
     * Parsed in updatePieChart from the percent strings of subjects "2", "3", "4", "5" and "7";
     * each feeds one grid item and, when nonzero, one pie slice.
     */
    public float hardPenPercent, chinesePaintingPercent, sealCarvingPercent, childrenArtPercent, chineseLanguagePercent;
    public float percentSubject6;
    public GridViewSubjectAdapter adapter;
    /**
     * Range sent with the learn-info request; setDateRange changes it for the next loadData, while
     * the learn-time request always sends "week".
     */
    public String dateRange = "week";
    /**
     * Null until setLearnInfo is called; updatePieChart and the slice listener dereference it, so
     * it must be set before they run.
     */
    public VideoLearnInfoBean learnInfo;
    /**
     * Cleared together with timeDataLoaded at the start of each loadData; the static setters set
     * them again.
     */
    public boolean dataLoaded = false;
    public boolean timeDataLoaded = false;
    public VideoLearnTimeInfoBean timeInfo;
    /**
     * Maps pie slice position to subject position 0 to 6, in the order slices were added; the
     * listener adds 1 to get the subjects map key.
     */
    public List<Integer> subjectIndexes;
    /**
     * Largest value in barValues, so the first chart entry never counts; passed to the background
     * chart.
     */
    public float maxBarValue;
    public WebLinkOpener linkOpener = new WebLinkOpener();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with a null root, so the inflater applies none of the root's layout parameters.
        return layoutInflater.inflate(R.layout.fragment_video_statistics, null, false);
    }

    @Override
    public void initView(View view) {
        emptyPieColor=context.getResources().getColor(R.color.pie_empty);
        // Until data arrives the pie shows the placeholder and the bar chart is drawn with a
        // maximum of 0.
        ChartStyleHelper.showEmptyPieChart(chartVideoCountPie, emptyPieColor);
        bgColors = new ArrayList<>();
        bgColors.add(ContextCompat.getColor(context, R.color.pie_empty));
        TokenStore tokenStore = TokenStore.getTokenStore();
        // The x-axis labels are built from the week code of the token store's request time.
        chartLabels = DateUtils.buildWeekLabels(DateUtils.getWeekNumberCode(tokenStore.getRequestTime()));
        ChartStyleHelper.setupWeekBarChart(ccvBgChart, chartLabels, bgColors, 0);

        // Only pull-down refresh is wired here; it reaches loadData(true) through onHeaderRefresh.
        ptrvRefresh.setOnHeaderRefreshListener(this);
        ptrvRefresh.setEnablePullLoadMoreDataStatus(false);
        barColors = new ArrayList<>();
        barValues = new ArrayList<>();
        subjectItems = new ArrayList<>();
        subjectIndexes = new ArrayList<>();
    }

    @Override
    public void bindListeners() {
        // Each listener object receives this fragment instance.
        chartVideoCountPie.setOnTouchListener(new ChartTouchListener(this));
        chartVideoCountPie.setOnChartValueSelectedListener(new ChartSelectionListener());
        gvSubject.setOnItemClickListener(new SubjectItemClickListener(this));
        tvTimeChoose.setOnClickListener(new VideoStatisticsTimeChooseClickListener(this));
        llCheckLastStudyReport.setOnClickListener(new VideoStatisticsStudyLoadListener(this));
    }

    /**
     * Maps a tapped slice back to its subject through the slice index and subjectIndexes,
     * because the entry carries no subject key.
     */
    private class ChartSelectionListener implements OnChartValueSelectedListener {
        @Override
        public void onValueSelected(Entry e, Highlight highlight) {
            VideoLearnInfoBean.SubjectBean subjectBean=new VideoLearnInfoBean.SubjectBean();
            // The slice index selects the subject. Only when it is out of range is exact float
            // equality used, and then the first matching branch wins. When none matches, the
            // empty SubjectBean created above supplies the texts.
            int slice = (int) highlight.getX();
            if (slice >= 0 && slice < subjectIndexes.size()) {
                // Example: subjectIndexes [1, 4] and a tap on slice 1 give subject position 4 and
                // key "5".
                subjectBean = learnInfo.getSubjects().get(String.valueOf(subjectIndexes.get(slice) + 1));
            } else if (e.getY() == percentSubject1) {
                subjectBean = learnInfo.getSubjects().get("1");
            } else if (e.getY() == hardPenPercent) {
                subjectBean = learnInfo.getSubjects().get("2");
            } else if (e.getY() == chinesePaintingPercent) {
                subjectBean = learnInfo.getSubjects().get("3");
            } else if (e.getY() == sealCarvingPercent) {
                subjectBean = learnInfo.getSubjects().get("4");
            } else if (e.getY() == childrenArtPercent) {
                subjectBean = learnInfo.getSubjects().get("5");
            } else if (e.getY() == percentSubject6) {
                subjectBean = learnInfo.getSubjects().get("6");
            }else if (e.getY() == chineseLanguagePercent) {
                subjectBean = learnInfo.getSubjects().get("7");
            }
            tvWatchedVideoNum.setText(String.valueOf(subjectBean.getLooked()));
            // Unwatched count is videos minus looked; 20 videos with 12 looked shows 8.
            tvNotWatchedVideoNum.setText(String.valueOf(subjectBean.getVideos() - subjectBean.getLooked()));
            // Two decimals, so 3.5 shows "3.50"; String.format uses the default locale, so the
            // separator may be a comma.
            tvWatchedVideoTime.setText(String.format("%.2f", Float.valueOf(subjectBean.getTimes())));
            // The percent comes from the slice value, rounded half up: 33.5 shows "34%".
            tvPercent.setText(Math.round(e.getY()) + "%");
            tvSubject.setText(subjectBean.getSubject());
        }

        @Override
        public void onNothingSelected() {
        }
    }

    /**
     * Sends both requests at once; each callback gets initiative, true for a pull refresh and
     * false for the first load from setupSubjects.
     */
    public void loadData(boolean initiative) {
        // Both flags are cleared before either request is enqueued.
        dataLoaded = false;
        timeDataLoaded = false;
        showLoading("努力加载中...");
        RetrofitClient.getAPIService().getVideoLearnInfoData(dateRange).enqueue(new VideoStatisticsCallback(this, initiative));
        /*获取学习情况*/
        apiService.getVideoLearnTimeInfoData("week").enqueue(new LearnTimeCallback(this, initiative));
    }

    @Override
    public void setupSubjects() {
        // Both option arrays are read here; timeOptions later fills the time dialog.
        timeOptions = getResources().getStringArray(R.array.array_time_options);
        subjectOptions = getResources().getStringArray(R.array.array_subject_options);
        // Items start with whatever the percent fields hold, 0 before any load, and updatePieChart
        // overwrites them; each call appends another five items.
        subjectItems.add(new SubjectIndexData(R.drawable.ic_subject_hardpen, "硬笔书法", hardPenPercent));
        subjectItems.add(new SubjectIndexData(R.drawable.ic_subject_chinese_painting, "中国画", chinesePaintingPercent));
        subjectItems.add(new SubjectIndexData(R.drawable.ic_subject_seal_carving, "篆刻类", sealCarvingPercent));
        subjectItems.add(new SubjectIndexData(R.drawable.ic_subject_children_art, "少儿美术", childrenArtPercent));
        subjectItems.add(new SubjectIndexData(R.drawable.ic_subject_chinese_language, "大语文", chineseLanguagePercent));
        adapter = new GridViewSubjectAdapter(context, subjectItems);
        gvSubject.setAdapter(adapter);
        loadData(false);
    }

    /**
     * Requires timeInfo with at least one chart entry, since get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    public final void updateBarChart() {
        barValues.clear();
        barColors.clear();
        maxBarValue = 0;
        List<VideoLearnTimeInfoBean.ChartBean> chart = timeInfo.getChart();
        // The first total only seeds weiValue: it sets the colour bands but is neither drawn nor
        // counted in maxBarValue.
        Float weiValue = Float.valueOf(chart.get(0).getTotal());
        for (int i = 1, l = timeInfo.getChart().size(); i < l; i++) {
            Float v = Float.valueOf(timeInfo.getChart().get(i).getTotal());
            barValues.add(v);
            // Example: totals 9, 2, 5, 8 give bars 2, 5, 8 and weiValue 9.
            if (v > weiValue) {
                weiValue = v;
            }
        }
        /*根据最大值计算出颜色范围值*/
        for (int i = 0, l = barValues.size(); i < l; i++) {
            Float v = barValues.get(i);
            // Like the two lists, maxBarValue is cleared at the start and then raised here.
            if (maxBarValue < barValues.get(i).floatValue()) {
                maxBarValue = barValues.get(i).floatValue();
            }
            // Continuing the example, the thirds of 9 are 3 and 6: 2 gets the first colour, 5 the
            // second, 8 the third. A value of 0 fails both tests and takes the third colour.
            if (v > 0 && v <= weiValue / 3) {
                barColors.add(Color.parseColor("#A492F1"));
            } else if (v > weiValue / 3 && v <= weiValue * 2 / 3) {
                barColors.add(Color.parseColor("#9FD4FD"));
            } else {
                barColors.add(Color.parseColor("#AAEFFF"));
            }
        }
        // The background chart is redrawn with maxBarValue in place of the 0 used in initView.
        ChartStyleHelper.setupWeekBarChart(ccvBgChart, chartLabels, bgColors, maxBarValue);
        ChartStyleHelper.setupBarChart(ccvWhatchTime, chartLabels, barValues, 2, null, barColors, true, true);
    }

    /**
     * Requires learnInfo with subjects "2" to "5" and "7" holding numeric percent strings, and
     * setupSubjects to have run so subjectItems has five items and adapter exists; a missing key
     * or a bad string throws.
     */
    public void updatePieChart() {
        // Slices are rebuilt from scratch, and stale entries would map taps to the wrong subject.
        subjectIndexes.clear();
        List<Float> vaValues = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        hardPenPercent = Float.parseFloat(learnInfo.getSubjects().get("2").getPercent());
        chinesePaintingPercent = Float.parseFloat(learnInfo.getSubjects().get("3").getPercent());
        sealCarvingPercent = Float.parseFloat(learnInfo.getSubjects().get("4").getPercent());
        childrenArtPercent = Float.parseFloat(learnInfo.getSubjects().get("5").getPercent());
        chineseLanguagePercent = Float.parseFloat(learnInfo.getSubjects().get("7").getPercent());
        subjectItems.get(0).setSubjectValue(hardPenPercent);
        subjectItems.get(1).setSubjectValue(chinesePaintingPercent);
        subjectItems.get(2).setSubjectValue(sealCarvingPercent);
        subjectItems.get(3).setSubjectValue(childrenArtPercent);
        subjectItems.get(4).setSubjectValue(chineseLanguagePercent);
        adapter.notifyDataSetChanged();
        List<VideoLearnInfoBean.SubjectBean> subjectBeans = new ArrayList<>();
        int color;
        /*更新饼状图*/
        if (percentSubject1 !=0) {
            color=context.getResources().getColor(R.color.pie_tou);
            vaValues.add(percentSubject1);
            colors.add(color);
            subjectIndexes.add(0);
            subjectBeans.add(learnInfo.getSubjects().get("1"));
        }
        if (hardPenPercent !=0) {
            color=context.getResources().getColor(R.color.pie_k);
            vaValues.add(hardPenPercent);
            colors.add(color);
            subjectIndexes.add(1);
            subjectBeans.add(learnInfo.getSubjects().get("2"));
        }
        if (chinesePaintingPercent !=0) {
            color=context.getResources().getColor(R.color.pie_l);
            vaValues.add(chinesePaintingPercent);
            colors.add(color);
            subjectIndexes.add(2);
            subjectBeans.add(learnInfo.getSubjects().get("3"));
        }
        if (sealCarvingPercent !=0) {
            color=context.getResources().getColor(R.color.pie_q);
            vaValues.add(sealCarvingPercent);
            colors.add(color);
            subjectIndexes.add(3);
            subjectBeans.add(learnInfo.getSubjects().get("4"));
        }
        if (childrenArtPercent !=0) {
            color=context.getResources().getColor(R.color.pie_hui);
            vaValues.add(childrenArtPercent);
            colors.add(color);
            subjectIndexes.add(4);
            subjectBeans.add(learnInfo.getSubjects().get("5"));
        }
        if (percentSubject6 !=0) {
            color=context.getResources().getColor(R.color.pie_n);
            vaValues.add(percentSubject6);
            colors.add(color);
            subjectIndexes.add(5);
            subjectBeans.add(learnInfo.getSubjects().get("7"));
        }
        if (chineseLanguagePercent !=0) {
            color=context.getResources().getColor(R.color.pie_chineselanguage);
            vaValues.add(chineseLanguagePercent);
            colors.add(color);
            subjectIndexes.add(6);
            subjectBeans.add(learnInfo.getSubjects().get("7"));
        }
        if (vaValues.size() != 0) {
            chartVideoCountPie.setTouchEnabled(true);
            ChartStyleHelper.setupPieChart(chartVideoCountPie, vaValues, colors, false, true);
            // Highlights the first slice; the texts below come from subjectBeans.get(0), so they
            // describe the same subject.
            chartVideoCountPie.highlightValue(new Highlight(0, vaValues.get(0), 0));
        } else {
            chartVideoCountPie.setTouchEnabled(false);
            ChartStyleHelper.showEmptyPieChart(chartVideoCountPie,emptyPieColor);
        }
        if (subjectBeans.size() != 0) {
            VideoLearnInfoBean.SubjectBean subjectBean = subjectBeans.get(0);
            tvWatchedVideoNum.setText(String.valueOf(subjectBean.getLooked()));
            tvNotWatchedVideoNum.setText(String.valueOf(subjectBean.getVideos() - subjectBean.getLooked()));
            tvWatchedVideoTime.setText(String.format("%.2f", Float.valueOf(subjectBean.getTimes())));
            // Here the percent comes from the bean's own string, rounded the same way as in the
            // listener.
            tvPercent.setText(Math.round(Float.parseFloat(subjectBean.getPercent())) + "%");
            tvSubject.setText(subjectBean.getSubject());
        } else {
            // With no nonzero subject the counts read 0 and the percent reads "--".
            tvWatchedVideoNum.setText("0");
            tvNotWatchedVideoNum.setText("0");
            tvWatchedVideoTime.setText("0");
            tvPercent.setText("--");
            tvSubject.setText("");
        }
    }

    /**
     * 时间选择弹框
     */
    public final void showTimeChooseDialog() {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.alert_dialog).create();
        Window window = dialog.getWindow();
        dialog.show();
        // The content is set only after show(), because AlertDialog installs its own content when
        // first shown and would replace an earlier setContentView.
        window.setContentView(R.layout.dialog_time_choose);
        Display d = this.getActivity().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参值
        // Example: a 1080-pixel-wide display gives a 907-pixel-wide dialog.
        p.width = (int) (d.getWidth() * 0.84);    //宽度为屏幕宽度的0.84
        window.setAttributes(p);
        GridView myGridView = window.findViewById(R.id.gvTimeChoose);
        // The adapter receives the current text of tvTimeChoose along with timeOptions.
        GridViewTimeChooseAdapter timeChooseAdapter = new GridViewTimeChooseAdapter(context, timeOptions, tvTimeChoose.getText().toString());
        myGridView.setAdapter(timeChooseAdapter);
        // The item listener receives the dialog as well as this fragment.
        myGridView.setOnItemClickListener(new VideoStatisticsTimeItemListener(this, dialog));

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData(true);
    }

    // Static accessors the listeners call.
    public static VideoLearnInfoBean getLearnInfo(VideoStaticticsFragment a) {
        return a.learnInfo;
    }

    public static void setLearnInfo(VideoStaticticsFragment a, VideoLearnInfoBean v) {
        a.learnInfo = v;
    }

    public static boolean isInfoLoaded(VideoStaticticsFragment a) {
        return a.dataLoaded;
    }

    public static void setInfoLoaded(VideoStaticticsFragment a, boolean v) {
        a.dataLoaded = v;
    }

    public static boolean isTimeLoaded(VideoStaticticsFragment a) {
        return a.timeDataLoaded;
    }

    public static void setTimeLoaded(VideoStaticticsFragment a, boolean v) {
        a.timeDataLoaded = v;
    }

    public static void setLearnTimeInfo(VideoStaticticsFragment a, VideoLearnTimeInfoBean v) {
        a.timeInfo = v;
    }

    /**
     * New labels take effect at the next updateBarChart.
     */
    public static void setChartLabels(VideoStaticticsFragment a, List<String> v) {
        a.chartLabels = v;
    }

    public static void showLearnTime(VideoStaticticsFragment a) {
        // Needs timeInfo set through setLearnTimeInfo first.
        a.updateBarChart();
    }

    public static void showTimeChooseDialogStatic(VideoStaticticsFragment a) {
        a.showTimeChooseDialog();
    }

    public static String[] getTimeOptions(VideoStaticticsFragment a) {
        return a.timeOptions;
    }

    public static String[] getSubjectOptions(VideoStaticticsFragment a) {
        return a.subjectOptions;
    }

    public static void setDateRange(VideoStaticticsFragment a, String v) {
        // Affects only the learn-info request of the next loadData.
        a.dateRange = v;
    }
}
