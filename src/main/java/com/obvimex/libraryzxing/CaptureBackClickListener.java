package com.obvimex.libraryzxing;

import android.app.Activity;
import android.view.View;

/**
 * Back on the scanner: closes it with RESULT_CANCELED and no data.
 */
public class CaptureBackClickListener implements View.OnClickListener {
    public final CaptureActivity activity;

    public CaptureBackClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
