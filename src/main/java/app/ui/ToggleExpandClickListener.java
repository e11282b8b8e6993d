/*
 * Toggles one row's description between a single line and the full text, flips the item's expanded
 * flag and sets the icon text to match, then asks the adapter to rebind. The flag is kept on the
 * BitrateItem rather than the holder, so the state follows the data when holders are reused.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.MylistViewVideoAdapter;

import model.BitrateItem;

public class ToggleExpandClickListener implements View.OnClickListener {
    private final MylistViewVideoAdapter adapter;
    private final BitrateItem item;
    private final MylistViewVideoAdapter.VideoViewHolder holder;

    public ToggleExpandClickListener(MylistViewVideoAdapter adapter, BitrateItem item, MylistViewVideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!item.expanded) {
            holder.descriptionText.setSingleLine(false);
            holder.actionIcon.setText(R.string.expand_less);
            item.expanded = true;
        } else {
            holder.descriptionText.setSingleLine(true);
            holder.actionIcon.setText(R.string.expand_more);
            item.expanded = false;
        }

        adapter.notifyDataSetChanged();
    }
}
