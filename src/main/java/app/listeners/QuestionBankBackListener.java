/*
 * Makes a clicked view act like the system back button on the question bank screen.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.QuestionBankSActivity;

public class QuestionBankBackListener implements View.OnClickListener {
    public final QuestionBankSActivity activity;
    public QuestionBankBackListener(QuestionBankSActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.onBackPressed(); }
}
