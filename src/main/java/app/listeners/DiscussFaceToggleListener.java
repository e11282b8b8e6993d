/*
 * Toggles the emoji panel under the discussion input. Opening it focuses the input and hides the
 * soft keyboard; if the keyboard is still up, the panel is left for a layout listener to show.
 * Closing it hides the panel and, when the input is blank and no keyboard is shown, resets the
 * reply state.
 */
package app.listeners;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.DiscussDetailActivity;

public class DiscussFaceToggleListener implements View.OnClickListener {
    public final DiscussDetailActivity activity;

    public DiscussFaceToggleListener(DiscussDetailActivity discussDetailActivity) {
        this.activity = discussDetailActivity;
    }

    @Override  
    public void onClick(View view) {
        // The panel is hidden, so this click opens it.
        if(this.activity.llFaceContainer.getVisibility() == View.GONE) {
            this.activity.etDiscuss.requestFocus();
            if(DiscussDetailActivity.isKeyboardShown(this.activity)) {
                // The panel opens once the keyboard has gone (DiscussKeyboardLayoutListener).
                DiscussDetailActivity.setLoadingMore(this.activity, true);
            }
            else {
                this.activity.llFaceContainer.setVisibility(View.VISIBLE);
            }
            // This runs on every open, so the keyboard does not stay up under the panel; a null
            // manager just skips the hiding.
            if(DiscussDetailActivity.getInputMethodManager(this.activity) != null) {
                DiscussDetailActivity.getInputMethodManager(this.activity).hideSoftInputFromWindow(this.activity.etDiscuss.getWindowToken(), 0);
            }
        }
        else {
            this.activity.etDiscuss.clearFocus();
            this.activity.llFaceContainer.setVisibility(View.GONE);
            // Example: closing with the keyboard down and only spaces typed restores the default
            // hint and clears the reply target, so the next post is not a reply.
            if(!DiscussDetailActivity.isKeyboardShown(this.activity) && TextUtils.isEmpty(this.activity.etDiscuss.getText().toString().trim())) {
                this.activity.etDiscuss.setHintTextColor(ContextCompat.getColor(this.activity.context, R.color.font_a2));
                this.activity.etDiscuss.setHint(this.activity.getString(R.string.discuss_hint));
                DiscussDetailActivity.setReplyToId(this.activity, null);
                DiscussDetailActivity.setReplyHint(this.activity, null);
            }
        }
    }
}
