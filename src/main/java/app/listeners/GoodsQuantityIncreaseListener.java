package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;

public class GoodsQuantityIncreaseListener implements View.OnClickListener {

    private final GoodsDetailActivity activity;

    public GoodsQuantityIncreaseListener(GoodsDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // The quantity text and the getGoodsPrice value must be integer strings, or parseInt throws
        // NumberFormatException.
        int number = Integer.parseInt(GoodsDetailActivity.getTvDescription(activity).getText().toString())+1;
        int price = Integer.parseInt(GoodsDetailActivity.getGoodsPrice(activity));
        GoodsDetailActivity.getTvDescription(activity).setText(""+number);
        // Total is number times price, so 3 at 50 gives 150. Buy is enabled only when the total
        // is at most the credits.
        GoodsDetailActivity.getTvValidity(activity).setText(""+(number*price));
        if (number*price <= GoodsDetailActivity.getCredits(activity)) {
            GoodsDetailActivity.getTvSummary(activity).setVisibility(View.GONE);
            GoodsDetailActivity.getBtnBuy(activity).setBackgroundResource(R.drawable.blue_stata);
            GoodsDetailActivity.getBtnBuy(activity).setEnabled(true);
        } else {
            GoodsDetailActivity.getTvSummary(activity).setVisibility(View.VISIBLE);
            GoodsDetailActivity.getBtnBuy(activity).setBackgroundResource(R.drawable.btn_grey);
            GoodsDetailActivity.getBtnBuy(activity).setEnabled(false);
        }
    }
}
