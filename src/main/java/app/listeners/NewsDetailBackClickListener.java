/*
 * Back arrow on the news detail screen. It runs onBackPressed, so a tap behaves exactly like the
 * system back key.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.NewsDetailActivity;

public class NewsDetailBackClickListener implements View.OnClickListener {
    private final NewsDetailActivity activity;

    public NewsDetailBackClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
