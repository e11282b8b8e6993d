/*
 * Click listener for DoHomeWorkNewActivity that keeps a reference to the activity but consumes
 * clicks with no effect.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DoHomeWorkNewActivity;

/**
 * DoHomeWorkNewActivity - 点击监听.
 */
public class DoHomeWorkClickListener implements View.OnClickListener {

    public final DoHomeWorkNewActivity activity;

    public DoHomeWorkClickListener(DoHomeWorkNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 点击不做任何处理
    }
}
