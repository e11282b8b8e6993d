/*
 * Item click handler for the gift card list that opens GoodsDetailActivity, passing the tapped
 * item's pid and the user's credit count as extras.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.GiftCardAdapter;
import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;
import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;

public class CreditsGoodsClickListener implements GiftCardAdapter.OnActionClickListener {
    public final CriditsStoreSortActivity activity;

    public CreditsGoodsClickListener(CriditsStoreSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent=new Intent(activity,GoodsDetailActivity.class);
        Bundle bundle=new Bundle();
        // position indexes the activity's gift list, so the adapter rows must follow that list's
        // order.
        bundle.putString("pid", CriditsStoreSortActivity.getGiftList(activity).get(position).getPid());
        // The receiving screen must read the same "cridits" key.
        bundle.putInt("cridits", CriditsStoreSortActivity.getCredits(activity));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
