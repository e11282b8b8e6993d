/*
 * Copies either the class invite code or the share link to the clipboard, chosen by the type given
 * at construction, and confirms with a toast.
 */
package app.listeners;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MyClassActivity;

/**
 * 复制
 */
public class MyClassCopyListener implements View.OnClickListener {
    public final MyClassActivity activity;
    public final  int type;

    public MyClassCopyListener(MyClassActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Type 1 copies the invite code and type 0 the share URL; any other value does nothing and
        // shows no toast.
        if(type ==  1){
            // Uses the older android.text ClipboardManager, whose setText stores plain text
            // without a clip label.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(MyClassActivity.getInviteCode(activity));
            Toast.makeText(activity,"已复制到剪切板", Toast.LENGTH_SHORT).show();
        }else {
            if(type == 0){
                ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(MyClassActivity.getShareUrl(activity));
                Toast.makeText(activity,"已复制到剪切板",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
