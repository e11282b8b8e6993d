/*
 * Reacts to taps on a favourite gift card. A favourite with status 4 gets a confirm dialog. Its
 * remove button is a CancelCollectClickListener holding this listener, the position and the
 * dialog. Any other status opens the goods detail screen with the gift's pid and the user's
 * credits as extras.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.GiftCardAdapter;
import app.util.ConfirmDialogHelper;
import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;
import com.valrira.hpcalligraphy.activity.MyGiftFavouriteActivity;

/**
 * 礼品项点击监听
 */
public class GiftItemClickListener implements GiftCardAdapter.OnActionClickListener {
    public final MyGiftFavouriteActivity activity;

    public GiftItemClickListener(MyGiftFavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // 礼品已下架
        if (MyGiftFavouriteActivity.getFavouriteList(activity).get(position).getStatus() == 4) {
            // The dialog is created before its button listener, so the same instance can be handed
            // to CancelCollectClickListener, which dismisses it after removal.
            AlertDialog dialog = new AlertDialog.Builder(activity).create();
            ConfirmDialogHelper.setupConfirmDialog(dialog, activity, true, "温馨提示",
                "此礼品已下架,是否取消收藏？", "取消收藏", new CancelCollectClickListener(this, position, dialog));
        } else {
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            // The keys "pid" and "cridits" must match exactly what the receiving activity reads
            // from its extras.
            bundle.putString("pid", MyGiftFavouriteActivity.getFavouriteList(activity).get(position).getPid());
            bundle.putInt("cridits", MyGiftFavouriteActivity.getCredits(activity));
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
