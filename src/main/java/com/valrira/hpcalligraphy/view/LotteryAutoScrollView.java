/*
 * Shows winner entries as a vertical marquee that flips between two RecyclerView pages every 2000
 * ms. setData cuts the winner list into groups of three and starts flipping. Each showNext then
 * loads the next group into the page about to slide in. groupIndex cycles through the groups, and
 * showingFirst tracks which page is on screen.
 */
package com.valrira.hpcalligraphy.view;

import app.image.AppImageLoader;

import base.BaseListAdapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.LotteryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动上下滚动的控件
 */
public class LotteryAutoScrollView extends ViewFlipper {

    public Context context;
    public RecyclerView firstRecyclerView;
    public RecyclerView secondRecyclerView;
    public RvAdapter firstAdapter;
    public RvAdapter secondAdapter;
    // 所有中奖名单
    public List<List<LotteryBean.LotlistBean>> lotteryGroups;
    //当前正在展示的分组列表，即从lotteryGroups中取出的3条中奖名单
    public List<LotteryBean.LotlistBean> currentGroup = new ArrayList<>();
    // 是否正在展示第一个，true:第一个  false:第二个
    public boolean showingFirst = true;
    // 在lotteryGroups中的下标
    public int groupIndex = 0;

    public LotteryAutoScrollView(Context context) {
        this(context, null);
    }

    public LotteryAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initFlipper();
    }

    public final void initFlipper() {
        setInAnimation(getContext(), R.anim.anim_marquee_in);
        setOutAnimation(getContext(), R.anim.anim_marquee_out);
        // In milliseconds; while flipping, showNext runs once per interval, and each call loads
        // one new group.
        setFlipInterval(2000);//动画间隔

        initViews();
    }

    public final void initViews() {
        //创建两个RecycleView
        firstRecyclerView = new RecyclerView(context);
        firstRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        firstAdapter = new RvAdapter(context, currentGroup);
        firstRecyclerView.setAdapter(firstAdapter);

        secondRecyclerView = new RecyclerView(context);
        secondRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        secondAdapter = new RvAdapter(context, currentGroup);
        secondRecyclerView.setAdapter(secondAdapter);

        // In this order the first page is child 0, the one shown first, which matches showingFirst
        // starting as true.
        addView(firstRecyclerView);
        addView(secondRecyclerView);
    }

    /**
     * A later call replaces the groups but keeps groupIndex; the modulo in showNext keeps that
     * index in range for the new group count.
     */
    public void setData(List<LotteryBean.LotlistBean> lotlistBeans) {
        lotteryGroups = splitIntoGroups(lotlistBeans, 3);

        // Keeps a repeat call from restarting a flipper that is already running.
        if (!isFlipping()) {
            startFlipping();
        }
    }

    @Override
    public void showNext() {
        // 没有数据时不更新列表
        if (lotteryGroups == null || lotteryGroups.isEmpty()) {
            // With no groups, including an empty input list that splits into zero groups, the
            // pages flip with whatever they already hold.
            super.showNext();
            return;
        }
        //从lotteryGroups中取出下一组
        int i = groupIndex % lotteryGroups.size();
        // The modulo wraps around: with 3 groups, groupIndex 3 picks group 0 again, so the groups
        // repeat without end.
        currentGroup = lotteryGroups.get(i);

        //把currentGroup中放到列表适配器展示
        if (showingFirst) {
            secondAdapter.setData(currentGroup);
        } else {
            firstAdapter.setData(currentGroup);
        }
        groupIndex++;
        showingFirst = !showingFirst;

        super.showNext();
    }

    /**
     * 把集合分为指定size的若干子集合
     *
     * @param size     每组的数量
     */
    public static List<List<LotteryBean.LotlistBean>> splitIntoGroups(List<LotteryBean.LotlistBean> dataList, int size) {
        // Example with 7 items and size 3: 7 % 3 is 1, so there are 7 / 3 + 1 = 3 groups. Index
        // ranges 0-2, 3-5 and 6-8 give groups of 3, 3 and 1 items.
        List<List<LotteryBean.LotlistBean>> groups = new ArrayList<>();
        //分组的组数
        int pageSize;
        if (dataList.size() % size == 0) {
            pageSize = dataList.size() / size;
        } else {
            pageSize = dataList.size() / size + 1;
        }
        //循环分组
        for (int i = 0; i < pageSize; i++) {
            List<LotteryBean.LotlistBean> lotlistBeans = new ArrayList<>();
            for (int j = i * size; j <= size * (i + 1) - 1; j++) {
                // Skips indices past the end, so only the last group can be short.
                if (j <= (dataList.size() - 1)) {
                    lotlistBeans.add(dataList.get(j));
                }
            }
            groups.add(lotlistBeans);
        }
        return groups;
    }


    /**
     * Used for both pages; each row shows one winner's avatar, nickname and lottery text.
     */
    class RvAdapter extends BaseListAdapter<LotteryBean.LotlistBean, RvAdapter.ViewHolder> {

        public RvAdapter(Context context, List<LotteryBean.LotlistBean> list) {
            super(context, list);
        }

        @Override
        public RvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the layout params of the item's root view are not
            // applied.
            View view = inflater.inflate(R.layout.item_view_lottery, null, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RvAdapter.ViewHolder holder, int position) {
            LotteryBean.LotlistBean lotlistBean = dataList.get(position);
            AppImageLoader.getInstance().loadImage(lotlistBean.getAvatar(), holder.iv);
            holder.tvNick.setText(lotlistBean.getNick());
            holder.tvLots.setText(lotlistBean.getLottery());
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView iv;
            public TextView tvNick;
            public TextView tvLots;

            public ViewHolder(View item) {
                super(item);
                // Fills iv, tvNick and tvLots from the item view by their ids.
                ButterKnife.bind(this, item);
            }
        }
    }
}
