/*
 * Feeds a list view with homework records, one row per HomeworkItem in the shared list. getView
 * reuses rows through a holder stored as the row's tag. It then sets each row's margins by
 * position, picks a type icon, and writes the title, a teacher and subject line, and a date range.
 * Finally it chooses status icons by comparing the current time with the record's start time. The
 * list is read on every getCount, getItem and getView call, so it must stay non-null, and callers
 * that change it must notify the adapter.
 */
package com.valrira.hpcalligraphy.adapter;

import app.model.HomeworkItem;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import util.DensityUtil;

import app.util.DateUtils;

import java.util.List;

public class HomeworkRecordAdapter extends BaseAdapter {
    /**
     * Backing data, read by position in getView; it must be non-null because getCount calls size()
     * on it directly.
     */
    public List<HomeworkItem> list;
    public Context           context;
    /**
     * Caches the row's child views so a recycled row skips findViewById; each instance lives as
     * the tag of its row.
     */
    private class RecordViewHolder{
        public ImageView icon,complete,markIcon;
        public TextView title,subtitle,time;
        public RelativeLayout container;
    }
    public HomeworkRecordAdapter(Context context,List<HomeworkItem> list){
        this.context = context;
        this.list    = list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, final ViewGroup viewGroup) {
       final RecordViewHolder recordViewHolder;
        // A null convertView means no row is available to recycle, so a new one is inflated and
        // given a holder; otherwise the holder comes back from the tag.
        if (convertView==null){
            recordViewHolder=new RecordViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_homeworkrecord,null);
            recordViewHolder.icon=(ImageView)convertView.findViewById(R.id.item_icon);
            recordViewHolder.complete=(ImageView)convertView.findViewById(R.id.homework_complete);
            recordViewHolder.title=(TextView)convertView.findViewById(R.id.item_title);
            recordViewHolder.subtitle=(TextView)convertView.findViewById(R.id.item_subtitle);
            recordViewHolder.time=(TextView)convertView.findViewById(R.id.tv_time);
            recordViewHolder.markIcon=(ImageView)convertView.findViewById(R.id.item_markIcon);
            recordViewHolder.container=(RelativeLayout) convertView.findViewById(R.id.list_bg);
            convertView.setTag(recordViewHolder);
        }else {
            recordViewHolder=(RecordViewHolder) convertView.getTag();
        }

        /**
         * 动态控制item的margin
         */
        ViewGroup.LayoutParams layoutParams = recordViewHolder.container.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // The container's params are reused when they already carry margins; otherwise a
        // margin-capable copy is built from them and installed below by setLayoutParams.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        int margin = DensityUtil.dipToPx(context, 12);
        /**
         * 处理第一条的margin
         */
        if (i==0){
            marginLayoutParams.setMargins(margin, DensityUtil.dipToPx(context,15),margin,0);
        }else if (i == list.size() - 1) {
            /**
             * 处理最后一条的margin
             */
            marginLayoutParams.setMargins(margin, 0,margin,DensityUtil.dipToPx(context,12));
        } else {
            /**
             * 处理中间的margin
             */
            marginLayoutParams.setMargins(margin, 0,margin, 0);
        }
        // Margins are set on every call because a recycled row still carries the margins of
        // whatever position it showed before.
        recordViewHolder.container.setLayoutParams(marginLayoutParams);

       HomeworkItem homeworkItem= (HomeworkItem) getItem(i);
        Log.e("TAG","data"+homeworkItem.toString());

        // Only types 1–5, 7 and 9 set an icon. Any other type clears the icon, so a recycled
        // view shows no image.
        switch (homeworkItem.type){
            case 1:
                recordViewHolder.icon.setImageResource(R.mipmap.home_recordtypeone);
                break;
            case 2:
                recordViewHolder.icon.setImageResource(R.mipmap.home_recordtypetwo);
                break;
            case 3:
                recordViewHolder.icon.setImageResource(R.mipmap.home_recordtypethree);
                break;
            case 4:
                recordViewHolder.icon.setImageResource(R.mipmap.home_recordtypefour);
                break;
            case 5:
                recordViewHolder.icon.setImageResource(R.mipmap.home_recordtypefive);
                break;
            case 7:
                recordViewHolder.icon.setImageResource(R.mipmap.home_recordtypeseven);
                break;
            case 9:
                recordViewHolder.icon.setImageResource(R.mipmap.home_recordtypenine);
                break;
            default:
                recordViewHolder.icon.setImageDrawable(null);
                break;
        }
            recordViewHolder.title.setText(homeworkItem.title);
            recordViewHolder.subtitle.setText("来自"+homeworkItem.teacherName+"老师"+"  "+homeworkItem.subject);
            // Only the text before the first space of each time is shown, so a value in the
            // pattern used below yields just its date part; a time with no space is shown whole.
            String start[]=homeworkItem.startTime.split(" ");
            String end[]=homeworkItem.endTime.split(" ");
            recordViewHolder.time.setText(start[0]+"-"+end[0]);

           // Seconds since the epoch, compared directly with parseTimestamp's result, so that
           // result must be in seconds too.
           long currenttime= System.currentTimeMillis()/1000;
            long startTime= DateUtils.parseTimestamp(homeworkItem.startTime,"yyyy年MM月dd日 HH:mm");

            // Once the start time is reached, marked outranks submitted. marked==1 shows the
            // complete and marked icons even if submitted is 0. submitted==1 alone shows the
            // complete and submitted icons, and neither flag shows the missed and not-submitted
            // icons. Before the start, the not-started icons appear whatever the flags are.
            if (currenttime>=startTime){
                if (homeworkItem.marked==1){
                    recordViewHolder.complete.setImageResource(R.mipmap.item_complete);
                    recordViewHolder.markIcon.setImageResource(R.mipmap.item_marked);
                }else if (homeworkItem.submitted==1){
                    recordViewHolder.complete.setImageResource(R.mipmap.item_complete);
                    recordViewHolder.markIcon.setImageResource(R.mipmap.subcomplete);
                }else {
                    recordViewHolder.complete.setImageResource(R.mipmap.item_missed);
                    recordViewHolder.markIcon.setImageResource(R.mipmap.item_notsubmitted);
                }
            }else {
                recordViewHolder.complete.setImageResource(R.mipmap.havenotstart);
                recordViewHolder.markIcon.setImageResource(R.mipmap.notmark);
            }



        return convertView;
    }
}
