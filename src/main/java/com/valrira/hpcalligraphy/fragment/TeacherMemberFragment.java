/*
 * Shows the teacher members in a ListView whose adapter is created in initData. Row taps go to
 * TeacherMemberClickListener with this fragment, and setTeachers replaces the list. The static
 * getTeachers lets other code read the list last set.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import app.listener.TeacherMemberClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.TeacherMemberAdapter;
import com.obvimex.libhttp.model.ClassMemberData;

import java.util.List;

public class TeacherMemberFragment extends BaseFragment {

    public ListView             lvClassMember;
    /**
     * Null until setTeachers is called, and at that point it is the exact list passed in.
     */
    public List<ClassMemberData.TeachersBean> teachers;
    public TeacherMemberAdapter adapter;

    /**
     * The list last passed to setTeachers. It returns null before that call.
     */
    public static List<ClassMemberData.TeachersBean> getTeachers(TeacherMemberFragment fragment) {
        return fragment.teachers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Uses the base class's layoutInflater field with a null root, not the inflater argument.
        View view = layoutInflater.inflate(R.layout.fragment_teacher_member, null, false);
        return view;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void bindListeners() {
        lvClassMember.setOnItemClickListener(new TeacherMemberClickListener(this));
    }

    @Override
    public void initData() {
        // If setTeachers has not run yet, the adapter starts with a null list.
        adapter = new TeacherMemberAdapter(context, teachers);
        lvClassMember.setAdapter(adapter);
    }

    /**
     * Updates the adapter built in initData, so initData must have run before this call.
     */
    public void setTeachers(List<ClassMemberData.TeachersBean> teachers) {
        this.teachers = teachers;
        adapter.setData(teachers);
    }
}
