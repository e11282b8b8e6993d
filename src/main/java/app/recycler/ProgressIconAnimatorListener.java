/*
 * Swaps the download icon of a ProgressDownLoadView on each animation frame in which the scaleX
 * value is below 0.1, choosing the image from the view's icon state.
 */
package app.recycler;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.ProgressDownLoadView;

public class ProgressIconAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressDownLoadView view;

    public ProgressIconAnimatorListener(ProgressDownLoadView view) {
        this.view = view;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must supply a value named scaleX, which is read as a Float.
        float scale = (Float) animation.getAnimatedValue("scaleX");
        //变小时切换图片
        if (scale < 0.1f) {
            // State -1 shows downloading, 1 shows downloaded, and 0 and -2 show undownload; any
            // other state leaves the image as it is.
            switch (ProgressDownLoadView.getIconState(view)) {
                case -1:
                    ((ImageView) ProgressDownLoadView.getIconView(view)).setImageResource(R.mipmap.downloading);
                    break;
                case 1:
                    ((ImageView) ProgressDownLoadView.getIconView(view)).setImageResource(R.mipmap.downloaded);
                    break;
                case -2:
                case 0:
                    ((ImageView) ProgressDownLoadView.getIconView(view)).setImageResource(R.mipmap.undownload);
                    break;
            }
        }
    }
}
