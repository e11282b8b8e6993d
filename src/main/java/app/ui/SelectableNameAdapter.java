/*
 * Shows a list of names in a RecyclerView with at most one row highlighted. The selection is the
 * index in selectedPosition: setSelectAction changes it and rebinds every row, and
 * onBindViewHolder styles each row by comparing its position with it. A tapped row is reported to
 * an optional ItemListener with its adapter position, and the listener decides whether to select
 * it.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.MyRecyclerViewCourseAdapter;

import java.util.List;
import java.util.Map;

public class SelectableNameAdapter extends RecyclerView.Adapter {
    public static final String TAG = MyRecyclerViewCourseAdapter.class.getSimpleName();

    public Context context;
    public List<Map<String , String>> items;
    public RecyclerView recyclerView = null;
    public ItemListener listener;
    /**
     * -1 means nothing is selected, since no row has that position.
     */
    public int selectedPosition = -1;

    public SelectableNameAdapter(Context context, List<Map<String, String>> items, RecyclerView recyclerView) {
        this.items = items;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * A repeat of the current selection does nothing; otherwise the index is stored and all rows
     * are rebound so the old row loses its highlight. E.g. going from 2, setSelectAction(5)
     * highlights row 5 and greys row 2, and a second call with 5 does nothing.
     */
    public void setSelectAction(int position) {
        if (position != selectedPosition) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selectable_name, null);
        // The row is inflated without a parent, so its layout params are set here to wrap content.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new SelectableHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // A missing "_id" throws NullPointerException and a non-numeric one NumberFormatException.
        return Long.parseLong(items.get(position).get("_id").toString());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectableHolder selectableHolder = (SelectableHolder)holder;

        selectableHolder.nameText.setText(items.get(position).get("name"));
        // Both branches set background and text colour, so a reused holder never keeps the
        // highlight of its previous row.
        if (selectedPosition == position) {
            selectableHolder.bgLayout.setBackgroundResource(R.drawable.bg_shape_coupon_selected);
            selectableHolder.nameText.setTextColor(Color.rgb(0, 183, 238));
        } else {
            selectableHolder.bgLayout.setBackgroundResource(R.drawable.bg_shape_coupon);
            selectableHolder.nameText.setTextColor(Color.rgb(196, 196, 196));
        }
    }

    class SelectableHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{
        public TextView nameText;
        public RelativeLayout bgLayout;

        public SelectableHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.txt_selectable_name);
            bgLayout = (RelativeLayout)itemView.findViewById(R.id.rlyt_selectable_bg);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) when it cannot
                // find the position, and that value goes to the listener unchanged.
                int position = SelectableNameAdapter.this.recyclerView.getChildAdapterPosition(v);
                listener.onItemClick(v, position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                int position = SelectableNameAdapter.this.recyclerView.getChildAdapterPosition(v);
                return listener.onItemLongClick(v, position);
            }
            // Without a listener the long click is reported as not consumed.
            return false;
        }
    }

    /**
     * onItemLongClick's return tells the framework whether the long click was consumed.
     */
    public interface ItemListener {
        void onItemClick(View v, int position);
        boolean onItemLongClick(View v, int position);
    }
}
