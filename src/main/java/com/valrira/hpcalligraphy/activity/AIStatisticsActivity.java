/*
 * Shows the AI practice report as an expandable list. On every onResume it asks the server for the
 * report, and AIPracticeReportCallback receives it. fillReportItems then rebuilds the flat
 * reportItems list from the result groups and their modules and passes that list to reportAdapter.
 * The subject and module ids are held through the accessors, and a launched activity that finishes
 * with result code 5043 closes this screen too.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.AIPracticeReportCallback;
import app.listeners.AIStatisticsClickListener;
import listeners.AIStatisticsSubjectGradeClickListener;

import expandable.ExpandableItem;
import expandable.ReportItem;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvAIReportAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.TopBar;
import com.obvimex.libhttp.model.AIPracticeReportBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * AI练习报告
 */
public class AIStatisticsActivity extends BaseActivity {

    public TopBar topbar;
    public RecyclerView rvPracticeStatistic;
    public TextView tvComment;
    public TextView tvAuthor;
    public TextView tvSubjectGrade;
    public LinearLayout llSubjectGrade;
    public TextView tvOpenAiStudy;

    /**
     * Written only through setSubjectId and setModuleId; only moduleId has a getter.
     */
    public String subjectId, moduleId;
    /**
     * The flat list the adapter displays holds the groups plus the children currently listed,
     * while each group also keeps its full child list.
     */
    public List<ExpandableItem<ReportItem>> reportItems;
    public RvAIReportAdapter reportAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_statistics;
    }

    /**
     * Result code 5043 from a launched activity finishes this one as well. The request code is
     * ignored, so any child returning that code has the same effect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==5043){
            finish();
        }
    }

    /**
     * Empty because loading is done in onResume, which runs on first start and on each return to
     * this screen.
     */
    @Override
    public void initData() {

    }

    /**
     * Fetches the report on every resume, so the list is rebuilt after each return from another
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        //刷新练习报告
        apiService.getAIPracticeReport().enqueue(new AIPracticeReportCallback(this));
    }

    @Override
    public void initListeners() {
        tvOpenAiStudy.setOnClickListener(new AIStatisticsClickListener(this));
        tvSubjectGrade.setOnClickListener(new AIStatisticsSubjectGradeClickListener(this));
    }

    /**
     * reportItems is shared with the adapter from construction on. The item animator uses 100 ms
     * for add, remove and change and 200 ms for moves; these calls rely on a default animator
     * being present, and setting the animator to null would make them throw.
     */
    @Override
    public void initViews() {
        reportItems = new ArrayList<>();
        reportAdapter = new RvAIReportAdapter(context,reportItems);
        rvPracticeStatistic.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        rvPracticeStatistic.setAdapter(reportAdapter);
        rvPracticeStatistic.getItemAnimator().setAddDuration(100L);
        rvPracticeStatistic.getItemAnimator().setRemoveDuration(100L);
        rvPracticeStatistic.getItemAnimator().setMoveDuration(200L);
        rvPracticeStatistic.getItemAnimator().setChangeDuration(100L);
    }


    /**
     * 根据请求到的数据构建条目
     */
    public final void fillReportItems(List<AIPracticeReportBean.ResultBean> data) {
        //构建展开列表
        reportItems.clear();
        // data must not be null. The list is cleared and rebuilt in place, so the adapter's
        // reference to it stays valid. Example: result A with modules m1 and m2, and result B with
        // none, give reportItems [A, A.m1, B]; A's children are [m1, m2], and B gets no children
        // set.
        for (AIPracticeReportBean.ResultBean resultBean : data) {
            // Every group and child gets a fresh random UUID, so the ids differ on each rebuild
            // and never match those of the previous load.
            ExpandableItem<ReportItem> group = new ExpandableItem<>(1,false,true,1, UUID.randomUUID().toString());
            reportItems.add(group);
            ReportItem groupData = new ReportItem(resultBean.getName());
            group.setData(groupData);
            List<AIPracticeReportBean.ResultBean.ModuleBeanXX> modules = resultBean.getModule();
            // A group without modules stays in the list, but setChildren is never called for it.
            if(modules==null||modules.size()==0){//无模块数据时不添加子条目
                continue;
            }
            List<ExpandableItem<ReportItem>> childList = new ArrayList<>();
            for (int i = 0; i < modules.size(); i++) {
                ExpandableItem<ReportItem> child = new ExpandableItem<>(2,false,false,2,UUID.randomUUID().toString());
                child.setParent(group);
                AIPracticeReportBean.ResultBean.ModuleBeanXX module = modules.get(i);
                ReportItem data1 = new ReportItem(module.getName(),module.getNumber(),module.getRate());
                child.setData(data1);
                // Only the first module is marked expanded and added to the flat list; the rest
                // exist only in the group's child list.
                if(i==0){  //默认展开第一个
                    child.setExpanded(true);
                    reportItems.add(child);
                }
                childList.add(child);
            }
            group.setChildren(childList);
        }
        // Hands over the same list object the adapter already received in initViews.
        reportAdapter.setData(reportItems);
    }

    /**获取模块id*/
    public String getModuleId() {
        return moduleId;
    }

    /**设置模块id*/
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**获取科目id*/
    public String getSubjectId() {
        return subjectId;
    }

    /**设置科目id*/
    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    // accessors used by the listeners
    public static void fillReportItems(AIStatisticsActivity a, List<AIPracticeReportBean.ResultBean> data) {
        // Like every static accessor below, this only delegates to the instance method of the same
        // name on the given activity.
        a.fillReportItems(data);
    }

    public static String getModuleId(AIStatisticsActivity a) {
        return a.getModuleId();
    }

    public static void setModuleId(AIStatisticsActivity a, String moduleId) {
        a.setModuleId(moduleId);
    }

    public static void setSubjectId(AIStatisticsActivity a, String subjectId) {
        a.setSubjectId(subjectId);
    }
}
