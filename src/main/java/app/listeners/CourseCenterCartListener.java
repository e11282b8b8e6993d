/*
 * Handles the cart button in the course center. Every click is first logged as an analytics event.
 * A logged-in user then goes to the shopping cart, and anyone else goes to the login screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;
import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.valrira.hpcalligraphy.application.APP;
import com.umeng.analytics.MobclickAgent;

public class CourseCenterCartListener implements View.OnClickListener {
    private final CourseCenterActivity activity;

    public CourseCenterCartListener(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(activity.context, "coursecenter_tocart");

        if (APP.isLoggedIn()) {
            Intent intent = new Intent(activity.context, ShoppingCartActivity.class);
            // The pendingSubject value is passed under shopping_num. Request code 1201 lets the
            // course center recognise the result that comes back from the cart.
            intent.putExtra("shopping_num", CourseCenterActivity.pendingSubject);
            activity.startActivityForResult(intent, 1201);
        } else {
            Intent intent = new Intent(activity.context, FastLoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
