/*
 * The cancel handler for the date selection layout that the start and end date listeners reveal.
 * Its only effect is to hide that layout.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;

public class ExchangeHistoryDateCancelClickListener implements View.OnClickListener {

    public final ExchangeHistoryActivity activity;
    public final LinearLayout layout;

    public ExchangeHistoryDateCancelClickListener(ExchangeHistoryActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // GONE, unlike INVISIBLE, also gives the layout's space back to its parent.
        layout.setVisibility(View.GONE);
    }
}
