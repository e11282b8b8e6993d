/*
 * Confirm action for the dialog that offers to drop a delisted favourite gift. It reads the
 * favourite at the stored position through the parent listener's activity, passes its pid and that
 * position to removeFavourite, then dismisses the dialog. The position is fixed when the dialog is
 * built, so the list must not shift before the click.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MyGiftFavouriteActivity;

/**
 * 取消收藏监听
 */
public class CancelCollectClickListener implements View.OnClickListener {
    public final GiftItemClickListener parent;
    public final int position;
    public final AlertDialog dialog;

    public CancelCollectClickListener(GiftItemClickListener parent, int position, AlertDialog dialog) {
        this.parent = parent;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 取消收藏
        String pid = MyGiftFavouriteActivity.getFavouriteList(parent.activity).get(position).getPid();
        MyGiftFavouriteActivity.removeFavourite(parent.activity, pid, position);
        dialog.dismiss();
    }
}
