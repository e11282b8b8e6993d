/*
 * Runnable that casts the bridge's context to WebDisActivity and runs its back handling.
 */
package app.webbridge;

import com.valrira.hpcalligraphy.activity.WebDisActivity;

public class GoBackRunnable implements Runnable {
    public final JsBridge bridge;

    public GoBackRunnable(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        ((WebDisActivity) bridge.context).handleBack();
    }
}
