/*
 * Opens ShoppingCartActivity from the mine fragment after recording an analytics event.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的购物车
 */
public class ShoppingCartClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public ShoppingCartClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        // The event is recorded under "personal_shoppingcart" before the activity starts, so each
        // click is counted even if the launch fails.
        MobclickAgent.onEvent(fragment.mContext, "personal_shoppingcart");
        Intent cart = new Intent(fragment.mContext, ShoppingCartActivity.class);
        fragment.startActivity(cart);
    }
}
