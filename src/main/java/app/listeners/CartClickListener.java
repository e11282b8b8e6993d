/*
 * Logs an analytics event and opens the shopping cart from the course list, passing the static
 * SaleCourseListActivity.counter as "shopping_num".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.SaleCourseListActivity;
import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.umeng.analytics.MobclickAgent;

public class CartClickListener implements View.OnClickListener {
    public final SaleCourseListActivity activity;

    public CartClickListener(SaleCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity.context, "coursecenter_tocart");
        Intent shoppingItent = new Intent(activity.context,
                ShoppingCartActivity.class);
        shoppingItent.putExtra("shopping_num", SaleCourseListActivity.counter);
        // Request code 1201 identifies this cart launch when its result returns to the course
        // list.
        activity.startActivityForResult(shoppingItent, 1201);
    }
}
