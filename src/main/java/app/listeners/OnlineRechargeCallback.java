/*
 * Applies the recharge-info reply to the online recharge screen. On success it re-enables paying,
 * sets the first-purchase flag, stores the request time and compares it with two parsed bounds to
 * choose supermoney mode. It then restyles the amount labels and banner for that mode. The first
 * successful reply builds the amount grid and adapter and clears canRecharge; later replies only
 * update that adapter. A failure disables paying.
 */
package app.listeners;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.OnlineRechargeActivity;
import com.valrira.hpcalligraphy.adapter.RvRechargeMoneyAdapter;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.RechargeBean;
import com.obvimex.libhttp.token.TokenStore;

import util.DensityUtil;
import app.recycler.GridDividerDecoration;
import app.util.DateUtils;
import retrofit2.Call;

/**
 * 在线充值请求的回调。
 */
public class OnlineRechargeCallback extends HttpCallback<BaseResponse<RechargeBean>> {

    public final OnlineRechargeActivity activity;

    public OnlineRechargeCallback(OnlineRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<RechargeBean>> call, BaseResponse<RechargeBean> response) {
        activity.btnPay.setEnabled(true);
        RechargeBean rechargeBean = response.getData();
        // A null data body leaves the first-purchase flag unchanged; a nonzero getHasecharged488
        // value sets it to true and zero sets it to false.
        if (rechargeBean != null) {
            if (rechargeBean.getHasecharged488() == 0) {
                OnlineRechargeActivity.setFirstPurchaseOnly(activity, false);
            } else {
                OnlineRechargeActivity.setFirstPurchaseOnly(activity, true);
            }
        }
        // 记录请求时间
        OnlineRechargeActivity.setLastRechargeTime(activity, TokenStore.getTokenStore().getRequestTime());
        // 如果当前时间落在 2017/10/1-2017/10/8 期间，将会停止返利模式
        if (OnlineRechargeActivity.getLastRechargeTime(activity) < DateUtils.parseDateTime("2017-10-1-0-0-0")
                || OnlineRechargeActivity.getLastRechargeTime(activity) > DateUtils.parseDateTime("2017-10-8-23-59-59")) {
            // Supermoney mode is on when the stored time is before the first bound or after the
            // second, and off between them; the stored time must be on the same scale as the
            // values parseDateTime returns.
            OnlineRechargeActivity.setSupermoneyMode(activity, true);
        } else {
            OnlineRechargeActivity.setSupermoneyMode(activity, false);
        }
        // 返利模式
        if (OnlineRechargeActivity.isSupermoneyMode(activity)) {
            // getTextSize returns pixels, so matching spToPx(9) means the labels were last styled
            // by the other branch. Only then, and only if both labels have text, are they
            // rewritten, so a repeated reply in the same mode leaves them alone.
            if (activity.tvSupermoney.getTextSize()== DensityUtil.spToPx(activity,9) &&
                    !TextUtils.isEmpty(activity.tvSupermoney.getText()) && !TextUtils.isEmpty(activity.tvTotalmoney.getText())) {
                // Both labels show the plain amount for the selected index; for example, an amount
                // of 100 gives "(100呐样币)" and a total of 100.
                String superMoney = String.valueOf(OnlineRechargeActivity.getRechargeAmounts()[OnlineRechargeActivity.getSelectedIndex(activity)]);
                String totalMoney=superMoney;
                activity.tvSupermoney.setText(String.format("(%s呐样币)", superMoney));
                activity.tvTotalmoney.setText(totalMoney);
            }
            activity.tvSupermoney.setTextSize(13);
            activity.llOnlineRecharge.setBackgroundResource(R.mipmap.recharge_online);
            activity.tvRechargeOnline.setVisibility(View.VISIBLE);
            activity.iconRecharge.setVisibility(View.VISIBLE);
            activity.tvIntroduction.setText(activity.getString(R.string.activity_notes));
            activity.iconRecharge.setTypeface(activity.typeface);

        } else {
            if (activity.tvSupermoney.getTextSize()==DensityUtil.spToPx(activity,13)&&
                    !TextUtils.isEmpty(activity.tvSupermoney.getText())&&
                    !TextUtils.isEmpty(activity.tvTotalmoney.getText())){
                int superMoney = OnlineRechargeActivity.getGiftAmounts()[OnlineRechargeActivity.getSelectedIndex(activity)];
                // For example, a selected money of 100 and a gift of 20 give a total of 120, while
                // the large label shows the discounted amount for the same index.
                int totalMoney = OnlineRechargeActivity.getSelectedMoney() + superMoney;
                activity.tvSupermoney.setText(String.format("(赠%s呐样币，合计%s呐样币)", superMoney, totalMoney));
                activity.tvTotalmoney.setText(OnlineRechargeActivity.getDiscountedAmounts()[OnlineRechargeActivity.getSelectedIndex(activity)]);
            }
            activity.tvSupermoney.setTextSize(9);
            activity.tvRechargeOnline.setVisibility(View.GONE);
            activity.iconRecharge.setVisibility(View.GONE);
            activity.llOnlineRecharge.setBackgroundResource(R.mipmap.recharge_bg);
            activity.tvIntroduction.setText("说明（活动期间）: 488元档只能购买一次，其他档可以购买多次");
        }
        // canRecharge is cleared right after setup, so the three-column grid, adapter and divider
        // decoration are created only once; adding the decoration on every reply would stack
        // dividers.
        if (OnlineRechargeActivity.canRecharge(activity)) {
            activity.rvRechargeMoney.setLayoutManager(new GridLayoutManager(activity.context, 3));
            OnlineRechargeActivity.setMoneyAdapter(activity, new RvRechargeMoneyAdapter(activity.context, OnlineRechargeActivity.isSupermoneyMode(activity), OnlineRechargeActivity.isFirstPurchaseOnly(activity)));
            OnlineRechargeActivity.getMoneyAdapter(activity).setRechargeListener(activity);
            activity.rvRechargeMoney.setAdapter(OnlineRechargeActivity.getMoneyAdapter(activity));
            activity.rvRechargeMoney.addItemDecoration(new GridDividerDecoration(activity.context));
            //设置当前选选中项为空
            OnlineRechargeActivity.getMoneyAdapter(activity).setSelectedPosition(-1);
            OnlineRechargeActivity.setCanRecharge(activity, false);
        } else {
            // This branch relies on the adapter created by an earlier reply and only passes it the
            // current supermoney and first-purchase flags.
            OnlineRechargeActivity.getMoneyAdapter(activity).updateDisplayModes(
                    OnlineRechargeActivity.isSupermoneyMode(activity),
                    OnlineRechargeActivity.isFirstPurchaseOnly(activity));
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Paying stays disabled until a later reply succeeds.
        activity.btnPay.setEnabled(false);
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
