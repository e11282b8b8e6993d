/*
 * Removes a gift from the favourites when its image is clicked. It looks up the item's ID at the
 * clicked position and passes both the ID and the position to removeFavourite.
 */
package app.listeners;

import android.widget.ImageView;

import com.valrira.hpcalligraphy.activity.MyGiftFavouriteActivity;
import app.ui.GiftCardAdapter;

public class MyGiftImageClickListener implements GiftCardAdapter.OnImageClickListener {
    public final MyGiftFavouriteActivity activity;

    public MyGiftImageClickListener(MyGiftFavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(ImageView view, int position) {
        String itemId = MyGiftFavouriteActivity.getFavouriteList(activity).get(position).getId();
        MyGiftFavouriteActivity.removeFavourite(activity, itemId, position);
    }
}
