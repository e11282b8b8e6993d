/*
 * Opens ReExerciseActivity2 from a dialog for one video id, passed under the key "vid", and then
 * dismisses that dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ReExerciseActivity2;
import com.valrira.hpcalligraphy.adapter.MylistViewVideoAdapter;

public class ReExerciseClick implements View.OnClickListener {
    public final MylistViewVideoAdapter adapter;
    public final AlertDialog dialog;
    public final String vid;

    public ReExerciseClick(MylistViewVideoAdapter mylistViewVideoAdapter, String vid, AlertDialog alertDialog) {
        this.adapter = mylistViewVideoAdapter;
        this.vid = vid;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, ReExerciseActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putString("vid", this.vid);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
        // The dialog is dismissed after the launch, so it is already closed when the user comes
        // back from the new screen.
        this.dialog.dismiss();
    }
}
