/*
 * Makes a back button on the class message screen behave like the system back key by calling
 * onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ClassMessageActivity;

public class ClassMessageBackListener implements View.OnClickListener {
    public final ClassMessageActivity activity;

    public ClassMessageBackListener(ClassMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
