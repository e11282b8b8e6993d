/*
 * Runnable that hides the holder's layout and shows its image view, reading both from the
 * SubmitFeedProgressListener it was given at the moment it runs.
 */
package app.listeners;

import android.view.View;

/**
 * 隐藏布局并显示图片
 */
public class ViewSwitchRunnable implements Runnable {
    public final SubmitFeedProgressListener holder;

    public ViewSwitchRunnable(SubmitFeedProgressListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.layout.setVisibility(View.GONE);
        holder.imageView.setVisibility(View.VISIBLE);
    }
}
