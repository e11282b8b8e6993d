/*
 * Toggles the shopping cart between viewing and editing on each click. It swaps the price view for
 * the delete view and switches the right label between "编辑" and "取消编辑".
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;

public class ShoppingCartEditListener implements View.OnClickListener {
    private final ShoppingCartActivity activity;

    public ShoppingCartEditListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The mode is read from the label text itself, so any text other than "编辑" is treated as
        // editing mode.
        if (activity.tvRight.getText().toString().equals("编辑")) {
            activity.tvPrice.setVisibility(View.GONE);
            activity.tvDelete.setVisibility(View.VISIBLE);
            activity.tvRight.setText("取消编辑");
        } else {
            activity.tvPrice.setVisibility(View.VISIBLE);
            activity.tvDelete.setVisibility(View.GONE);
            activity.tvRight.setText("编辑");
        }
    }
}
