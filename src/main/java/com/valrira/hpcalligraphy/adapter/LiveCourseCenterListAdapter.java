/*
 * Lists live-course videos as numbered rows with a title and a status line. Ended items (status 0)
 * are grey and read "已结束". Live items (status 2) are red. Upcoming items (status 1) show their
 * start time, prefixed with "今天" when it falls today. ViewHolder fields are bound through
 * ButterKnife when a row is first inflated, and upData swaps in a new list and redraws.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.LiveCourseCenterBean;

import app.util.DateUtils;

import java.util.List;

public class LiveCourseCenterListAdapter extends BaseAdapter {
    public Context mContext;
    /**
     * May be null. getCount treats null as an empty list.
     */
    public List<LiveCourseCenterBean.VideoBean> mList;

    public LiveCourseCenterListAdapter(Context context, List<LiveCourseCenterBean.VideoBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_item_live_course_center,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        LiveCourseCenterBean.VideoBean bean = mList.get(position);
        // 视频名称
        if (position < 9) {
            holder.tvVideoName.setText("0" + (position + 1) +" "+ bean.getTitle());
        } else {
            holder.tvVideoName.setText((position + 1) +" "+ bean.getTitle());
        }
        // Only statuses 0, 1 and 2 are handled. Any other value leaves the text color and time
        // text from whatever row the view showed before.
        int status = bean.getStatus();
        if (status == 0) {
            // 已结束 status: 0 已结束 1 未开播  2 直播中
            holder.tvVideoName.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
            holder.tvLiveTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
            holder.tvLiveTime.setText("已结束");
        } else if (status == 2) {
            holder.tvVideoName.setTextColor(Color.BLACK);
            holder.tvLiveTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
            holder.tvLiveTime.setText("免费直播中");
        } else if (status == 1) {
            holder.tvVideoName.setTextColor(Color.BLACK);
            holder.tvLiveTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
            // live_time must be numeric text, or parseLong throws. The same timestamp decides both
            // the today check and the formatted output.
            long time = Long.parseLong(bean.getLive_time());
            if (DateUtils.isToday(time)) {
                holder.tvLiveTime.setText("今天 " + DateUtils.formatTimestamp(time, "HH:mm"));
            } else {
                holder.tvLiveTime.setText(DateUtils.formatTimestamp(time, "MM-dd HH:mm"));
            }
        }

        return convertView;
    }

    /**
     * Keeps the given list reference instead of copying it, and may be null. The view is refreshed
     * right away.
     */
    public void upData(List<LiveCourseCenterBean.VideoBean> list) {
        mList = list;
        notifyDataSetChanged();
    }


    class ViewHolder {
        public TextView tvVideoName;
        public TextView tvLiveTime;

        /**
         * ButterKnife.bind fills tvVideoName and tvLiveTime through
         * LiveCourseCenterListAdapter$ViewHolder_ViewBinding.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
