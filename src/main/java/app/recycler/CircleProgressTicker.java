/*
 * Runnable that raises a CircleProgressView's current progress by one per run toward its target
 * progress, redrawing the view and rescheduling itself on the view's handler.
 */
package app.recycler;

import com.valrira.hpcalligraphy.view.CircleProgressView;

public class CircleProgressTicker implements Runnable {
    public final CircleProgressView view;

    public CircleProgressTicker(CircleProgressView circleProgressView) {
        this.view = circleProgressView;
    }

    @Override
    public void run() {
        if (CircleProgressView.getCurrentProgress(this.view) < CircleProgressView.getTargetProgress(this.view)) {
            CircleProgressView.setCurrentProgress(this.view, CircleProgressView.getCurrentProgress(this.view) + 1);
            this.view.postInvalidate();
            // Reposting every 10 ms gives about 100 steps a second, so going from 0 to 50 takes
            // roughly half a second; the loop ends once current reaches target and nothing is
            // reposted.
            CircleProgressView.getProgressHandler(this.view).postDelayed(this, 10);
        }
    }
}
