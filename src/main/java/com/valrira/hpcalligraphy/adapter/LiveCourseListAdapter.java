/*
 * Feeds a list of live course entries to an Android list view, one recycled row per entry. getView
 * reuses a ViewHolder stored in the row's tag and loads the course image. It then shows either a
 * live badge or the start time, chosen by comparing the request time held in the shared TokenStore
 * with each course's start and length. upData swaps the backing list and triggers a redraw.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.obvimex.libhttp.model.LiveCourseListBean;
import com.obvimex.libhttp.token.TokenStore;

import app.util.DateUtils;

import app.image.AppImageLoader;

import java.util.List;

public class LiveCourseListAdapter extends BaseAdapter {

    public Context mContext;
    public List<LiveCourseListBean> mList;
    public TokenStore mTokenStore;

    public LiveCourseListAdapter(Context context, List<LiveCourseListBean> list) {
        mContext = context;
        mList = list;
        // The TokenStore is fetched once here, but its request time is read again at every bind,
        // so each row reflects the value held when it is drawn.
        mTokenStore = TokenStore.getTokenStore();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view can be built before any data arrives.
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
        // Only a fresh row is inflated and bound; a recycled row already carries its holder in the
        // tag, so the view lookups are skipped.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.live_course_list_item_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LiveCourseListBean liveCourseListBean = mList.get(position);
        AppImageLoader.getInstance().loadResized(liveCourseListBean.getPic_url(), holder.ivCoursePic, 140, 95);
        holder.tvCourseName.setText(liveCourseListBean.getChapter_name());
        holder.tvWhichEp.setText("第" + liveCourseListBean.getDisorder() + "集");

        // Both fields are numeric strings; a missing or non-numeric value makes Long.parseLong
        // throw NumberFormatException and aborts this bind.
        long mStartTime = Long.parseLong(liveCourseListBean.getLive_time());
        long mDurationTime = Long.parseLong(liveCourseListBean.getVideo_timelen());

        // The live window is inclusive at both ends, in whatever unit the two fields share. With
        // start 1000 and length 60, request times 1000 through 1060 show the badge and 1061 does
        // not.
        if (mTokenStore.getRequestTime()>=mStartTime&&mTokenStore.getRequestTime()<=(mStartTime+mDurationTime)){
            holder.itvLiving.setVisibility(View.VISIBLE);
            holder.tvLiveTime.setText("免费直播中");
        }else {
            // The badge is hidden explicitly here because a recycled row may still be showing it
            // from an earlier live course.
            holder.itvLiving.setVisibility(View.GONE);
            if (DateUtils.isToday(mStartTime)){
                holder.tvLiveTime.setText("今天 "+DateUtils.formatTimestamp(mStartTime,"HH:mm"));
            }else {
                holder.tvLiveTime.setText(DateUtils.formatTimestamp(mStartTime,"MM-dd HH:mm"));
            }
        }
        return convertView;
    }

    /**
     * Stores the new list by reference and redraws, so later changes the caller makes to that same
     * list appear on the next redraw.
     */
    public void upData(List<LiveCourseListBean> list){
        mList=list;
        notifyDataSetChanged();
    }
    class ViewHolder {
        public ImageView ivCoursePic;
        public TextView tvCourseName;
        public TextView tvCourseDesc;
        public TextView tvWhichEp;
        public TextView tvLiveTime;
        public IconTextView itvLiving;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
