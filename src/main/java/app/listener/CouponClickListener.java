/*
 * Opens MyCouponActivity on click with the extra type set to dialog; the fragment's context builds
 * the Intent and the fragment starts it.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.MyCouponActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;

public class CouponClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public CouponClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, MyCouponActivity.class);
        intent.putExtra("type", "dialog");
        fragment.startActivity(intent);
    }
}
