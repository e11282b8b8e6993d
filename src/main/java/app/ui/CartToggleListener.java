/*
 * Toggles a course-center row's cart flag and button label on each click. If the course's have_buy
 * is 1, the click does nothing.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvCourseCenterAdapter;
import com.umeng.analytics.MobclickAgent;

public class CartToggleListener implements View.OnClickListener {
    public final RvCourseCenterAdapter.CourseViewHolder holder;

    public CartToggleListener(RvCourseCenterAdapter.CourseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.courseBean.getHave_buy() != 1) {
            // in_cart 1 takes this branch: it sends the analytics event, calls onCoursePicClick,
            // shows the add label and sets in_cart to 0.
            if (holder.courseBean.getIn_cart() == 1) {
                MobclickAgent.onEvent(RvCourseCenterAdapter.getContext(holder.adapter), "coursecenter_addcart");
                RvCourseCenterAdapter.getListener(holder.adapter).onCoursePicClick(holder.courseBean, holder.ivPic);
                holder.tvAddShoppingcar.setText(RvCourseCenterAdapter.getContext(holder.adapter).getString(R.string.font_shopping_cart) + " 添加购物车");
                holder.courseBean.setIn_cart(0);
            } else {
                // Otherwise onCourseClick runs, the remove label shows and in_cart becomes 1, so
                // the next click takes the other branch.
                RvCourseCenterAdapter.getListener(holder.adapter).onCourseClick(holder.courseBean, holder.ivPic);
                holder.tvAddShoppingcar.setText(RvCourseCenterAdapter.getContext(holder.adapter).getString(R.string.font_shopping_cart_add_down) + " 移除购物车");
                holder.courseBean.setIn_cart(1);
            }
        }
    }
}
