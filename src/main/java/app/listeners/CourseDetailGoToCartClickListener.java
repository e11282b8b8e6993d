/*
 * Handles a click by logging the "course_notbuy_addcart" analytics event and opening the shopping
 * cart screen. Both steps use the activity held by the CourseDetailCallback it was built with.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.umeng.analytics.MobclickAgent;

public class CourseDetailGoToCartClickListener implements View.OnClickListener {
    public final CourseDetailCallback owner;

    public CourseDetailGoToCartClickListener(CourseDetailCallback holder) {
        owner = holder;
    }

    @Override
    public void onClick(View view) {
        //添加到购物车
        MobclickAgent.onEvent(owner.activity, "course_notbuy_addcart");
        Intent intent = new Intent(owner.activity, ShoppingCartActivity.class);// 跳转
        owner.activity.startActivity(intent);
    }
}
