/*
 * Dismisses the AlertDialog given at construction each time the clicked view is tapped.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.adapter.MylistViewVideoAdapter;

/**
 * 关闭对话框的点击监听器
 */
public class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final MylistViewVideoAdapter adapter;

    public DismissDialogListener(MylistViewVideoAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog must be non-null.
        dialog.dismiss();
    }
}
