package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;

public class RequestCashBackClickListener2 implements View.OnClickListener {
    public final RequestCashBackActivity activity;

    public RequestCashBackClickListener2(RequestCashBackActivity requestCashBackActivity) {
        this.activity = requestCashBackActivity;
    }

    /**
     * This listener does no checks of its own before submitting the cash-back request.
     */
    @Override
    public void onClick(View v) {
        RequestCashBackActivity.callSubmitCashBack(activity);
    }
}
