/*
 * Opens the recharge history filter popup anchored below the filter label whenever the bound view
 * is clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RechargeHistoryActivity;

    public class RechargeHistoryDropdownListener implements View.OnClickListener {
        public final RechargeHistoryActivity activity;

        public RechargeHistoryDropdownListener(RechargeHistoryActivity activity) {

            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            RechargeHistoryActivity.getFilterPopup(activity).showAsDropDown(RechargeHistoryActivity.getTvFilterLabel(activity));
        }
    }
