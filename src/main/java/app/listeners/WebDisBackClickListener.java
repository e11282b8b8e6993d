/*
 * Back button of the web page screen. The click is passed unchanged to the activity's handleBack,
 * which decides what going back means there.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.WebDisActivity;

/**
 * 点击后交由 WebDisActivity 处理。
 */
public class WebDisBackClickListener implements View.OnClickListener {

    public final WebDisActivity activity;

    public WebDisBackClickListener(WebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleBack();
    }
}
