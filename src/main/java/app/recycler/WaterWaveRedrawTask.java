/*
 * Runnable whose only action is to ask the WaterWave view to redraw through postInvalidate, which
 * works from any thread.
 */
package app.recycler;

import com.valrira.hpcalligraphy.view.WaterWave;

public class WaterWaveRedrawTask implements Runnable {
    public final WaterWave wave;

    public WaterWaveRedrawTask(WaterWave waterWave) {
        this.wave = waterWave;
    }

    @Override
    public void run() {
        this.wave.postInvalidate();
    }
}
