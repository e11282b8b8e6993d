/*
 * Starts OrderMessageActivity from the message list for a result, with request code 4220, so the
 * host's onActivityResult can tell this return apart.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.OrderMessageActivity;
import com.valrira.hpcalligraphy.adapter.RvMessageAdapter;

public class OpenOrderClickListener implements View.OnClickListener { private final RvMessageAdapter adapter;

    public OpenOrderClickListener(RvMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be an Activity, because startActivityForResult is called on
        // that cast.
        Intent intent = new Intent(RvMessageAdapter.getContext(adapter), OrderMessageActivity.class);
        ((Activity) RvMessageAdapter.getContext(adapter)).startActivityForResult(intent, 4220);
    }
}
