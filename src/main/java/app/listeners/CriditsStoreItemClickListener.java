/*
 * Handles taps on a gift card's image in the credits store. A signed-in user toggles the gift's
 * favourite state, and anyone else is sent to the fast login screen.
 */
package app.listeners;

import android.content.Intent;
import android.widget.ImageView;

import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;
import com.valrira.hpcalligraphy.activity.FastLoginActivity;

import app.ui.GiftCardAdapter;

public class CriditsStoreItemClickListener implements GiftCardAdapter.OnImageClickListener {
    public final CriditsStoreSortActivity activity;
    public CriditsStoreItemClickListener(CriditsStoreSortActivity activity){
        this.activity=activity;
    }
    @Override
    public void onImageClick(ImageView imageView, final int position) {
        // A null token is treated as not signed in.
        if (CriditsStoreSortActivity.getToken(activity) != null) {
            final String videoId = CriditsStoreSortActivity.getGiftList(activity).get(position).getGiftId();
            // A favourite value of 0 means the gift is not yet a favourite, so it is added; any
            // other value removes it. The image view and position are passed on so the activity
            // can update that card.
            if (CriditsStoreSortActivity.getGiftList(activity).get(position).getFavourite() == 0) {
                CriditsStoreSortActivity.addFavourite(activity,imageView,videoId,position);
            } else {
                CriditsStoreSortActivity.removeFavourite(activity,imageView,videoId,position);
            }
        } else {
            Intent toFastLogin=new Intent(activity, FastLoginActivity.class);
            activity.startActivity(toFastLogin);
        }
    }
}
