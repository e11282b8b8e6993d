package app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.fragment.StudentMemberFragment;

/**
 * Rows of the classmate list. Classmates have no detail or message screen (unlike teachers, whose
 * rows open the leave-message history), so a tap opens nothing.
 */
public class StudentItemClickListener implements AdapterView.OnItemClickListener {
    public final StudentMemberFragment fragment;

    public StudentItemClickListener(StudentMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
