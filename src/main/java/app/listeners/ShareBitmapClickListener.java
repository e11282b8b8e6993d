/*
 * Shares an image of the given layout to QQ from the daily exercise screen. It shows a loading
 * indicator, captures the layout as a bitmap, hands the bitmap to the share helper and closes the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

import app.util.BitmapUtils;
import app.util.SocialShareHelper;

public class ShareBitmapClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final FrameLayout layout;
    public final ExerciseOnceDayActivity activity;

    public ShareBitmapClickListener(ExerciseOnceDayActivity exerciseOnceDayActivity, FrameLayout frameLayout, Dialog dailog) {
        activity = exerciseOnceDayActivity;
        layout = frameLayout;
        dialog = dailog;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        // The loading indicator started above is not dismissed anywhere in this listener.
        Bitmap bitmap = BitmapUtils.captureView(layout);
        SocialShareHelper.shareImageToQq(activity, null, null, 0, bitmap, null, 0, 5);
        dialog.dismiss();
    }
}
