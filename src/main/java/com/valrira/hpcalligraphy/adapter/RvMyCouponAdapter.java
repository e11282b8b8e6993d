/*
 * Shows a user's coupons in a RecyclerView. The adapter's list holds one bean that carries two
 * lists, reduction coupons and convert coupons, and couponType picks which of them drives both the
 * row count and the binding. mode decides whether unusable entries are blanked and their button
 * disabled. Each row's button gets a CouponClickListener built from the adapter and the row
 * position. exchange sends a coupon id with the stored courseId to the HTTP service and hands the
 * reply to an ExchangeCouponCallback, while the static accessors at the end expose the adapter's
 * fields and exchange to outside code.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.CouponClickListener;
import app.ui.ExchangeCouponCallback;

import base.BaseListAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.MyCouponBean;
import com.obvimex.libhttp.token.TokenStore;

import java.util.List;

//我的优惠券的Adapter
public class RvMyCouponAdapter extends BaseListAdapter<MyCouponBean, RvMyCouponAdapter.MyCouponViewHolder> {
    /**
     * Course the exchange request targets, fixed at construction.
     */
    public int courseId;
    public int couponType;
    /**
     * Only read or replaced through the static getConvertDialog and setConvertDialog accessors.
     */
    public AlertDialog dialog;
    public int mode;

    /**
     * The branches below read mode 1 as the coupon-use screen, couponType 0 as reduction coupons
     * and couponType 1 as convert coupons.
     */
    public RvMyCouponAdapter(Context context, List<MyCouponBean> list, int mode, int couponType, int courseId) {
        super(context, list);
        this.mode = mode;
        this.couponType = couponType;
        this.courseId = courseId;
    }

    @Override
    public MyCouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View contentView = inflater.inflate(R.layout.item_rv_mycoupon_info, viewGroup, false);
        return new MyCouponViewHolder(contentView);
    }

    @Override
    public int getItemCount() {
        // Only the first bean is counted: with couponType 0 and three reduction entries this
        // returns 3, and a null sub-list gives 0. An empty list, or a couponType other than 0 or
        // 1, falls back to the base count.
        if (list.size() != 0) {
            if (couponType == 0) {//优惠券
                return list.get(0).getReduction() == null ? 0 : list.get(0).getReduction().size();
            } else if (couponType == 1) {//兑换券
                return list.get(0).getConvert() == null ? 0 : list.get(0).getConvert().size();
            }
        }
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(MyCouponViewHolder myCouponViewHolder, final int i) {
        //一个bean里装了优惠券和兑换券
        MyCouponBean mData = list.get(0);

        // In this mode, entries whose usable flag is not 1 get their text cleared and the use
        // button disabled.
        if (mode == 1) {//使用优惠券
            // Row i indexes a sub-list of the first bean, not the adapter's list, and any
            // couponType other than 0 is treated as convert here.
            if (couponType == 0) {//优惠券
                if (mData.getReduction() == null || mData.getReduction().size() == 0) {//当前列表为空
                    Toast.makeText(context, "暂无优惠券", Toast.LENGTH_SHORT).show();
                } else {
                    MyCouponBean.ReductionEntity reductionEntity = mData.getReduction().get(i);
                    // The enabled state is set on every bind because holders are recycled, so a
                    // row reused from an unusable entry does not keep a disabled button.
                    myCouponViewHolder.btnUse.setEnabled(reductionEntity.getUsable() == 1);
                    if (reductionEntity.getUsable() == 1) {//兑换码可以使用
                        myCouponViewHolder.tvName.setText(reductionEntity.getName());
                        myCouponViewHolder.tvType.setText(reductionEntity.getType_name());
                        myCouponViewHolder.tvTime.setText("到期时间 " + reductionEntity.getExpire_time());
                    } else {
                        // Unusable entries keep their row but show empty text.
                        myCouponViewHolder.tvName.setText("");
                        myCouponViewHolder.tvType.setText("");
                        myCouponViewHolder.tvTime.setText("");
                    }
                }
            } else {//兑换券
                if (mData.getConvert() == null || mData.getConvert().size() == 0) {//当前列表为空
                    Toast.makeText(context, "暂无兑换券", Toast.LENGTH_SHORT).show();
                } else {
                    MyCouponBean.ConvertEntity convertEntity = mData.getConvert().get(i);
                    myCouponViewHolder.btnUse.setEnabled(convertEntity.getUsable() == 1);
                    if (convertEntity.getUsable() == 1) {//兑换码可以使用
                        myCouponViewHolder.tvName.setText(convertEntity.getName());
                        myCouponViewHolder.tvType.setText(convertEntity.getType_name());
                        myCouponViewHolder.tvTime.setText("到期时间 " + convertEntity.getExpire_time());
                    } else {
                        myCouponViewHolder.tvName.setText("");
                        myCouponViewHolder.tvType.setText("");
                        myCouponViewHolder.tvTime.setText("");
                    }
                }

            }
        } else {//其他地方
            // Outside mode 1 the usable flag is not read, and every entry shows its name, type and
            // expiry.
            if (couponType == 0) {//优惠券
                if (mData.getReduction() == null || mData.getReduction().size() == 0) {//当前列表为空
                    Toast.makeText(context, "暂无优惠券", Toast.LENGTH_SHORT).show();
                } else {
                    MyCouponBean.ReductionEntity reductionEntity = mData.getReduction().get(i);
                    myCouponViewHolder.tvName.setText(reductionEntity.getName());
                    myCouponViewHolder.tvType.setText(reductionEntity.getType_name());
                    myCouponViewHolder.tvTime.setText("到期时间 " + reductionEntity.getExpire_time());
                }
            } else {//兑换券
                if (mData.getConvert() == null || mData.getConvert().size() == 0) {//当前列表为空
                    Toast.makeText(context, "暂无兑换券", Toast.LENGTH_SHORT).show();
                } else {
                    MyCouponBean.ConvertEntity convertEntity = mData.getConvert().get(i);
                    myCouponViewHolder.tvName.setText(convertEntity.getName());
                    myCouponViewHolder.tvType.setText(convertEntity.getType_name());
                    myCouponViewHolder.tvTime.setText("到期时间 " + convertEntity.getExpire_time());
                }

            }
        }

        //监听
        myCouponViewHolder.btnUse.setOnClickListener(new CouponClickListener(this,i));

    }

    /**
     * content is parsed as an int coupon id, so "42" becomes 42 and non-numeric text throws
     * NumberFormatException before any request. The call carries the stored token, CSRF token and
     * courseId, runs asynchronously, and delivers its result to an ExchangeCouponCallback that
     * receives this adapter.
     */
    public final void exchange(String content) {
        RetrofitClient.getAPIService()
                .exchangeCourse(TokenStore.getTokenStore().getToken(), Integer.parseInt(content), courseId, TokenStore.getTokenStore().getCsrfToken())
                .enqueue(new ExchangeCouponCallback(this));

    }


    /**
     * ButterKnife.bind in the constructor fills these fields, so they are set before
     * onBindViewHolder uses them.
     */
    public static class MyCouponViewHolder extends RecyclerView.ViewHolder {
        public Button btnUse;
        public TextView tvName;
        public TextView tvTime;
        public TextView tvType;

        public MyCouponViewHolder(View contentView) {
            super(contentView);
            ButterKnife.bind(this, contentView);
        }
    }

    /**
     * These static accessors take the adapter as an argument, and convertCoupon only forwards to
     * exchange.
     */
    public static int getMode(RvMyCouponAdapter a) { return a.mode; }
    public static int getCouponType(RvMyCouponAdapter a) { return a.couponType; }
    public static AlertDialog getConvertDialog(RvMyCouponAdapter a) { return a.dialog; }
    public static void setConvertDialog(RvMyCouponAdapter a, AlertDialog d) { a.dialog = d; }
    public static List<MyCouponBean> getItems(RvMyCouponAdapter a) { return a.items; }
    public static Context getContext(RvMyCouponAdapter a) { return a.context; }
    public static void convertCoupon(RvMyCouponAdapter a, String id) { a.exchange(id); }
}
