/*
 * Turns the icon on the right of the card recharge password field into a toggle between masked and
 * plain text, and swaps the icon to match. Only a finger lift on the icon does anything, and the
 * touch is never consumed.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.MotionEvent;
import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CardRechargeActivity;

public class PasswordToggleTouchListener implements View.OnTouchListener {
    private final CardRechargeActivity activity;

    public PasswordToggleTouchListener(CardRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Index 2 of getCompoundDrawables is the right drawable, in the order left, top, right,
        // bottom. With no icon there is nothing to hit, so the touch is ignored.
        final int Right = 2;
        Drawable drawable = activity.editPassword.getCompoundDrawables()[Right];
        if (drawable == null) {
            return false;
        }

        if (motionEvent.getAction() != MotionEvent.ACTION_UP)
            return false;

        // The hit area begins one icon width to the left of the right padding. For example, width
        // 600, padding 20 and icon 48 give x > 532.
        if (motionEvent.getX() > activity.editPassword.getWidth() - activity.editPassword.getPaddingRight() - drawable.getIntrinsicWidth()) {
            // Any input type other than TYPE_TEXT_VARIATION_VISIBLE_PASSWORD switches to it.
            if (activity.editPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                activity.editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                Drawable toggleDrawable = activity.context.getResources().getDrawable(R.mipmap.input_nolook);
                // The new icon takes the old icon's minimum size, so the field keeps its layout.
                toggleDrawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.editPassword.setCompoundDrawables(null, null, toggleDrawable, null);
            } else {
                activity.editPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                Drawable toggleDrawable = activity.context.getResources().getDrawable(R.mipmap.input_look);
                toggleDrawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.editPassword.setCompoundDrawables(null, null, toggleDrawable, null);
            }
            // The caret is placed after the last character, so typing continues at the end after
            // the switch.
            Editable etable = activity.editPassword.getText();
            Selection.setSelection(etable, etable.length());
        }

        // Returning false lets the EditText still handle the touch itself.
        return false;
    }
}
