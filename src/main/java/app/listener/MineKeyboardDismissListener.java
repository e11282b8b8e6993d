/*
 * Hides the soft keyboard when the mine fragment's dialog is dismissed, using the class-code
 * input's window token, so the keyboard opened for that input does not stay up after the dialog
 * closes.
 */
package app.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.valrira.hpcalligraphy.fragment.MineFragment;

public class MineKeyboardDismissListener implements DialogInterface.OnDismissListener {
    public final MineFragment fragment;

    public MineKeyboardDismissListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(MineFragment.getClassCodeInput(fragment).getWindowToken(), 0);
    }
}
