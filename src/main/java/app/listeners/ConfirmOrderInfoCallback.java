/*
 * Fills ConfirmOrderActivity from the order-info response. It turns chapters, packages or videos
 * into OrderCommonBean rows for the order adapter, then walks those rows to build the activity's
 * sid and mid lists. It reads coins and amount into discountPrice and orderPrice, presets the
 * first coupon, and derives the pay price and pay type. It only appends to the activity's order,
 * sid, mid and ticket lists and never clears them. ConfirmOrderCoinSwitchClickListener later reads
 * the payType set here.
 */
package app.listeners;

import android.graphics.Color;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.OrderInfoBean;

import java.util.List;

import retrofit2.Call;

public class ConfirmOrderInfoCallback extends HttpCallback<BaseResponse<OrderInfoBean>> {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderInfoCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Loading is hidden before the toast. The activity's lists and labels stay as they were.
     */
    @Override
    public void onError(int code, String msg) {
        activity.hideLoading();
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<OrderInfoBean>> call, BaseResponse<OrderInfoBean> o) {
        OrderInfoBean infoBeans = o.getData();
        // Only one kind of row is built. Chapters take priority over packages, and packages over
        // videos, so a response with both chapters and packages shows only the chapters. Each list
        // that gets checked must be non-null.
        if (infoBeans.getChapters().size() != 0) {
            for (OrderInfoBean.ChaptersBean bean : infoBeans.getChapters()) { //章节
                OrderInfoBean.OrderCommonBean commonBean = new OrderInfoBean.OrderCommonBean();
                // When an order is present, its coins, amount and id are copied into every row.
                // Later steps read coins and amount from row 0 only.
                if (infoBeans.getOrder() != null) {
                    commonBean.setCoins(infoBeans.getOrder().getCoins());//金币
                    commonBean.setAmount(infoBeans.getOrder().getAmount());//样币价值
                    commonBean.setOrderid(infoBeans.getOrder().getId());//订单id
                }
                commonBean.setSid(bean.getSid());//sid
                commonBean.setMid(bean.getMid());//mid
                commonBean.setImg(bean.getImg());//图片
                commonBean.setName(bean.getName());//标题
                commonBean.setIs_package(bean.getIs_package());
                commonBean.setValidity(bean.getValidity());
                commonBean.setPrice(bean.getPrice());
                commonBean.setYprice(bean.getYprice());//原价
                commonBean.setVideos(bean.getVideos());//视频数
                commonBean.setQ_num(bean.getQ_num());//题库数
                ConfirmOrderActivity.getOrderBeans(activity).add(commonBean);
            }
        } else if (infoBeans.getPackages().size() != 0) {
            // Package rows carry a count and their chapters but no sid or mid. Their video and
            // question counts arrive as numbers and are stored as strings.
            for (OrderInfoBean.PackagesBean bean : infoBeans.getPackages()) { //套餐
                OrderInfoBean.OrderCommonBean commonBean = new OrderInfoBean.OrderCommonBean();
                if (infoBeans.getOrder() != null) {
                    commonBean.setCoins(infoBeans.getOrder().getCoins());//金币
                    commonBean.setAmount(infoBeans.getOrder().getAmount());//样币价值
                    commonBean.setOrderid(infoBeans.getOrder().getId());//订单id
                }
                commonBean.setImg(bean.getImg());//图片
                commonBean.setName(bean.getName());//标题
                commonBean.setIs_package(bean.getIs_package());
                commonBean.setValidity(bean.getValidity());
                commonBean.setPrice(bean.getPrice());
                commonBean.setYprice(bean.getYprice());//原价
                commonBean.setVideos(String.valueOf(bean.getVideos()));//视频数
                commonBean.setQ_num(String.valueOf(bean.getQ_num()));//题库数
                commonBean.setCount(bean.getCount());
                commonBean.setChapters(bean.getChapters());
                ConfirmOrderActivity.getOrderBeans(activity).add(commonBean);
            }
        } else if (infoBeans.getVideos().size() != 0) {
            // Video rows set no sid, mid, validity or video count. Price and original price are
            // converted to strings.
            for (OrderInfoBean.VideosBean bean : infoBeans.getVideos()) { //点播
                OrderInfoBean.OrderCommonBean commonBean = new OrderInfoBean.OrderCommonBean();
                if (infoBeans.getOrder() != null) {
                    commonBean.setCoins(infoBeans.getOrder().getCoins());//金币
                    commonBean.setAmount(infoBeans.getOrder().getAmount());//样币价值
                    commonBean.setOrderid(infoBeans.getOrder().getId());//订单id
                }
                commonBean.setImg(bean.getImg());//图片
                commonBean.setName(bean.getName());//标题
                commonBean.setIs_package(bean.getIs_package());
                commonBean.setPrice(String.valueOf(bean.getPrice()));
                commonBean.setYprice(String.valueOf(bean.getYprice()));//原价
                commonBean.setQ_num(String.valueOf(bean.getQ_num()));//题库数
                ConfirmOrderActivity.getOrderBeans(activity).add(commonBean);
            }
        }
        // The adapter is refreshed once, after all rows are appended.
        ConfirmOrderActivity.getOrderAdapter(activity).notifyDataSetChanged();
        // Rows are walked from last to first, so sid and mid values are added in reverse row
        // order. Example: chapter rows with sid 3 then 5 and mid 7 then 9 give sidList [-1, 5, 3]
        // and midList [-1, 9, 7].
        for (int i = ConfirmOrderActivity.getOrderBeans(activity).size() - 1; i >= 0; i--) {
            if (ConfirmOrderActivity.getOrderBeans(activity).get(i).getIs_package() == 0) {
                // A missing sid is stored as -1; otherwise it must be a decimal integer or parseInt throws.
                String sidText = ConfirmOrderActivity.getOrderBeans(activity).get(i).getSid();
                int sid = sidText != null ? Integer.parseInt(sidText) : -1;
                // The sid list gains a leading -1 only if it holds none yet. The mid list gains
                // one only while it is empty. A package row walked earlier has already added -1 to
                // both lists.
                if (!ConfirmOrderActivity.getSidList(activity).contains(-1)) {
                    ConfirmOrderActivity.getSidList(activity).add(-1);
                }
                ConfirmOrderActivity.getSidList(activity).add(sid);
                String mid = ConfirmOrderActivity.getOrderBeans(activity).get(i).getMid();
                if (ConfirmOrderActivity.getMidList(activity).size() == 0) {
                    ConfirmOrderActivity.getMidList(activity).add(-1);
                }
                // A null mid adds -1. Any other mid text must parse as a decimal integer.
                if (mid != null) {
                    ConfirmOrderActivity.getMidList(activity).add(Integer.parseInt(mid));
                } else {
                    ConfirmOrderActivity.getMidList(activity).add(-1);
                }
            } else if (ConfirmOrderActivity.getOrderBeans(activity).get(i).getIs_package() == 1) {
                // A package row sets hasPackage and adds -1 to both lists in place of ids.
                ConfirmOrderActivity.setHasPackage(activity, true);
                ConfirmOrderActivity.getSidList(activity).add(-1);
                ConfirmOrderActivity.getMidList(activity).add(-1);
                // getEntrance must be non-null here. For the onDemand and goOndemandList
                // entrances, the validity label is left unchanged.
                if (!ConfirmOrderActivity.getEntrance(activity).equals("onDemand") && !ConfirmOrderActivity.getEntrance(activity).equals("goOndemandList")) {
                    ConfirmOrderActivity.getValidityView(activity).setText(ConfirmOrderActivity.getOrderBeans(activity).get(i).getValidity() + "有效期");
                }
            }
        }
        // Coins and amount come from row 0 alone and must parse as integers. A null value keeps
        // the earlier discountPrice or orderPrice.
        if (ConfirmOrderActivity.getOrderBeans(activity).size() != 0) {
            OrderInfoBean.OrderCommonBean bean = ConfirmOrderActivity.getOrderBeans(activity).get(0);
            if (bean.getCoins() != null) {
                activity.discountPrice = Integer.parseInt((ConfirmOrderActivity.getOrderBeans(activity).get(0)).getCoins());
            }
            if (bean.getAmount() != null) {
                activity.orderPrice = Integer.parseInt(ConfirmOrderActivity.getOrderBeans(activity).get(0).getAmount());
            }
        }

        List<OrderInfoBean.TicketsBean> ticketsBeans = infoBeans.getTickets();
        // A null ticket list leaves the coupon label and ticketValue as they were. An empty list
        // shows 无可用优惠券.
        if (ticketsBeans != null) {
            if (ticketsBeans.size() != 0) {
                ConfirmOrderActivity.getTicketList(activity).addAll(ticketsBeans); // 优惠券
                // Fewer than four coupons use ConfirmOrderCouponDialogClickListener, more use
                // CouponSelectListener. Both paths preselect the first coupon and its value.
                if (ticketsBeans.size() > 0 && ticketsBeans.size() < 4) {
                    ConfirmOrderActivity.getTicketView(activity).setText("立减" + ConfirmOrderActivity.getTicketList(activity).get(0).getVal() + "元");
                    ConfirmOrderActivity.setTicketId(activity, ConfirmOrderActivity.getTicketList(activity).get(0).getUt_id());
                    ConfirmOrderActivity.setTicketValue(activity, Integer.parseInt(ConfirmOrderActivity.getTicketList(activity).get(0).getVal()));
                    ConfirmOrderActivity.getTicketView(activity).setTextColor(0xff333333);
                    ConfirmOrderActivity.getTicketLayout(activity).setOnClickListener(new ConfirmOrderCouponDialogClickListener(this));
                } else {
                    ConfirmOrderActivity.getTicketView(activity).setText("立减" + ConfirmOrderActivity.getTicketList(activity).get(0).getVal() + "元");
                    ConfirmOrderActivity.getTicketView(activity).setTextColor(0xff333333);
                    ConfirmOrderActivity.setTicketId(activity, ConfirmOrderActivity.getTicketList(activity).get(0).getUt_id());
                    ConfirmOrderActivity.setTicketValue(activity, Integer.parseInt(ConfirmOrderActivity.getTicketList(activity).get(0).getVal()));
                    ConfirmOrderActivity.getTicketLayout(activity).setOnClickListener(new CouponSelectListener(this));
                }
            } else {
                ConfirmOrderActivity.getTicketView(activity).setText("无可用优惠券");
            }
        }

        // The pay price is orderPrice minus coins minus the coupon. Example: amount 100, coins 30
        // and coupon 10 give 60, so payType becomes 2 and the label reads "60元".
        ConfirmOrderActivity.setPayPrice(activity, activity.orderPrice - activity.discountPrice - ConfirmOrderActivity.getTicketValue(activity));

        if (ConfirmOrderActivity.getPayPrice(activity) > 0) {
            ConfirmOrderActivity.setPayType(activity, 2);
            ConfirmOrderActivity.getPayPriceView(activity).setText(ConfirmOrderActivity.getPayPrice(activity) + "");
            activity.tvPrice.setText(ConfirmOrderActivity.getPayPrice(activity) + "元");
        } else {
            // At zero or below, payType is 0. Example: amount 20, coins 30 and coupon 0 give -10,
            // so the pay view shows 0 and the label shows "20呐样币", which subtracts only the
            // coupon.
            ConfirmOrderActivity.setPayType(activity, 0);
            ConfirmOrderActivity.getPayPriceView(activity).setText("0");
            if (ConfirmOrderActivity.getOrderBeans(activity).size() == 0) {
                activity.tvPrice.setText("0呐样币");
            } else {
                activity.tvPrice.setText(activity.orderPrice - ConfirmOrderActivity.getTicketValue(activity) + "呐样币");
            }
            // The pay title and hint turn grey rgb(232,232,232) because no money is due on this
            // path.
            ConfirmOrderActivity.getPayTitleView(activity).setTextColor(Color.rgb(232, 232, 232));
            ConfirmOrderActivity.getPayHintView(activity).setTextColor(Color.rgb(232, 232, 232));
        }

        // The coin view shows discountPrice, which keeps its earlier value when row 0 carried no
        // coins.
        ConfirmOrderActivity.getCoinsView(activity).setText(activity.discountPrice + "");


        activity.hideLoading();
    }
}
