/*
 * Animates a WaveView's waveShiftRatio from 0 to 1 every 4 s, linearly and without end, through an
 * AnimatorSet built in the constructor. start shows the wave and plays the set; stop ends it.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.valrira.hpcalligraphy.view.WaveView;

import java.util.ArrayList;
import java.util.List;

public class WaveAnimator {

    public WaveView waveView;
    public AnimatorSet animatorSet;

    public WaveAnimator(WaveView waveView) {
        this.waveView = waveView;
        initAnimator();
    }


    public void stop() {
        if (animatorSet != null) {
            animatorSet.end();
        }
    }

    public final void initAnimator() {
        List<Animator> animators = new ArrayList<>();
        // ObjectAnimator sets the property by name, so WaveView must offer
        // setWaveShiftRatio(float).
        ObjectAnimator waterShiftAnimator = ObjectAnimator.ofFloat(
                waveView,
                "waveShiftRatio",
                0f, 1f);
        waterShiftAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waterShiftAnimator.setDuration(4000);
        waterShiftAnimator.setInterpolator(new LinearInterpolator());
        animators.add(waterShiftAnimator);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    public void start() {
        // stop does not undo this, so the wave stays shown after stopping.
        waveView.setShowWave(true);
        if (animatorSet != null) {
            animatorSet.start();
        }
    }
}
