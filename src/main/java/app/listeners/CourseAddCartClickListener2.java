package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.umeng.analytics.MobclickAgent;

public class CourseAddCartClickListener2 implements View.OnClickListener {
    public final CourseNotBuyHolder owner;

    public CourseAddCartClickListener2(CourseNotBuyHolder holder) {
        owner = holder;
    }

    /**
     * Logs an analytics event, then only opens the shopping cart screen. No course data goes into
     * the intent.
     */
    @Override
    public void onClick(View view) {
        //添加到购物车
        MobclickAgent.onEvent(owner.context, "course_notbuy_addcart");
        Intent intent = new Intent(owner.context, ShoppingCartActivity.class);// 跳转
        owner.context.startActivity(intent);
    }
}
