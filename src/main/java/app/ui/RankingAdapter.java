/*
 * Shows a ranking list in a RecyclerView: each row is a string map holding avatar, nickname, rank
 * and right-answer count, and the current user's own row is marked. onBindViewHolder hides the
 * owner marks and sets both rank views on every bind, because holders are reused. Clicks and long
 * clicks reach an optional RankingItemListener through the holder, which uses the RecyclerView
 * given to the constructor to turn the tapped view into a position. appendItems changes the list
 * in place and redraws everything.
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

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.MyRecyclerViewCourseAdapter;

import app.image.CircleTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;
import java.util.Map;

public class RankingAdapter extends RecyclerView.Adapter {
    public static final String TAG = MyRecyclerViewCourseAdapter.class.getSimpleName();

    public Context context;
    /**
     * Keys read from each map are "_id", "r_avatar", "r_nick", "r_rank", "r_rights", "r_user_id"
     * and "user_id"; appendItems changes this list in place, so it must be mutable.
     */
    public List<Map<String , String>> items;
    /**
     * Used only by the holders to turn a tapped row into a position, so it should be the view
     * showing this adapter.
     */
    public RecyclerView recyclerView = null;
    /**
     * May stay null; taps are then ignored and long clicks are reported as not handled.
     */
    public RankingItemListener listener;

    public Typeface typeface;

    public RankingAdapter(Context context, List<Map<String, String>> items, RecyclerView recyclerView) {
        this.items = items;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public void setListener(RankingItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ranking, null);
        // The row is inflated without a parent, so its layout params are set here, wrapping
        // content in both directions.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new RankingHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Parses the row's "_id" as a long; a missing key throws NullPointerException, a
        // non-numeric value NumberFormatException.
        return Long.parseLong(items.get(position).get("_id").toString()) ;
    }

    /**
     * With isClear true the new rows replace the old ones, otherwise they are added at the end: 10
     * rows plus 5 gives 15, or 5 when cleared. The whole list is then redrawn.
     */
    public void appendItems(List<Map<String, String>> items, boolean isClear) {
        if (isClear) {
            this.items.clear();
        }

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RankingHolder rankingHolder = (RankingHolder)holder;

        // Loads the icon font from assets on every bind; the owner marks are then hidden by
        // default so a reused holder never keeps them from an earlier row.
        typeface = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        ((RankingHolder) holder).iconView.setTypeface(typeface);

        ((RankingHolder)holder).ownerMark.setVisibility(View.GONE);
        ((RankingHolder)holder).ownerLayout.setVisibility(View.GONE);

        // Picasso loads the avatar asynchronously, applies CircleTransform and puts the result
        // into the row's image.
        String url= items.get(position).get("r_avatar");
        RequestCreator imageRequest = Picasso.with(context).load(url);
        imageRequest.transform( new CircleTransform());
        imageRequest.into(rankingHolder.avatarView);

        rankingHolder.nicknameView.setText(items.get(position).get("r_nick"));

        // Ranks "1" to "3" show a medal image and hide the number, while any other value shows the
        // text, e.g. "7" displays 7. Each branch sets both views because holders are reused.
        if (items.get(position).get("r_rank").equals("1")) {//第一名
            rankingHolder.rankText.setVisibility(View.GONE);
            rankingHolder.rankIcon.setVisibility(View.VISIBLE);
            rankingHolder.rankIcon.setImageResource(R.mipmap.ic_ranking_1);
        } else if (items.get(position).get("r_rank").equals("2")) {//第二名
            rankingHolder.rankText.setVisibility(View.GONE);
            rankingHolder.rankIcon.setVisibility(View.VISIBLE);
            rankingHolder.rankIcon.setImageResource(R.mipmap.ic_ranking_2);
        }else if (items.get(position).get("r_rank").equals("3")) {//第三名
            rankingHolder.rankText.setVisibility(View.GONE);
            rankingHolder.rankIcon.setVisibility(View.VISIBLE);
            rankingHolder.rankIcon.setImageResource(R.mipmap.ic_ranking_3);
        }else {//其他
            rankingHolder.rankText.setVisibility(View.VISIBLE);
            rankingHolder.rankIcon.setVisibility(View.GONE);
            rankingHolder.rankText.setText(items.get(position).get("r_rank"));
        }

        // The count is appended to a fixed label, so "5" is shown after that label.
        rankingHolder.rightsView.setText("对题:" + items.get(position).get("r_rights"));

        // Each row carries both the ranked user's id and the current user's id; when they match,
        // the marks hidden above are shown again.
        if (items.get(position).get("r_user_id").equals(items.get(position).get("user_id"))){
            rankingHolder.ownerMark.setVisibility(View.VISIBLE);
            rankingHolder.ownerLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * As an inner class it reads the adapter's listener and recyclerView at tap time.
     */
    class RankingHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

        public FrameLayout  ownerLayout;
        public RelativeLayout   ownerMark;
        public ImageView  avatarView;
        public ImageView   rankIcon;
        public TextView  nicknameView;
        public TextView  rankText;
        public TextView  rightsView;
        public TextView iconView;

        public RankingHolder(View itemView) {
            super(itemView);

            ownerMark = (RelativeLayout)itemView.findViewById(R.id.rlyt_ranking_2);
            avatarView = (ImageView)itemView.findViewById(R.id.img_ranking_avatr);
            rankIcon= (ImageView)itemView.findViewById(R.id.img_ranking_rank);
            nicknameView = (TextView)itemView.findViewById(R.id.txt_ranking_nickname);
            rankText= (TextView)itemView.findViewById(R.id.txt_ranking_rank);
            rightsView= (TextView)itemView.findViewById(R.id.txt_ranking_rights);
            iconView = (TextView)itemView.findViewById(R.id.txt_group_icon);
            ownerLayout = (FrameLayout) itemView.findViewById(R.id.frmlayt_ranking_mark);
            // The whole row is the target for both kinds of click.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);


        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The layout position is looked up at tap time, not fixed at bind time.
                int position = RankingAdapter.this.recyclerView.getChildLayoutPosition(v);
                listener.onItemClick(v, position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                int position = RankingAdapter.this.recyclerView.getChildLayoutPosition(v);
                // Passes on the listener's answer, so the listener decides whether the long click
                // is consumed.
                return listener.onItemLongClick(v, position);
            }
            return false;
        }
    }

    /**
     * onItemLongClick returns true when the listener consumes the long click.
     */
    public interface RankingItemListener {
        void onItemClick(View v, int position);
        boolean onItemLongClick(View v, int position);
    }


}
