/*
 * Opens the question bank screen from the question store with the int extra subject set to -1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.QuestionBankSActivity;
import com.valrira.hpcalligraphy.activity.QuestionStoreActivity;

public class QuestionStoreAllClickListener implements View.OnClickListener {

    public final QuestionStoreActivity activity;

    public QuestionStoreAllClickListener(QuestionStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, QuestionBankSActivity.class);
        // Stored as an int, so the receiver must read it with getIntExtra to get -1.
        intent.putExtra("subject",-1);
        activity.startActivity(intent);
    }
}
