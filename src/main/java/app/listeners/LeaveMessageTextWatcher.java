/*
 * Keeps the message length counter in step with the input by writing the current length over 100
 * after each change; the before and after hooks are left empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrira.hpcalligraphy.activity.LeaveMessageNewActivity;

    public class LeaveMessageTextWatcher implements TextWatcher{
        public final LeaveMessageNewActivity activity;

        public LeaveMessageTextWatcher(LeaveMessageNewActivity activity) {

            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This uses the whole text's length, not count, e.g. 37 characters shows 37/100.
            activity.tvMessageLength.setText(s.length()+"/100");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
