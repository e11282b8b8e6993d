/*
 * Handles the exchange button on a goods detail screen. A user with a token goes to the credits
 * order screen, with the goods details passed as string extras. A user without a token goes to the
 * fast login screen.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsOrderActivity;
import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;

public class GoodsExchangeClickListener implements View.OnClickListener {
    public final GoodsDetailActivity activity;

    public GoodsExchangeClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (GoodsDetailActivity.getToken(activity) != null) {
            // The credits text is parsed as an int first, so non-numeric text throws
            // NumberFormatException before the order screen opens.
            int i = Integer.parseInt(GoodsDetailActivity.getTvValidity(activity).getText().toString());
            Intent intent = new Intent(activity, CriditsOrderActivity.class);
            Bundle bundle = new Bundle();
            //商品id
            bundle.putString("pid", GoodsDetailActivity.getGoodsId(activity));
            // Each extra is copied as a String from the text currently shown in a view, so the
            // order screen receives whatever is displayed.
            bundle.putString("exchangeNum", GoodsDetailActivity.getTvDescription(activity).getText().toString());
            bundle.putString("criditsNum", GoodsDetailActivity.getTvValidity(activity).getText().toString());
            bundle.putString("imageURL", GoodsDetailActivity.getImageUrl(activity));
            bundle.putString("productName", GoodsDetailActivity.getTvCredits(activity).getText().toString());
            intent.putExtras(bundle);
            activity.startActivity(intent);

        } else {
            Intent intent = new Intent(activity, FastLoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
