/*
 * Click handler that closes the cash-back request screen it was created with; the clicked view is
 * never read, so one instance can serve several views.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;

/**
 * Finishes RequestCashBackActivity.
 */
public class RequestCashBackFinishClickListener implements View.OnClickListener{

    /**
     * Closes RequestCashBackActivity on click.
     */
    public final RequestCashBackActivity activity;

    public RequestCashBackFinishClickListener(RequestCashBackActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        // Nothing else runs before finish.
        activity.finish();
    }
}
