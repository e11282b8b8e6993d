package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.MyGiftFavouriteActivity;

public class GiftFavouriteBackListener implements View.OnClickListener {
    public final MyGiftFavouriteActivity activity;

    public GiftFavouriteBackListener(MyGiftFavouriteActivity activity) {
        this.activity = activity;
    }

    /**
     * Routes the click through onBackPressed, so it matches the system back key behaviour.
     */
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
