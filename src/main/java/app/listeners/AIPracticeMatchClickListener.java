/*
 * Opens the practice match screen on click and passes the result activity's mid value to it as a
 * string extra named mid in the bundle.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;
import com.valrira.hpcalligraphy.activity.AIPracticeResultActivity;

public class AIPracticeMatchClickListener implements View.OnClickListener {
    public final AIPracticeResultActivity activity;

    public AIPracticeMatchClickListener(AIPracticeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context,AIPracticeMatchActivity.class);
        Bundle bundle = new Bundle();
        // The value is read when the click happens, not when the listener is built, so it is
        // whatever the result activity holds at that moment.
        bundle.putString("mid",AIPracticeResultActivity.getMid(activity));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
