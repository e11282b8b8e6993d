package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps count of the emoji codes ("[cjkt-N-cjkt]") in the reply being typed, so the send check
 * can leave them out of the length limit.
 */
public class InputTextWatcher implements TextWatcher {
    public static final Pattern EMOJI = Pattern.compile("\\[cjkt-([0-9]+)-cjkt\\]");

    public final DiscussDetailActivity activity;

    public InputTextWatcher(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int emojis = 0;
        Matcher matcher = EMOJI.matcher(s);
        while (matcher.find()) {
            emojis++;
        }
        activity.selectedPosition = emojis;
    }
}
