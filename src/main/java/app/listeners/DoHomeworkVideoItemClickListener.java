/*
 * Handles a click on an item of the homework video list. If the activity reports the video as
 * played, it opens the full-screen video screen with sharing turned off. Otherwise it shows a
 * dialog built from dialog_buy_video. Its cancel and ok buttons get listeners that are each given
 * this listener and that dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.DoHomeWorkNewActivity;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;

public class DoHomeworkVideoItemClickListener implements AdapterView.OnItemClickListener {
    public final DoHomeWorkNewActivity activity;

    public DoHomeworkVideoItemClickListener(DoHomeWorkNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position and id are not used, so every item leads to the same screen or dialog.
        if (DoHomeWorkNewActivity.isVideoPlayed(activity)) {
            Intent intent = new Intent(activity.context, VideoFullActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("canShare", false);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            // A new dialog is created on each click while the video is unplayed.
            final Dialog mCameraDialog = new Dialog(activity.context, R.style.AlertDialogStyle);

            LayoutInflater layoutInflater = LayoutInflater.from(activity.context);
            View root = layoutInflater.inflate(R.layout.dialog_buy_video, null);
            mCameraDialog.setContentView(root);
            mCameraDialog.show();

            // The buttons are found on the inflated root, which setContentView already attached
            // before show.
            TextView cancel = root.findViewById(R.id.tv_cancel);
            TextView ok = root.findViewById(R.id.tv_ok);

            // Both button listeners receive this listener and the same dialog instance.
            cancel.setOnClickListener(new BuyVideoDialogCancelClickListener(this, mCameraDialog));
            ok.setOnClickListener(new OpenConfirmOrderClickListener(this, mCameraDialog));
        }
    }
}
