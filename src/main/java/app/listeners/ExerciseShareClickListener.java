/*
 * On click, shows a loading message, captures the given layout as a bitmap, passes it to the
 * WeChat share helper and closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.valrira.hpcalligraphy.activity.ExerciseOnceDayActivity;

import app.util.BitmapUtils;
import app.util.SocialShareHelper;

public class ExerciseShareClickListener implements View.OnClickListener {
    public final FrameLayout layout;
    public final ExerciseOnceDayActivity activity;
    public final Dialog dialog;
    public ExerciseShareClickListener(ExerciseOnceDayActivity activity,FrameLayout layout,Dialog dialog){
        this.activity=activity;
        this.layout=layout;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        // The bitmap holds the layout's contents as drawn at the moment of the click, and it is
        // passed straight to the share call with fixed option numbers.
        Bitmap bitmap = BitmapUtils.captureView(layout);
        SocialShareHelper.shareImageToWeixin(activity,null,null,0,bitmap,null,1,5);
        dialog.dismiss();
    }
}
