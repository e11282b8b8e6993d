/*
 * Displays a ranking list in a RecyclerView, one row per map of string fields such as r_avatar,
 * r_nick, r_rank, r_credits and r_user_id. onBindViewHolder fills each row from its map: a round
 * avatar loaded with Picasso, the nickname, a medal image for ranks 1 to 3 or the rank number
 * otherwise, and the credits. Clicks and long clicks on a row go to an optional ItemListener with
 * the row's layout position, which is read from the RecyclerView given to the constructor.
 * addItems replaces or extends the shared list and then redraws every row.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.image.CircleTransform;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.MyRecyclerViewCourseAdapter;

import java.util.List;
import java.util.Map;

public class RankingListAdapter extends RecyclerView.Adapter {
    private static final String TAG = MyRecyclerViewCourseAdapter.class.getSimpleName();
    /**
     * Each map is one row, keyed by field name; onBindViewHolder and getItemId read it by
     * position.
     */
    private List<Map<String, String>> data;
    private Context context;
    private ItemListener listener;
    /**
     * Used only to turn a clicked row view back into its layout position.
     */
    private RecyclerView recyclerView = null;
    Typeface typeface;
    public RankingListAdapter(Context context, List<Map<String, String>> data, RecyclerView recyclerView) {
        this.data = data;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with no parent drops the root's layout attributes, so WRAP_CONTENT params are
        // set on the view explicitly.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rank_item, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        RankingListAdapter.RankViewHolder chooseViewHolder = new RankingListAdapter.RankViewHolder(view);
        return chooseViewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    class RankViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView avatar,rankIcon;
        TextView nick,rankText,credits,iconView;
        RelativeLayout itemLayout;
        FrameLayout deleteLayout;
        public RankViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.item_rank_layout);
            avatar = view.findViewById(R.id.rank_avatar);
            rankIcon = view.findViewById(R.id.rank_img);
            nick = view.findViewById(R.id.rank_nick);
            rankText = view.findViewById(R.id.rank_index);
            credits = view.findViewById(R.id.rank_points);
            iconView = view.findViewById(R.id.rank_self);
            deleteLayout = view.findViewById(R.id.rank_self_all);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is looked up when the click happens, not stored at bind time, so it
                // stays right after rows are reused or moved.
                int position = recyclerView.getChildLayoutPosition(v);
                listener.onItemClick(v, position);

            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                int position = recyclerView.getChildLayoutPosition(v);
                // The listener's return value becomes the long-click result, so true consumes the
                // long press.
                return listener.onItemLongClick(v, position);
            }
            return false;
        }
    }
    /**
     * With isClear true the rows are replaced by datas, and with false datas is appended. The list
     * given to the constructor must be non-null and modifiable, because it is changed in place.
     */
    public void addItems(List<Map<String, String>> datas, boolean isClear){
        if (isClear){
            data.clear();
        }
        data.addAll(datas);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RankingListAdapter.RankViewHolder rankholder = (RankingListAdapter.RankViewHolder) viewHolder;
        typeface = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        rankholder.iconView.setTypeface(typeface);
        // Holders are reused and the highlight branch further down only ever sets VISIBLE, so both
        // layouts are hidden first or a reused row would keep an old highlight.
        rankholder.itemLayout.setVisibility(View.GONE);
        rankholder.deleteLayout.setVisibility(View.GONE);
        RequestCreator imageRequest2 = Picasso.with(context).load(data.get(i).get("r_avatar"));
        imageRequest2.transform(new CircleTransform());
        imageRequest2.into(rankholder.avatar);
        rankholder.nick.setText(data.get(i).get("r_nick"));
        // Ranks "1", "2" and "3" swap the number for a medal image; any other value, for example
        // "7", hides the image and shows the text "7".
        if (data.get(i).get("r_rank").equals("1"))
        {
            rankholder.rankText.setVisibility(View.GONE);
            rankholder.rankIcon.setVisibility(View.VISIBLE);
            rankholder.rankIcon.setImageResource(R.drawable.rankone);
        } else if (data.get(i).get("r_rank").equals("2"))
        {
            rankholder.rankText.setVisibility(View.GONE);
            rankholder.rankIcon.setVisibility(View.VISIBLE);
            rankholder.rankIcon.setImageResource(R.drawable.ranktwo);
        } else if (data.get(i).get("r_rank").equals("3"))
        {
           rankholder.rankText.setVisibility(View.GONE);
           rankholder.rankIcon.setVisibility(View.VISIBLE);
           rankholder.rankIcon.setImageResource(R.drawable.rankthree);
        } else
        {
            rankholder.rankText.setVisibility(View.VISIBLE);
            rankholder.rankIcon.setVisibility(View.GONE);
            rankholder.rankText.setText(data.get(i).get("r_rank"));
        }
        rankholder.credits.setText("积分:" + data.get(i).get("r_credits"));
        // The row's highlight layouts are shown only when r_user_id and user_id in the same map
        // are equal.
        if (data.get(i).get("r_user_id").equals(data.get(i).get("user_id"))){
            rankholder.itemLayout.setVisibility(View.VISIBLE);
            rankholder.deleteLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        // The _id field must hold a decimal number, otherwise Long.parseLong throws
        // NumberFormatException.
        return Long.parseLong(data.get(position).get("_id").toString());
    }

    public interface ItemListener {
        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);
    }
}
