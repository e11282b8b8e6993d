package app.listener;

import android.view.View;

/**
 * Click handler with no action; clicks on its view are consumed silently.
 */
public class EmptyClickListener3 implements View.OnClickListener {

    public final ClassesMessageFragment owner;

    public EmptyClickListener3(ClassesMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

    }
}
