package app.listener;

import android.view.View;

/**
 * A click handler that performs no action.
 */
public class EmptyClickListener2 implements View.OnClickListener {

    public final ClassMessageFragment fragment;

    public EmptyClickListener2(ClassMessageFragment classMessageFragment) {
        this.fragment = classMessageFragment;
    }

    @Override
    public void onClick(View view) {
    }
}
