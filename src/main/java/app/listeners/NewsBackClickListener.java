/*
 * Back button handler for NewsActivity: any click finishes the activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.NewsActivity;

/**
 * NewsActivity - back button click.
 */
public class NewsBackClickListener implements View.OnClickListener {

    public final NewsActivity activity;

    public NewsBackClickListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
