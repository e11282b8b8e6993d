/*
 * Lists on-demand video beans, one row per bean showing a thumbnail resized through
 * AppImageLoader, the title and the expiry timestamp formatted as yyyy-MM-dd. upData swaps in a
 * whole new list and redraws. Rows are recycled through a ViewHolder kept in each view's tag, its
 * fields filled by ButterKnife.bind, which uses the ViewBinding class for this holder.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import util.DensityUtil;

import com.obvimex.libhttp.model.OndemadVideoBean;
import com.obvimex.libhttp.token.TokenStore;

import app.util.DateUtils;

import app.image.AppImageLoader;

import java.util.List;

/**
 * Description: 网校-点播视频列表
 */
public class OndemandVideoListAdapter extends BaseAdapter {

    public Context mContext;
    /**
     * May be null, in which case getCount reports 0; getItem and getView index it without a null
     * check.
     */
    public List<OndemadVideoBean> mList;
    public TokenStore mTokenStore;

    public OndemandVideoListAdapter(Context context, List<OndemadVideoBean> data) {
        this.mContext = context;
        this.mList = data;
        this.mTokenStore = TokenStore.getTokenStore();
    }

    /**
     * 刷新数据
     */
    public void upData(List<OndemadVideoBean> data) {
        // Keeps the caller's list reference rather than copying it, so later changes to that list
        // appear on the next redraw.
        this.mList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against parent without attaching, so the row root's XML layout params are
            // resolved while the list still does the attaching.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_video_ondemand_if, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OndemadVideoBean ondemadVideoBean = mList.get(position);
        AppImageLoader.getInstance().loadResized(ondemadVideoBean.getImg(), holder.ivVideoPic, 107, 67);
        holder.tvVideoName.setText(ondemadVideoBean.getTitle());
        holder.tvExpireTime.setText(DateUtils.formatTimestamp(ondemadVideoBean.getExpire_time(), "yyyy-MM-dd"));

        //最后一条下内边距加大
        if (position == mList.size() - 1) {
            // Example: with 5 items only position 4 gets the 18dp bottom padding, converted to
            // pixels for this screen's density.
            holder.llContainer.setPadding(0, 0, 0, DensityUtil.dp2px(mContext, 18.0F));
        } else {
            // The padding is reset explicitly because a recycled view that was last used for the
            // final row would otherwise keep its extra bottom space.
            holder.llContainer.setPadding(0, 0, 0, 0);
        }
        return convertView;
    }

    /**
     * The constructor calls ButterKnife.bind to fill these fields from the row view.
     */
    static class ViewHolder {
        public LinearLayout llContainer;
        public ImageView ivVideoPic;
        public TextView tvVideoName;
        public TextView tvExpireTimeEnd;
        public TextView tvExpireTime;
        public TextView tvExpireTimeFore;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
