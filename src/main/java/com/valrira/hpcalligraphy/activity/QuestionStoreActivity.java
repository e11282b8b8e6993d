/*
 * Shows question subjects in a grid. initViews binds a GridViewQuesNumAdapter over
 * allQuestionSubjectDatas, initData starts an asynchronous subject request handled by
 * QuestionStoreCallback, and initListeners wires the top bar's right button and grid item taps to
 * listeners that receive this activity. topbar and gvCourseType come from the view binding, so
 * they must be bound before initViews and initListeners touch them.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.QuestionStoreCallback;
import app.listeners.QuestionStoreAllClickListener;
import app.listeners.QuestionStoreItemClickListener;

import android.widget.GridView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.GridViewQuesNumAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.TopBar;
import com.obvimex.libhttp.model.MyQuestionSubjectData;

import java.util.ArrayList;
import java.util.List;

public class QuestionStoreActivity extends BaseActivity {
    public GridView gvCourseType;
    public TopBar topbar;
    public List<MyQuestionSubjectData> allQuestionSubjectDatas = new ArrayList<>();
    public GridViewQuesNumAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_store;
    }


    @Override
    public void initListeners() {
        topbar.setRightOnClickListener(new QuestionStoreAllClickListener(this));
        gvCourseType.setOnItemClickListener(new QuestionStoreItemClickListener(this));

    }

    @Override
    public void initData() {
        apiService.getQuestionSubejects().enqueue(new QuestionStoreCallback(this));
    }

    @Override
    public void initViews() {
        adapter = new GridViewQuesNumAdapter(context, allQuestionSubjectDatas);
        gvCourseType.setAdapter(adapter);
    }

}
