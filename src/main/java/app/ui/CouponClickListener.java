/*
 * Handles a tap on one coupon row, with the behaviour chosen by the adapter's mode and coupon
 * type. In mode 1, an exchange coupon (type 1) opens a confirm dialog whose buttons are wired to
 * DismissCouponDialogListener and ConvertCouponListener, while a reduction coupon returns its id
 * and value to MyCouponActivity as the result and closes that screen. In any other mode the tap
 * opens UseCouponActivity, and for non-exchange types it adds the reduction ticket id. Row entries
 * are looked up by position inside the first element of the adapter's items.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.MyCouponActivity;
import com.valrira.hpcalligraphy.activity.UseCouponActivity;
import com.valrira.hpcalligraphy.adapter.RvMyCouponAdapter;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.obvimex.libhttp.model.MyCouponBean;

public class CouponClickListener implements View.OnClickListener {
    /**
     * Package-visible so that the dialog's button listeners can reach the adapter and this row's
     * index.
     */
    final RvMyCouponAdapter adapter;
    final int position;

    public CouponClickListener(RvMyCouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (RvMyCouponAdapter.getMode(adapter) == 1) {
            if (RvMyCouponAdapter.getCouponType(adapter) == 1) {
                // 兑换券
                RvMyCouponAdapter.setConvertDialog(adapter, null);
                if (RvMyCouponAdapter.getConvertDialog(adapter) == null) {
                    // The dialog is built for this row on each click and stored on the adapter,
                    // replacing the one stored before.
                    View convertView = LayoutInflater.from(RvMyCouponAdapter.getContext(adapter)).inflate(R.layout.course_delete_dialog, null, false);
                    //取消
                    TextView cancel = convertView.findViewById(R.id.dialog_cancel);
                    //确定
                    TextView sure = convertView.findViewById(R.id.dialog_confirm);
                    // Both button listeners receive this instance, so they can find the dialog
                    // stored on the adapter and this row's position.
                    cancel.setOnClickListener(new DismissCouponDialogListener(this));
                    sure.setOnClickListener(new ConvertCouponListener(this));
                    MyDailogBuilder builder = new MyDailogBuilder(RvMyCouponAdapter.getContext(adapter));
                    builder.setView(convertView, true);
                    builder.setWidthRatio(0.75f);
                    // Because the dialog is not cancelable, a back press or an outside tap does
                    // not close it; only the button paths dismiss it.
                    builder.setCancelable(false);
                    builder.create();
                    RvMyCouponAdapter.setConvertDialog(adapter, builder.show());
                } else {
                    RvMyCouponAdapter.getConvertDialog(adapter).show();
                }
            } else {
                // 抵值卷
                MyCouponBean.ReductionEntity reduction = RvMyCouponAdapter.getItems(adapter).get(0).getReduction().get(position);
                Intent data = new Intent();
                //把返回数据存入Intent
                Bundle bundle = new Bundle();
                bundle.putString("checkedId", reduction.getId());
                bundle.putString("value", reduction.getValue());
                data.putExtras(bundle);
                //设置返回数据
                MyCouponActivity activity = ((MyCouponActivity) RvMyCouponAdapter.getContext(adapter));
                // Result code 26 carries the extras "checkedId" and "value" set just above.
                activity.setResult(26, data);
                //关闭Activity
                activity.finish();
            }
        } else {
            if (RvMyCouponAdapter.getCouponType(adapter) == 1) {
                Intent intent = new Intent(RvMyCouponAdapter.getContext(adapter), UseCouponActivity.class);
                RvMyCouponAdapter.getContext(adapter).startActivity(intent);
            } else {
                Intent intent = new Intent(RvMyCouponAdapter.getContext(adapter), UseCouponActivity.class);
                // Only the non-exchange branch passes "ticket_id", taken from the reduction entry
                // at this row.
                intent.putExtra("ticket_id", RvMyCouponAdapter.getItems(adapter).get(0).getReduction().get(position).getId());
                RvMyCouponAdapter.getContext(adapter).startActivity(intent);
            }
        }
    }
}
