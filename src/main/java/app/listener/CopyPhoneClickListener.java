/*
 * Copies a fixed phone number to the system clipboard as plain text, confirms with a toast and
 * closes MineFragment's contact dialog.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.MineFragment;

/**
 * 复制电话号码触发的事件。
 */
public class CopyPhoneClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final MineFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment 持有该对象的宿主。
     */
    public CopyPhoneClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The cast relies on CLIPBOARD_SERVICE returning a ClipboardManager.
        ClipboardManager cm = (ClipboardManager) fragment.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", "13000000000");
        // setPrimaryClip replaces whatever the clipboard held; the label only describes the clip
        // and is not what gets pasted.
        cm.setPrimaryClip(mClipData);
        Toast.makeText(fragment.context, "复制成功", Toast.LENGTH_SHORT).show();
        MineFragment.getContactDialog(fragment).dismiss();
    }
}
