/*
 * Handles two messages for the main screen. Message 6 shows a web dialog for the purseUrl value in
 * the bundle. Message 7 dismisses that dialog and opens the url value in the bundle through the
 * navigator.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.base.BaseActivity;

public class MainRevisionHandler extends Handler {
    public final MainRevisionActivity activity;

    public MainRevisionHandler(MainRevisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value falls through and is ignored.
        switch (msg.what) {
            case 6:
                final String purseUrl = msg.getData().getString("purseUrl");
                MainRevisionActivity.showWebDialog(activity, purseUrl);
                break;
            case 7:
                MainRevisionActivity.getWebDialog(activity).dismiss();
                String url = msg.getData().getString("url");
                // The navigator and context are reached through the BaseActivity type that the
                // main activity is assigned to.
                BaseActivity baseActivity = activity;
                baseActivity.navigator.openUrl(baseActivity.context, url);
                break;
        }
    }
}
