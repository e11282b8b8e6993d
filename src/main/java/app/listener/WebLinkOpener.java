/*
 * Starts WebDisActivity with the link in the "jump_url" extra; handle simply calls open.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valrira.hpcalligraphy.activity.WebDisActivity;

/**
 * Opens a study-report link of the statistics pages in the app's web page screen.
 */
public class WebLinkOpener {

    public void open(Context context, String url) {
        Intent intent = new Intent(context, WebDisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", url);
        intent.putExtras(bundle);
        // A non-Activity context has no task to join, so it needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void handle(Context context, String url) {
        open(context, url);
    }
}
