/*
 * Toggles the favourite state of the shown goods. Without a token it opens the fast-login screen
 * instead. Otherwise it removes or adds the favourite according to the activity's current flag,
 * passing the favourite icon view and the goods id to the activity's helpers.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;

/**
 * 商品详情页按钮点击回调。
 * 未登录→跳 FastLoginActivity；已收藏→取消收藏；未收藏→添加收藏。
 */
public class GoodsDetailFavouriteClickListener implements View.OnClickListener {

    public final GoodsDetailActivity activity;

    public GoodsDetailFavouriteClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a null token counts as logged out; any non-null token, even an empty one, takes the
        // favourite path.
        if (GoodsDetailActivity.getToken(activity) == null) {
            Intent intent = new Intent(activity, FastLoginActivity.class);
            activity.startActivity(intent);
        } else {
            // This listener reads the flag but never flips it, so changing the state is left to
            // the two helpers.
            if (GoodsDetailActivity.isFavouriteFlag(activity)) {
                GoodsDetailActivity.removeFavouriteFor(activity,
                        GoodsDetailActivity.getIvFavourite(activity),
                        GoodsDetailActivity.getGoodsId(activity));
            } else {
                GoodsDetailActivity.addFavouriteFor(activity,
                        GoodsDetailActivity.getIvFavourite(activity),
                        GoodsDetailActivity.getGoodsId(activity));
            }
        }
    }
}
