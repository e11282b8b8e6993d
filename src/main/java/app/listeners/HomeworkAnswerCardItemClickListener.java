/*
 * Jumps to a question chosen from the answer card popup. The chosen entry's label gives the
 * question number, the popup is dismissed, and the activity shows that question.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.HomeworkExerciseActivity;

import java.util.List;

public class HomeworkAnswerCardItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public final HomeworkExerciseActivity activity;
    public final List items;

    public HomeworkAnswerCardItemClickListener(HomeworkExerciseActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Entries are 1-based number strings, so "3" becomes index 2. A non-String entry throws
        // ClassCastException and a non-numeric one throws NumberFormatException.
        int index = Integer.parseInt((String)items.get(position))-1;
        HomeworkExerciseActivity.getAnswerCardPopup(activity).dismiss();
        HomeworkExerciseActivity.showQuestionAt(activity,index);
    }
}
