/*
 * Closes the class screen by finishing its activity, so the user returns to the activity beneath
 * it in the back stack.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MyClassActivity;

//我的班级返回点击监听器
public class MyClassBackClickListener implements View.OnClickListener {
    public final MyClassActivity activity;

    public MyClassBackClickListener(MyClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
