/*
 * On click, shows a loading indicator, renders the given layout to a bitmap and shares that image
 * through SocialShareHelper.shareImageToSina. The dialog is dismissed only after the bitmap has
 * been taken from the layout.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import app.util.BitmapUtils;
import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

public class ShareDialogClickListener implements View.OnClickListener {
    public final ExerciseOnceDayActivity activity;
    public final FrameLayout layout;
    public final Dialog dialog;

    public ShareDialogClickListener(ExerciseOnceDayActivity activity, FrameLayout layout, Dialog dialog) {
        this.activity = activity;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        Bitmap bitmap = BitmapUtils.viewToBitmap(layout);
        SocialShareHelper.shareImageToSina(activity, null, null, 0, bitmap, null, 5);
        dialog.dismiss();
    }
}
