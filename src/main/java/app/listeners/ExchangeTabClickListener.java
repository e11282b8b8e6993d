/*
 * Switches ExchangeHistoryActivity's two-tab header to the second tab. Every click, whichever view
 * it came from, gives tab one the plain background and hides its indicator, gives tab two the
 * selected background and shows its indicator, then clears the activity's has-more flag.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;

/**
 * ExchangeHistoryActivity - Tab switch.
 */
public class ExchangeTabClickListener implements View.OnClickListener {

    public final ExchangeHistoryActivity activity;
    public final RelativeLayout tabOne;
    public final View tabOneIndicator;
    public final RelativeLayout tabTwo;
    public final View tabTwoIndicator;

    public ExchangeTabClickListener(ExchangeHistoryActivity activity, RelativeLayout tabOne, View tabOneIndicator, RelativeLayout tabTwo, View tabTwoIndicator) {
        this.activity = activity;
        this.tabOne = tabOne;
        this.tabOneIndicator = tabOneIndicator;
        this.tabTwo = tabTwo;
        this.tabTwoIndicator = tabTwoIndicator;
    }

    @Override
    public void onClick(View v) {
        tabOne.setBackgroundResource(R.drawable.indicator);
        tabOneIndicator.setVisibility(View.GONE);

        tabTwo.setBackgroundResource(R.drawable.indicator_selected);
        tabTwoIndicator.setVisibility(View.VISIBLE);
        // The has-more flag is reset to false on each click, even when tab two is already
        // selected.
        ExchangeHistoryActivity.setHasMore(activity, false);
    }
}
