package listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;

/**
 * ExchangeHistoryActivity's date filter - first tab: marks tab one selected and tab two deselected,
 * and sets hasMore to true (the filter's OK button reads it as state "1").
 */
public class DateTypeClickListener implements View.OnClickListener {

    public final ExchangeHistoryActivity activity;
    public final RelativeLayout tabOne;
    public final View tabOneIndicator;
    public final RelativeLayout tabTwo;
    public final View tabTwoIndicator;

    public DateTypeClickListener(ExchangeHistoryActivity activity, RelativeLayout tabOne, View tabOneIndicator, RelativeLayout tabTwo, View tabTwoIndicator) {
        this.activity = activity;
        this.tabOne = tabOne;
        this.tabOneIndicator = tabOneIndicator;
        this.tabTwo = tabTwo;
        this.tabTwoIndicator = tabTwoIndicator;
    }

    @Override
    public void onClick(View v) {
        tabOne.setBackgroundResource(R.drawable.indicator_selected);
        tabOneIndicator.setVisibility(View.VISIBLE);

        tabTwo.setBackgroundResource(R.drawable.indicator);
        tabTwoIndicator.setVisibility(View.GONE);
        ExchangeHistoryActivity.setHasMore(activity, true);
    }
}
