/*
 * Click handler on the homework list that opens QuestionStoreActivity with an explicit intent that
 * carries no extras, leaving the list activity on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.HomeworkListActivity;
import com.valrira.hpcalligraphy.activity.QuestionStoreActivity;

public class HomeworkQuestionStoreClickListener implements View.OnClickListener {
    public final HomeworkListActivity activity;

    public HomeworkQuestionStoreClickListener(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, QuestionStoreActivity.class);
        activity.startActivity(intent);
    }
}
