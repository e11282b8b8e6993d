/*
 * Hides the soft keyboard when the watched view loses focus; gaining focus does nothing.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

public class FocusHideKeyboardListener implements View.OnFocusChangeListener {
    public final LiveCourseCenterActivity activity;

    public FocusHideKeyboardListener(LiveCourseCenterActivity liveCourseCenterActivity) {
        activity = liveCourseCenterActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // getSystemService can return null, so the hide call is guarded. The token passed is
            // the window's decor view token rather than the token of the view that lost focus.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }
}
