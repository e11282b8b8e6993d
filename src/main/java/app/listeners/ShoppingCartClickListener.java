/*
 * Keeps the shopping cart activity in a public field for a click listener whose handler has an
 * empty body.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;

public class ShoppingCartClickListener implements View.OnClickListener {

    public final ShoppingCartActivity activity;

    public ShoppingCartClickListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 点击时不做任何处理
    }
}
