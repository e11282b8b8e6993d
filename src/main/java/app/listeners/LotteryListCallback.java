/*
 * Handles the lottery list response. It appends at most three winners to the activity's name list
 * and refreshes that list's adapter. It then stores the prize group from the response and swaps
 * the wheel image to match it.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.LotteryActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LotteryListBean;

import java.util.List;

import retrofit2.Call;

public class LotteryListCallback extends HttpCallback<BaseResponse<LotteryListBean>> {

    private final LotteryActivity activity;

    public LotteryListCallback(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMessage) {
        Toast.makeText(activity.context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<LotteryListBean>> call, BaseResponse<LotteryListBean> response) {
        LotteryListBean data = response.getData();

        List<LotteryListBean.LotlistBean> lotlist = data.getLotlist();
        // A null or empty list leaves the name list and its adapter untouched, but the prize group
        // below is still applied.
        if (lotlist != null && lotlist.size() != 0) {
            // Only the first three entries are kept: a list of five adds items 0, 1 and 2, while a
            // list of exactly three goes through addAll unchanged. Entries are appended, so
            // earlier items stay.
            if (lotlist.size() > 3) {
                LotteryActivity.getLotteryList(activity).add(lotlist.get(0));
                LotteryActivity.getLotteryList(activity).add(lotlist.get(1));
                LotteryActivity.getLotteryList(activity).add(lotlist.get(2));
            } else {
                LotteryActivity.getLotteryList(activity).addAll(lotlist);
            }
            LotteryActivity.getNameListAdapter(activity).notifyDataSetChanged();
        }

        LotteryActivity.setPrizeIndex(activity, data.getGroups());

        switch (LotteryActivity.getPrizeIndex(activity)) {
            case 1:
                activity.imagePan.setImageBitmap(activity.imageLoader.decodeRawResource(activity, R.mipmap.ic_lottery_pan_10));
                break;
            case 2:
                activity.imagePan.setImageBitmap(activity.imageLoader.decodeRawResource(activity, R.mipmap.ic_lottery_pan_20));
                break;
            case 3:
                activity.imagePan.setImageBitmap(activity.imageLoader.decodeRawResource(activity, R.mipmap.ic_lottery_pan_minege));
                break;
            // Any other index leaves the current wheel image as it is.
            default:
                break;
        }
    }
}
