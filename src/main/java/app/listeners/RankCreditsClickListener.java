/*
 * Opens the credits screen from the ranking activity with a plain intent that carries no extras;
 * the ranking screen is not finished, so it stays in the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MyCreditsActivity;
import com.valrira.hpcalligraphy.activity.RankActivity;

//排行榜积分点击监听器
public class RankCreditsClickListener implements View.OnClickListener {
    public final RankActivity activity;

    public RankCreditsClickListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MyCreditsActivity.class);
        activity.startActivity(intent);
    }
}
