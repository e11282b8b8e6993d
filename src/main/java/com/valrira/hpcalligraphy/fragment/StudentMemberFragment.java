/*
 * Shows the student members in a ListView whose adapter is created in initData. Row taps go to
 * StudentItemClickListener with this fragment, and setStudents replaces the data shown.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import app.listener.StudentItemClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.StudentMemberAdapter;
import com.obvimex.libhttp.model.ClassMemberData;

import java.util.List;

public class StudentMemberFragment extends BaseFragment {

    public ListView             lvClassMember;
    public StudentMemberAdapter adapter;
    /**
     * Null until setStudents is called, so initData may build the adapter with a null list.
     */
    public List<ClassMemberData.StudentsBean> students;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Uses the base class's layoutInflater field rather than the inflater argument, with no
        // parent.
        View view = layoutInflater.inflate(R.layout.fragment_student_member, null, false);
        return view;
    }

    @Override
    public void initView(View view) {

    }


    @Override
    public void initData() {
        adapter = new StudentMemberAdapter(context, students);
        lvClassMember.setAdapter(adapter);
    }

    @Override
    public void bindListeners() {
        lvClassMember.setOnItemClickListener(new StudentItemClickListener(this));
    }

    /**
     * Updates the adapter created in initData, so it relies on initData having run first.
     */
    public void setStudents(List<ClassMemberData.StudentsBean> students) {
        this.students = students;
        adapter.setData(students);
    }
}
