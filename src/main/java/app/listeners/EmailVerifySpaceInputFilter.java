/*
 * An input filter for the email field that drops typed spaces.
 */
package app.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import com.valrira.hpcalligraphy.activity.EmailSettingActivity;

/**
 * 去掉空格
 */
public class EmailVerifySpaceInputFilter implements InputFilter {
    private final EmailSettingActivity activity;

    public EmailVerifySpaceInputFilter(EmailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning an empty string replaces the insertion with nothing. Only an insertion that is
        // exactly one space matches. Null keeps any other insertion as typed, so pasted text that
        // contains spaces passes through.
        if (source.equals(" ")) return "";
        return null;
    }
}
