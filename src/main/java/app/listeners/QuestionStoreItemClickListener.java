package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.QuestionBankSActivity;
import com.valrira.hpcalligraphy.activity.QuestionStoreActivity;

/**
 * Opens the question bank for a tapped subject.
 */
public class QuestionStoreItemClickListener implements AdapterView.OnItemClickListener {

    private final QuestionStoreActivity activity;

    public QuestionStoreItemClickListener(QuestionStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes activity.allQuestionSubjectDatas directly, so that list must match what the view
        // shows. The id is sent as the int extra "subject".
        int unitId = activity.allQuestionSubjectDatas.get(position).getId();
        Intent intent = new Intent(activity.context, QuestionBankSActivity.class);
        intent.putExtra("subject", unitId);
        activity.startActivity(intent);
    }
}
