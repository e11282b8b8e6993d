/*
 * Click handler for the buy button of the not-bought dialog built by VideoOrderCallback: it asks
 * the exercise fragment to submit an order, then dismisses the dialog.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;

public class ExerciseWebClickListener implements View.OnClickListener {

    public final VideoOrderCallback host;
    public final Dialog dialog;

    public ExerciseWebClickListener(VideoOrderCallback host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ExerciseWebFragment.triggerSubmitOrder(this.host.fragment);
        this.dialog.dismiss();
    }
}
