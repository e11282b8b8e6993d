/*
 * Opens the goods detail screen for a tapped item in the credits store search results.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsStoreSearchActivity;
import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;

import app.ui.GiftCardAdapter;

public class GoodsItemClickListener implements GiftCardAdapter.OnActionClickListener {
    public final CriditsStoreSearchActivity activity;
    public GoodsItemClickListener(CriditsStoreSearchActivity activity) { this.activity = activity; }

    @Override public void onItemClick(View v, int position) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        // The position must index the activity's gift list, so the adapter has to show items in
        // that list's order.
        bundle.putString("pid", CriditsStoreSearchActivity.getGifts(activity).get(position).getPid());
        // The search screen's credits value travels along under the key cridits.
        bundle.putInt("cridits", CriditsStoreSearchActivity.getSearchCredits(activity));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
