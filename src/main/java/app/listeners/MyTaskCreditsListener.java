/*
 * Opens the credits screen from the task screen on click. The intent is built from the activity's
 * context field and launched through the activity itself.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MyCreditsActivity;
import com.valrira.hpcalligraphy.activity.MyTaskActivity;

public class MyTaskCreditsListener implements View.OnClickListener {

    public final MyTaskActivity activity;


    public MyTaskCreditsListener(MyTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, MyCreditsActivity.class);//我的积分
        activity.startActivity(intent);
    }
}
