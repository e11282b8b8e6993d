/*
 * Select-all checkbox listener for the message screen: when the new checked state differs from the
 * activity's all-checked flag, it applies that state to every message through checkAll and then
 * records it.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.valrira.hpcalligraphy.activity.MessageActivity;

/**
 * 切换复选框监听
 */
public class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MessageActivity activity;

    public ToggleCheckedListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The comparison makes an event whose state already matches the flag a no-op, so checkAll
        // is not repeated.
        if (MessageActivity.isAllChecked(activity) != isChecked) {
            activity.checkAll(isChecked);
            MessageActivity.setAllChecked(activity, isChecked);
        }
    }
}
