/*
 * Feeds course items to a list view through the BaseAdapter contract: the list view asks getCount
 * for the size and getView for each row. getView inflates a row once, keeps its ViewHolder in the
 * view's tag, and on reuse only rebinds text and image. The caller's list is held by reference and
 * can be replaced whole with upData. The numeric sid of each item picks a grade label and an entry
 * in a subject name array that is read once from resources.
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
import com.obvimex.libhttp.model.IndexItemBean;

import app.image.AppImageLoader;

import app.util.TextHelper;

import java.util.List;

public class RecycleHotCourseAdapter extends BaseAdapter {
    public Context mContext;

    public List<IndexItemBean> mList;
    public String[] subjectStrArr;

    public RecycleHotCourseAdapter(Context context, List<IndexItemBean> list) {
        this.mContext=context;
        this.mList=list;
        subjectStrArr=mContext.getResources().getStringArray(R.array.subject_array);
    }

    @Override
    public int getCount() {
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
        ViewHolder holder=null;
        // A null convertView means there is no row to recycle. The row is inflated with the parent
        // for its layout params but not attached, because the list view adds it itself.
        if (null==convertView){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_index_hot_course, parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }

        IndexItemBean bean=mList.get(position);
        holder.tvWathchedNum.setText(String.valueOf(bean.getBuyers()));
        AppImageLoader.getInstance().loadResized(bean.getPic_url(),holder.ivCoursePic, 138, 93);
        holder.tvCourseName.setText(bean.getTitle());
        holder.tvExerciseNum.setText(bean.getQ_num());
        // Both video counts arrive as strings and must parse as integers, or parseInt throws
        // NumberFormatException. The larger one is shown: videos "12" and total_videos "15" show
        // 15.
        int videoNum=Integer.parseInt(bean.getVideos());
        int videoNum2=Integer.parseInt(bean.getTotal_videos());
        holder.tvVideoNum.setText(String.valueOf(videoNum2>videoNum?videoNum2:videoNum));
        holder.tvNowPrice.setText(bean.getPrice());
        holder.tvOldPrice.setText(bean.getYprice());
        // Sets the line view to the old price's measured text width plus 2, so a 40 px price gives
        // a 42 px line. This must run after tvOldPrice receives its text.
        holder.tvOldPriceLine.setWidth( TextHelper.measureTextWidth(holder.tvOldPrice)+2);
        int sid=Integer.parseInt(bean.getSid());

        // sid picks the grade label. 1 or 3 hide it, 7 shows 高中 (high school), 9 shows 小学 (primary
        // school), and any other value shows 初中 (junior high). Each branch also sets visibility,
        // because a recycled row may still be hidden.
        if (sid==1||sid==3){
            holder.tvGrade.setVisibility(View.GONE);
        }else if (sid==7) {
            holder.tvGrade.setText("高中");;
            holder.tvGrade.setVisibility(View.VISIBLE);
        }else if (sid==9){
            holder.tvGrade.setText("小学");
            holder.tvGrade.setVisibility(View.VISIBLE);
        }else{
            holder.tvGrade.setText("初中");
            holder.tvGrade.setVisibility(View.VISIBLE);
        }
        // sid must be a valid index into the subject array, or this throws
        // ArrayIndexOutOfBoundsException.
        holder.tvSubject.setText(subjectStrArr[sid]);
        return convertView;
    }

    public void upData(List<IndexItemBean> list){
        // Keeps the caller's list itself, not a copy, then redraws every row.
        this.mList=list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        public ImageView ivCoursePic;
        public TextView tvCourseName;
        public TextView tvVideoNum;
        public TextView tvExerciseNum;
        public TextView tvWathchedNum;
        public TextView tvNowPrice;
        public TextView tvOldPrice;
        public TextView tvOldPriceLine;
        public TextView tvGrade;
        public TextView tvSubject;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
