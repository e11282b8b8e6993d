/*
 * Ranking list for a RecyclerView. Position 0 shows the current user's own row from myBean. Every
 * later position shows a rank entry from the BaseListAdapter data, shifted by one. rankType picks
 * which of myBean's figures the top row shows. Both row kinds use the item_rank_rv layout and
 * RankViewHolder; only the binding differs. addData appends a page of entries and redraws the
 * whole list.
 */
package com.valrira.hpcalligraphy.adapter;

import java.util.ArrayList;
import java.util.List;
import base.BaseListAdapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import util.DensityUtil;

import com.obvimex.libhttp.model.RankBean;

public class RankAdapter extends BaseListAdapter<RankBean.RankDataBean, RankAdapter.RankViewHolder> {
    /**
     * Only 0 and 1 are read: 0 uses myBean's weekly rank and credits, 1 its overall ones. With any
     * other value the top row sets avatar and nick but not its rank and credit text.
     */
    public int rankType = 0;
    /**
     * Position 0 is left unbound while this is null. Rows from position 1 on compare user ids
     * against it, so it must be set before those rows bind.
     */
    public RankBean.MyBean myBean;

    public RankAdapter(Context context, int rankType) {
        super(context);
        this.rankType = rankType;
    }

    public void setMyBean(RankBean.MyBean myBean) {
        this.myBean = myBean;
    }

    /** Number of rank rows held, without the user's own row. */
    public int getDataCount() {
        return super.getItemCount();
    }

    /** Appends a page of rank rows after those already held. */
    public void addData(List<RankBean.RankDataBean> data) {
        // When no list exists yet, one new list is assigned to items, list and dataList so all
        // three base-class fields refer to the same storage.
        if (items == null) {
            items = new ArrayList<>();
            list = items;
            dataList = items;
        }
        // data must be non-null. Each call appends to the end, so passing the same page twice
        // shows its rows twice.
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra position for the user's own row, counted even while myBean is null. Example:
        // 20 rank entries give 21 positions: 0 for the user, and 1 to 20 for entries 0 to 19.
        return super.getItemCount() + 1;
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rank_rv, parent, false);
        return new RankViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Giving position 0 its own view type means RecyclerView reuses a top-row holder only for
        // position 0. The layout params and divider visibility set there therefore never carry
        // over into rank rows.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {

        int itemType = getItemViewType(position);

        switch (itemType) {
            case 0:
                if (myBean != null) {
                    int normalHight = DensityUtil.dp2px(context, 70.0F);//普通布局高度
                    int normalMargin = DensityUtil.dp2px(context, 10.0F);//普通布局底边距
                    // Fresh margin params replace the ones from XML on each bind of the top row.
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, normalHight);
                    layoutParams.bottomMargin = normalMargin;
                    holder.rl.setLayoutParams(layoutParams);
                    holder.divider.setVisibility(View.VISIBLE);
                    imageLoader.loadImage(myBean.getAvatar(), holder.ivItemRankAvatar);
                    holder.tvItemRankNick.setText(myBean.getNick());
                    if (rankType == 0) {//周排名
                        holder.tvRank.setText(myBean.getWeek_rank() + "");
                        holder.tvCredits.setText(myBean.getWeek_credits() + "");
                    } else if (rankType == 1) {
                        holder.tvRank.setText(myBean.getRank() + "");
                        holder.tvCredits.setText(myBean.getCredits() + "");
                    }
                }
                break;
            case 1:
                // position - 1 maps an adapter position back to its data index.
                RankBean.RankDataBean rankDataBean = getDataList().get(position - 1);
                imageLoader.loadImage(rankDataBean.getAvatar(), holder.ivItemRankAvatar);
                holder.tvItemRankNick.setText(rankDataBean.getNick());
                holder.tvCredits.setText(rankDataBean.getCredits());
                holder.tvRank.setText(rankDataBean.getRank() + "");
                // The user's own entry within the list gets the self background. Every other row
                // is set to white explicitly, so a recycled holder loses an earlier highlight.
                if (rankDataBean.getUser_id().equals(myBean.getUser_id())) {
                    holder.rl.setBackground(context.getResources().getDrawable(R.drawable.ic_rank_list_item_self));
                } else {
                    holder.rl.setBackgroundColor(Color.WHITE);
                }
                break;
        }

    }

    static class RankViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivItemRankAvatar;
        public TextView tvItemRankNick;
        public TextView tvRank;
        public TextView tvCredits;
        public TextView tvJifen;
        public RelativeLayout rl;
        public View divider;

        public RankViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
