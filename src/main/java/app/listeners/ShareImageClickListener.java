/*
 * Shares a snapshot of a layout as an image to QQ. On click it shows a loading indicator and
 * renders the given FrameLayout to a Bitmap through BitmapUtils.captureView. It then hands that
 * bitmap to SocialShareHelper.shareImageToQq and closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import app.util.BitmapUtils;
import app.util.SocialShareHelper;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

public class ShareImageClickListener implements View.OnClickListener {
    public final ExerciseOnceDayActivity activity;
    public final FrameLayout layout;
    public final Dialog dialog;

    public ShareImageClickListener(ExerciseOnceDayActivity activity, FrameLayout layout, Dialog dialog) {
        this.activity = activity;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        // The capture runs before the dialog is dismissed. The loading indicator shown above is
        // not hidden anywhere in this method.
        Bitmap shareBitmap = BitmapUtils.captureView(layout);
        SocialShareHelper.shareImageToQq(activity, null, null, 0, shareBitmap, null, 1, 5);
        dialog.dismiss();
    }
}
