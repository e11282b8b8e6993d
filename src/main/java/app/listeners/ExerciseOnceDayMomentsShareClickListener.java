/*
 * Shares a snapshot of the given layout as an image through SocialShareHelper and then closes the
 * dialog that offered the share.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import app.util.BitmapUtils;
import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

public class ExerciseOnceDayMomentsShareClickListener implements android.view.View.OnClickListener {
    public final ExerciseOnceDayActivity activity;
    public final FrameLayout layout;
    public final Dialog dialog;

    public ExerciseOnceDayMomentsShareClickListener(ExerciseOnceDayActivity activity, FrameLayout layout, Dialog dialog) {
        this.activity = activity;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The loading indicator is shown before the capture starts and is not dismissed in this
        // listener.
        activity.showLoading("正在加载...");
        Bitmap pic=BitmapUtils.captureView(layout);
        // The captured bitmap is the only content passed; the other content arguments are null or
        // zero.
        SocialShareHelper.shareImageToWeixin(activity,null,null,0,pic,null,0, 5);
        dialog.dismiss();
    }
}
