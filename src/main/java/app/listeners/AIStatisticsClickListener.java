/*
 * Opens the practice-match screen on click, passing the module id stored by the report callback
 * under the key "mid". It starts that screen for a result, so the statistics activity gets the
 * answer back under request code 5022.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;
import com.valrira.hpcalligraphy.activity.AIStatisticsActivity;

public class AIStatisticsClickListener implements android.view.View.OnClickListener {

    public final AIStatisticsActivity activity;

    public AIStatisticsClickListener(AIStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, AIPracticeMatchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mid", AIStatisticsActivity.getModuleId(activity));
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 5022);
    }
}
