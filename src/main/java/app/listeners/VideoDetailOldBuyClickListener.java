/*
 * Handles the buy button on VideoDetailActivityOld: if the course is already in the cart the click
 * opens ShoppingCartActivity, otherwise it asks the activity to buy the course by its id.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

/**
 * VideoDetailActivityOld - buy button click (old version).
 */
public class VideoDetailOldBuyClickListener implements View.OnClickListener {

    public final VideoDetailActivityOld activity;

    public VideoDetailOldBuyClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cart state is read at click time, so the button follows the activity's latest cart
        // state.
        if (VideoDetailActivityOld.isInCart(activity)) {
            Intent intent = new Intent(activity.context, ShoppingCartActivity.class);
            activity.startActivity(intent);
        } else {
            VideoDetailActivityOld.buyVideo(activity, VideoDetailActivityOld.getCourseId(activity));
        }
    }
}
