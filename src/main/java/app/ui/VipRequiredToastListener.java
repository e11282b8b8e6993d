/*
 * Shows a short toast telling a non-VIP user they cannot do the exercises yet, using the homework
 * adapter's context; nothing else is started.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.adapter.ListViewhomeworkAdapter;

public class VipRequiredToastListener implements View.OnClickListener {
    public final ListViewhomeworkAdapter adapter;

    public VipRequiredToastListener(ListViewhomeworkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(adapter.context, "您不是vip，暂不能做题", Toast.LENGTH_SHORT).show();
    }

}
