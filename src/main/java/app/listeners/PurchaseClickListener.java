/*
 * One purchase button with two outcomes: it opens ShoppingCartActivity if the course is already in
 * the cart, and otherwise adds the activity's course id through VideoDetailActivity.addToCart.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

/**
 * 购买点击监听器
 */
public class PurchaseClickListener implements View.OnClickListener {

  public final VideoDetailActivity videoDetailActivity;

  public PurchaseClickListener(VideoDetailActivity videoDetailActivity) {
    this.videoDetailActivity = videoDetailActivity;
  }

  @Override
  public void onClick(View v) {
    if (VideoDetailActivity.isAddedToCart(videoDetailActivity)) {
      Intent intent = new Intent(videoDetailActivity.context, ShoppingCartActivity.class);
      videoDetailActivity.startActivity(intent);
    } else {
      // Adding does not open the cart; the cart opens on a click made while isAddedToCart reports
      // true.
      VideoDetailActivity.addToCart(videoDetailActivity, VideoDetailActivity.getCourseId(videoDetailActivity));
    }
  }
}
