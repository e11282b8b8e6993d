/*
 * Click handler that copies the invite activity's share URL to the system clipboard and confirms
 * it with a short toast.
 */
package app.listeners;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.InviteClassMemberActivity;

public class ClipboardCopyListener implements View.OnClickListener {
    private final InviteClassMemberActivity activity;

    public ClipboardCopyListener(InviteClassMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uses the older android.text.ClipboardManager, whose setText takes plain text directly,
        // with no ClipData wrapper.
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(InviteClassMemberActivity.getShareUrl(activity));
        Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
    }
}
