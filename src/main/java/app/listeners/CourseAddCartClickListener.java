/*
 * Handles the add-to-cart tap on a course detail screen, reaching the activity and the course id
 * through the shared callback owner.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseDetailActivity;
import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 在购物车中添加商品
 */
public class CourseAddCartClickListener implements View.OnClickListener {

    public final CourseDetailCallback owner;

    public CourseAddCartClickListener(CourseDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The analytics event is recorded on every tap, before the login check, so taps from
        // logged-out users are counted too.
        MobclickAgent.onEvent(owner.activity, "course_notbuy_addcart");
        // A null token means the user is not logged in and is sent to the fast login screen; with
        // a token, getIsFinished true opens the cart, otherwise the course is added by its id.
        if (CourseDetailActivity.getToken(owner.activity) != null) {
            if (CourseDetailActivity.getIsFinished(owner.activity)) {
                Intent intent = new Intent(owner.activity, ShoppingCartActivity.class);
                owner.activity.startActivity(intent);
            } else {
                CourseDetailActivity.addToShopCartFor(owner.activity, owner.courseId);
            }
        } else {
            Intent intent = new Intent(owner.activity, FastLoginActivity.class);
            owner.activity.startActivity(intent);
        }
    }
}
