/*
 * Animatable float property that writes animation progress into the CounterFab captured at
 * construction and asks for a redraw on the next animation frame.
 */
package app.recycler;

import android.util.Property;

import com.valrira.hpcalligraphy.view.CounterFab;

public class CounterFabProperty extends Property<CounterFab, Float> {
    public final CounterFab fab;

    public CounterFabProperty(CounterFab counterFab, Class cls, String name) {
        super(cls, name);
        this.fab = counterFab;
    }

    @Override
    public void set(CounterFab fab, Float value) {
        // Writes to the captured fab, not the fab argument.
        CounterFab.setAnimationProgress(this.fab, value.floatValue());
        this.fab.postInvalidateOnAnimation();
    }

    @Override
    public Float get(CounterFab object) {
        // Always reports 0, whatever progress was last set.
        return 0.0f;
    }
}
