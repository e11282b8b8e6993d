/*
 * Opens the ads screen from a message list item and starts it for a result, using the adapter's
 * context as the launching activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AdsActivity;
import com.valrira.hpcalligraphy.adapter.RvMessageAdapter;

public class AdsClickListener implements View.OnClickListener {

    public final RvMessageAdapter adapter;

    public AdsClickListener(RvMessageAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // That context must be an Activity, or the cast below throws ClassCastException; the
        // result returns to its onActivityResult with request code 4210.
        Intent intent = new Intent(RvMessageAdapter.getContext(adapter), AdsActivity.class);
        ((Activity) RvMessageAdapter.getContext(adapter)).startActivityForResult(intent, 4210);
    }
}
