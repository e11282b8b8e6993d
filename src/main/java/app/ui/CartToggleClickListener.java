/*
 * Toggles a sale course's cart flag from its list row. Each click calls one of the adapter
 * listener's two methods and switches the button label between the two cart icon texts.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.SaleCourseListAdapter;
import com.umeng.analytics.MobclickAgent;

public class CartToggleClickListener implements View.OnClickListener {
    private final SaleCourseListAdapter.ViewHolder holder;

    public CartToggleClickListener(SaleCourseListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.bean.getHave_buy() != 1) // 已购买的课程不可以加入购物车
        {
            // An in_cart value of 1 takes this branch and resets the flag to 0. Any other value
            // takes the else branch and sets the flag to 1, so repeated clicks alternate between
            // the branches.
            if (holder.bean.getIn_cart() == 1) {
                MobclickAgent.onEvent(holder.adapter.context, "coursecenter_addcart");
                holder.adapter.listener.onPicClick(holder.bean, holder.ivPic);
                // 设置文字
                holder.addShoppingCar.setText(holder.adapter.context.getString(R.string.ic_cart_out) + " 添加购物车");
                holder.bean.setIn_cart(0);
            } else
            {
                // 监听器
                holder.adapter.listener.onCourseClick(holder.bean, holder.ivPic);
                holder.addShoppingCar.setText(holder.adapter.context.getString(R.string.ic_cart_in) + " 移除购物车");
                holder.bean.setIn_cart(1);
            }
        }
    }
}
