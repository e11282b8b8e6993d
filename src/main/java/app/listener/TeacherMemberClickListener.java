/*
 * Opens LeaveMessageHistoryActivity for the teacher at the tapped row of TeacherMemberFragment's
 * list. It passes that teacher's numeric id as the string extra teachId.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.LeaveMessageHistoryActivity;
import com.valrira.hpcalligraphy.fragment.TeacherMemberFragment;
import com.obvimex.libhttp.model.ClassMemberData;

public class TeacherMemberClickListener implements AdapterView.OnItemClickListener {
    public final TeacherMemberFragment fragment;

    public TeacherMemberClickListener(TeacherMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes the fragment's teacher list directly, so that list must stay
        // in step with the rows the adapter shows.
        ClassMemberData.TeachersBean teachersBean = TeacherMemberFragment.getTeachers(fragment).get(position);
        int id1 = teachersBean.getId();
        String username = teachersBean.getUsername();
        Intent intent = new Intent(fragment.context, LeaveMessageHistoryActivity.class);
        Bundle bundle = new Bundle();
        // Only the id is passed; an id of 7 is stored as the text 7.
        bundle.putString("teachId", String.valueOf(id1));
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
