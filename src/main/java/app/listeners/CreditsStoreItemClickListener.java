package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsStoreMainActivity;
import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;

import app.ui.CreditsStoreAdapter;

public class CreditsStoreItemClickListener implements CreditsStoreAdapter.OnItemClickListener {
    public final CriditsStoreMainActivity activity;

    public CreditsStoreItemClickListener(CriditsStoreMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        // position must be a valid index into the hot adapter's goods list, and the item must be a
        // GoodsBean, or get or the cast throws. The current credits are passed along with the pid.
        bundle.putString("pid", CriditsStoreMainActivity.getHotAdapter(activity).getGoods().get(position).getPid());
        bundle.putInt("cridits", CriditsStoreMainActivity.getCredits(activity));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
