/*
 * Shows a ranked list in a RecyclerView where each row displays only its 1-based rank, styled by
 * the item's flags. Holders attach a row-click listener once, which reports through the
 * MyClassListAdapter.OnItemClickListener given to setListener. Highlighted items get white text on
 * an orange or yellow oval, all others blue text on a gray oval.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.RankItem;

import com.valrira.hpcalligraphy.R;

import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.RankViewHolder> {

    public List<RankItem> items;
    public MyClassListAdapter.OnItemClickListener listener;

    public RankListAdapter(Context mContext, List<RankItem> items) {
        this.items = items;
    }

    /**
     * Static getter used by RankItemClickListener at click time.
     */
    public static MyClassListAdapter.OnItemClickListener getListener(RankListAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(MyClassListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.list_rank, parent, false);
        RankViewHolder vh = new RankViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        RankItem item = items.get(position);
        // Rank is position plus one, so position 0 shows "1"; joining with "" turns the int into
        // text so setText does not treat it as a resource id.
        holder.rankText.setText(""+(position + 1));
        if(item.highlighted) {
            holder.rankText.setTextColor(0xFFFFFFFF);
            // styleType 1 picks orange; any other value, including 0, picks yellow.
            if(item.styleType == 1) {
                holder.rankText.setBackgroundResource(R.drawable.shape_oval_orange_fill_no_stroke);
            } else {
                holder.rankText.setBackgroundResource(R.drawable.shape_oval_yellow_fill_no_stroke);
            }
        } else {
            // Both color and background are set here as well because a recycled holder may still
            // carry the highlighted style.
            holder.rankText.setTextColor(0xFF1997EB);
            holder.rankText.setBackgroundResource(R.drawable.shape_oval_gray_fill_no_stroke);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class RankViewHolder extends RecyclerView.ViewHolder {

        public TextView rankText;

        public RankViewHolder(View itemView) {
            super(itemView);

            rankText = (TextView) itemView.findViewById(R.id.tv_rank);
            itemView.setOnClickListener(new RankItemClickListener(this, RankListAdapter.this));
        }
    }
}
