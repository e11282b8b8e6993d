/*
 * Runs a LotteryRunnable one second after an animation ends, passing it this listener. The public
 * host field exposes the owning LotteryAnimationListener to any code that holds this listener.
 */
package app.listeners;

import android.os.Handler;
import android.view.animation.Animation;

/**
 * 动画的结束 listener。
 * onAnimationStart/Repeat 空实现；onAnimationEnd 时启动 Handler 1 秒延迟跑 {@link LotteryRunnable}。
 */
public class DelayedAnimationListener implements Animation.AnimationListener {
    public final LotteryAnimationListener host;

    public DelayedAnimationListener(LotteryAnimationListener host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // no-op
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // new Handler() binds to the calling thread's Looper, so the runnable runs on the thread
        // that delivered the animation end.
        new Handler().postDelayed(new LotteryRunnable(this), 1000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // no-op
    }
}
