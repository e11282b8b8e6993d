/*
 * When run, hides the photo overlay by setting the rlPhoto view of the holder's activity to GONE.
 */
package app.listeners;

import android.view.View;

/**
 * 隐藏图片浮层 Runnable
 */
public class PhotoHideRunnable implements Runnable {
    public final PhotoClickListener holder;

    public PhotoHideRunnable(PhotoClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.rlPhoto.setVisibility(View.GONE);
    }
}
