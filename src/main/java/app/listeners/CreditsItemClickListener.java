/*
 * Handles taps on a gift card's image in the credits store search list, toggling that gift's
 * favourite state for logged-in users and sending everyone else to the login screen. Login is
 * judged by a token in the "Login" preferences, and favourite changes go through the activity's
 * static helpers, which receive the tapped ImageView and list position.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.valrira.hpcalligraphy.activity.CriditsStoreSearchActivity;
import com.valrira.hpcalligraphy.activity.FastLoginActivity;

import app.ui.GiftCardAdapter;

public class CreditsItemClickListener implements GiftCardAdapter.OnImageClickListener {
    private final CriditsStoreSearchActivity activity;

    public CreditsItemClickListener(CriditsStoreSearchActivity activity) { this.activity = activity; }

    @Override
    public void onImageClick(ImageView imageView, int position) {
        SharedPreferences prefs = activity.getSharedPreferences("Login", Context.MODE_PRIVATE);
        // A missing token, or a null value stored under it, counts as logged out.
        if (prefs.getString("token", null) != null) {
            String giftId = CriditsStoreSearchActivity.getGifts(activity).get(position).getId();
            // A favourite value of 0 means not yet favourited, so the tap adds it; any other value
            // removes it, making repeated taps toggle.
            if (CriditsStoreSearchActivity.getGifts(activity).get(position).getFavourite() == 0) {
                CriditsStoreSearchActivity.addFavourite(activity, imageView, giftId, position);
            } else {
                CriditsStoreSearchActivity.removeFavourite(activity, imageView, giftId, position);
            }
        } else {
            // Logged-out users never reach the gift list lookup; they are sent to the fast login
            // screen instead.
            Intent intent = new Intent(activity, FastLoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
