/*
 * On click, asks SubmitFeedActivity to request the camera permission; what happens after the
 * permission is granted or refused is left to the activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

/**
 * Click listener in SubmitFeedActivity that requests the camera permission.
 */
public class SubmitFeedCameraClickListener implements View.OnClickListener{

    public final SubmitFeedActivity activity;

    public SubmitFeedCameraClickListener(SubmitFeedActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        SubmitFeedActivity.accessRequestCameraPermission(activity);
    }
}
