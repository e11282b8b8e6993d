/*
 * Lets the keyboard's send action on a text field send a danmu through the MediaController.
 */
package app.util;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.valrira.hpcalligraphy.util.MediaController;

public class EditorEnterListener implements TextView.OnEditorActionListener {

    public final MediaController controller;

    public EditorEnterListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND)//点击了发送
        {
            MediaController.sendDanmuFromInput(controller);
            // Returning true consumes the send action. For any other action, false leaves the
            // TextView's default handling in place.
            return true;
        }
        return false;
    }

}
