package com.obvimex.libraryzxing;

import android.view.View;

/**
 * Confirm on the scanner: returns the typed code as the scan result.
 */
public class CaptureConfirmClickListener implements View.OnClickListener {
    public final CaptureActivity activity;

    public CaptureConfirmClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleResult(activity.codeEdit.getText().toString());
    }
}
