/*
 * Online recharge screen: each time it resumes, it disables the pay button and requests recharge
 * info through apiService, handing the reply to OnlineRechargeCallback. Amount choices from
 * RvRechargeMoneyAdapter arrive in onRechargeItemSelected. That method records the selected index
 * and amount, then rewrites the total and coin labels according to the supermoneyMode and
 * firstPurchaseOnly flags. The back icon, pay button and amount field are wired to separate
 * listener classes in initListeners. Those classes reach this activity's state through the static
 * accessor methods near the end. selectedMoney is static, so its value is shared by every instance
 * and outlives any one screen.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.OnlineRechargeCallback;
import app.listeners.OnlineRechargeCloseListener;
import app.listeners.OnlineRechargeClickListener;
import app.listeners.RechargeTextWatcher;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvRechargeMoneyAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;

public class OnlineRechargeActivity extends BaseActivity
        implements RvRechargeMoneyAdapter.OnRechargeListener {

    /**
     * Three tables of nine entries each. Only giftAmounts is read in this class, indexed by the
     * adapter position passed to onRechargeItemSelected, so a position above 8 would throw there.
     * The arrays are final, but their elements can still be changed through the getters below.
     */
    public static final int[] rechargeAmounts = {100, 300, 500, 1000, 2000, 3000, 4000, 5000, 6000};
    public static final int[] discountedAmounts = {
            98, 298, 488, 998, 1998, 2998, 3998, 4998, 5898
    };
    public static final int[] giftAmounts = {40, 150, 400, 600, 1300, 2500, 3000, 4000, 5898};
    /**
     * Both flags start false and change only through the static setters; together they pick which
     * branch of onRechargeItemSelected runs.
     */
    public boolean supermoneyMode = false;
    public boolean firstPurchaseOnly = false;
    /**
     * Starts true; read and written only through canRecharge and setCanRecharge.
     */
    public boolean canRecharge = true;
    public Button btnPay;
    public RecyclerView rvRechargeMoney;
    public RvRechargeMoneyAdapter moneyAdapter;
    public TextView iconBack;
    public TextView iconRecharge;
    public LinearLayout layoutTopbar;
    public View line;
    public TextView tvTitle;
    public TextView tvTotalmoney;
    public TextView tvSupermoney;
    public TextView tvIntroduction;
    public TextView tvRight;
    public EditText etRecharge;
    public RelativeLayout paybar;
    public ScrollView scrollView;
    public LinearLayout llOnlineRecharge;
    public TextView tvRechargeOnline;
    public int selectedIndex;
    public static int selectedMoney;
    /**
     * Only stored and read through the static accessors; nothing in this class sets it.
     */
    public long lastRechargeTime;

    @Override public int getLayoutId() {
        return R.layout.activity_onlinerecharge;
    }

    @Override public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through OnlineRechargeActivity_ViewBinding; the adapter field is
        // not part of that binding and is set only through setMoneyAdapter.
        ButterKnife.bind(this);
    }

    @Override public void onResume() {
        super.onResume();
        // Pay stays disabled while recharge info is fetched. This method never re-enables it, and
        // the request repeats on every resume, not only the first.
        btnPay.setEnabled(false);
        apiService.getRechargeInfo().enqueue(new OnlineRechargeCallback(this));
    }

    @Override public void initListeners() {
        iconBack.setOnClickListener(new OnlineRechargeCloseListener(this));
        btnPay.setOnClickListener(new OnlineRechargeClickListener(this));
        etRecharge.addTextChangedListener(new RechargeTextWatcher(this));
    }

    @Override public void initViews() {
        iconBack.setTypeface(typeface);
        iconRecharge.setTypeface(typeface);
        tvTitle.setText("在线充值");
    }

    @Override
    public void onRechargeItemSelected(int checkMoney, int position) {
        // Super-money mode shows the amount as coins with no gift. It uses a larger 13sp label,
        // since this text is shorter than the gift line in the other branches.
        if (supermoneyMode) {
            selectedIndex = position;
            // Clearing the custom amount field notifies RechargeTextWatcher. selectedMoney is
            // assigned after the clear, so it holds the picked amount whatever the watcher does
            // with the empty text.
            etRecharge.setText(null);
            selectedMoney = checkMoney;
            tvTotalmoney.setText(selectedMoney + "元");


            tvSupermoney.setTextSize(13.0F);
            tvSupermoney.setText(String.format("(%s呐样币)", selectedMoney));


        } else {
            // When the discount is limited to one purchase, position 2 is refused with a toast and
            // the previous selection stays in place; other positions take the normal gift path.
            if (firstPurchaseOnly) {
                // 第3档仅限购买一次
                if (position == 2) {
                    Toast.makeText(this, "该优惠仅限购一次", Toast.LENGTH_SHORT).show();
                } else {
                    selectedIndex = position;
                    etRecharge.setText(null);
                    selectedMoney = checkMoney;
                    tvTotalmoney.setText(selectedMoney + "元");
                    tvSupermoney.setTextSize(9.0F);
                    // The gift comes from giftAmounts by position, not by amount; e.g. position 1
                    // with checkMoney 300 gives a gift of 150 and a total of 450 coins.
                    int giftMoney = giftAmounts[position];
                    int sumMoney = selectedMoney + giftMoney;
                    tvSupermoney.setText(
                            String.format("(赠%s呐样币，合计%s呐样币)", giftMoney, sumMoney));
                }
            } else {
                // Same steps as the allowed branch above, with no position refused.
                selectedIndex = position;
                etRecharge.setText(null);
                selectedMoney = checkMoney;
                tvTotalmoney.setText(selectedMoney + "元");
                tvSupermoney.setTextSize(9.0F);
                int giftMoney = giftAmounts[position];
                int sumMoney = selectedMoney + giftMoney;
                tvSupermoney.setText(
                        String.format("(赠%s呐样币，合计%s呐样币)", giftMoney, sumMoney));
            }
        }
    }

    /**
     * Static accessors take the activity explicitly; the separate listener and callback classes
     * use them to read and change this screen's state.
     */
    public static long getLastRechargeTime(OnlineRechargeActivity a) {
        return a.lastRechargeTime;
    }

    public static RvRechargeMoneyAdapter getMoneyAdapter(OnlineRechargeActivity a) {
        return a.moneyAdapter;
    }

    public static int getSelectedIndex(OnlineRechargeActivity a) {
        return a.selectedIndex;
    }

    public static boolean isFirstPurchaseOnly(OnlineRechargeActivity a) {
        return a.firstPurchaseOnly;
    }

    public static boolean isSupermoneyMode(OnlineRechargeActivity a) {
        return a.supermoneyMode;
    }

    public static void setCanRecharge(OnlineRechargeActivity a, boolean v) {
        a.canRecharge = v;
    }

    public static void setFirstPurchaseOnly(OnlineRechargeActivity a, boolean v) {
        a.firstPurchaseOnly = v;
    }

    public static void setLastRechargeTime(OnlineRechargeActivity a, long v) {
        a.lastRechargeTime = v;
    }

    public static void setMoneyAdapter(OnlineRechargeActivity a, RvRechargeMoneyAdapter v) {
        a.moneyAdapter = v;
    }

    public static void setSelectedIndex(OnlineRechargeActivity a, int v) {
        a.selectedIndex = v;
    }

    public static void setSupermoneyMode(OnlineRechargeActivity a, boolean v) {
        a.supermoneyMode = v;
    }

    /**
     * These return the shared arrays themselves, not copies.
     */
    public static int[] getRechargeAmounts() { return rechargeAmounts; }
    public static int[] getDiscountedAmounts() { return discountedAmounts; }
    public static int[] getGiftAmounts() { return giftAmounts; }
    public static int getSelectedMoney() { return selectedMoney; }
    public static void setSelectedMoney(int v) { selectedMoney = v; }
    public static boolean canRecharge(OnlineRechargeActivity a) { return a.canRecharge; }
}
