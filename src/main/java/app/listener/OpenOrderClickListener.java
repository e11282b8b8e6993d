/*
 * Starts OrderActivity with a bundle holding "type" set to the string "0". Because the value is a
 * String, the receiving side must read it with getString, not getInt.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.OrderActivity;
import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;

public class OpenOrderClickListener implements View.OnClickListener {

    public final MajiaMineFragment fragment;

    public OpenOrderClickListener(MajiaMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, OrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
