/*
 * Keeps the ClassMessageFragment it was given, but onClick is empty and uses nothing from it.
 */
package app.listener;

import android.view.View;

/**
 * A click handler that performs no action.
 */
public class ClassMessageReloadNoOpClickListener implements View.OnClickListener {

    public final ClassMessageFragment fragment;

    public ClassMessageReloadNoOpClickListener(ClassMessageFragment classMessageFragment) {
        this.fragment = classMessageFragment;
    }

    /**
     * Setting any click listener makes its view clickable, so the tap is consumed.
     */
    @Override
    public void onClick(View view) {
    }
}
