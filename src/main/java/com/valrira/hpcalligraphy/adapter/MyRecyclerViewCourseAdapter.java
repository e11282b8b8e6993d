/*
 * Fills a RecyclerView with course cards built from string maps, with an optional header view
 * placed as the first item. Item count and view type both depend on whether headerView is set, and
 * onBindViewHolder shifts positions by one to index dataList when the header exists. Each card
 * shows title, image, counts, accuracy and two progress bars, and gets click listeners that
 * receive this adapter and the data index. Taps on the whole card go to the OnItemClickListener
 * with the RecyclerView layout position, so the context, list, listener and recyclerView fields
 * must be set before rows are bound or tapped.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.CourseDetailClickListener;
import app.ui.MyCourseVideoClickListener;
import com.lidroid.xutils.BitmapUtils;
import com.valrira.hpcalligraphy.R;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;
import java.util.Map;

public class MyRecyclerViewCourseAdapter extends  RecyclerView.Adapter{
    public Context context;
    /**
     * Each map holds one course, with every value kept as a string, including numbers that are
     * parsed at bind time.
     */
    public List<Map<String,String>> dataList;
    /**
     * When non-null, takes the first item slot and shifts every data row down by one.
     */
    public View headerView;
    public OnItemClickListener listener;
    public Typeface iconTypeface;
    public RecyclerView recyclerView;
    public BitmapUtils imageLoader;

    /**
     * These static getters return fields of the given adapter, letting code outside this class
     * read them through an adapter reference.
     */
    public static Context getContext(MyRecyclerViewCourseAdapter adapter) {
        return adapter.context;
    }

    public static List getDataList(MyRecyclerViewCourseAdapter adapter) {
        return adapter.dataList;
    }

    public static OnItemClickListener getListener(MyRecyclerViewCourseAdapter adapter) {
        return adapter.listener;
    }

    public static RecyclerView getRecyclerView(MyRecyclerViewCourseAdapter adapter) {
        return adapter.recyclerView;
    }

    @Override
    public int getItemCount() {
        // The header adds one slot: three courses with a header give four items, and without one,
        // three.
        return headerView == null ? dataList.size():dataList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null){
            return 1;
        }
        if ( position == 0){
            return 0;
        }
        return 1;
    }

    //获取item-id
    @Override
    public long getItemId(int i){return  Long.parseLong(dataList.get(i).get("_id").toString());}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //判断是否设置了头部
        if(headerView != null && viewType == 0)
            return new CourseViewHolder(headerView);
        //创建item视图
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listview_course,null);

        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);

        return new CourseViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The header has nothing to bind, so its position returns early.
        if (getItemViewType(position) == 0)
            return;
        // With a header, layout position 3 maps to data index 2; without one the two are equal.
        int postion = headerView!= null?position-1:position;

        CourseViewHolder holder = (CourseViewHolder)viewHolder;
        // The icon font is read from assets again on every bind and applied to the watch-all icon
        // text.
        iconTypeface = Typeface.createFromAsset(context.getAssets(),"iconfont/iconfont.ttf");
        imageLoader.display(holder.ivPic,dataList.get(postion).get("cimg"));
        holder.tvTitle.setText(dataList.get(postion).get("ctitle"));
        holder.tvWatchAllIcon.setTypeface(iconTypeface);

        //设置所有字类控件
        int cqWrongs = Integer.parseInt(dataList.get(postion).get("cq_wrongs"));
        int cqRights = Integer.parseInt(dataList.get(postion).get("cq_rights"));
        // Accuracy is rights over all answers times 100: 7 right and 3 wrong give 70.0, shown as
        // "70%", and the int cast truncates 66.67 to 66. With no answers the division yields NaN,
        // which the cast turns into 0.
        float temPrecision = ((float)cqRights)/(cqRights+cqWrongs)*100;
        holder.tvPrecision.setText("准确率: "+(int)temPrecision+ "%");
        holder.tvCredits.setText("积分: "+dataList.get(postion).get("ccredits"));
        holder.tvVideo.setText("视频: "+dataList.get(postion).get("cvideos")+"集");

        holder.tvExercises.setText("习题: "+dataList.get(postion).get("ctotal_questions")+"题");

        //设置进度条显示
        holder.progressBarMyCourseSub.setMax(Integer.parseInt(dataList.get(postion).get("ctotal_questions")));
        holder.progressBarMyCourseSub.setProgress(Integer.parseInt(dataList.get(postion).get("ccomplete_questions")));
        holder.progressBarMyCourseVideo.setMax(Integer.parseInt(dataList.get(postion).get("ctotal_videos")));
        holder.progressBarMyCourseVideo.setProgress(Integer.parseInt(dataList.get(postion).get("ccomplete_videos")));
        // The fraction text reads completed over total, for example "4/12".
        holder.tvSubProgressNum.setText(dataList.get(postion).get("ccomplete_questions")+"/"+ dataList.get(postion).get("ctotal_questions"));
        holder.tvVideoProgressNum.setText(dataList.get(postion).get("ccomplete_videos")+"/"+ dataList.get(postion).get("ctotal_videos"));
        holder.tvWatchAll.setText("查看"+dataList.get(postion).get("cvideos")+"集视频");

        // Both listeners get the data index, not the layout position, so the header offset is
        // already removed.
        holder.relativeLayoutMyCourseContent.setOnClickListener(new MyCourseVideoClickListener(MyRecyclerViewCourseAdapter.this,postion));

        holder.rlToAllVideo.setOnClickListener(new CourseDetailClickListener(MyRecyclerViewCourseAdapter.this,postion));
    }

    /**
     * Beyond holding the card's views, it listens for taps and long presses on the whole item
     * view.
     */
    class CourseViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener{
        //课程图标
        public ImageView ivPic;
        public ImageView ivPicState;
        public RelativeLayout relativeLayoutMyCoursePic;
        //课程标题
        public TextView tvTitle;
        //查看所有视频
        public TextView tvWatchAll;
        public TextView tvWatchAllIcon;
        public RelativeLayout rlToAllVideo;
        public View textViewMyCourseGray2;
        //几个数据
        public TextView tvVideo;
        public TextView tvExercises;
        public TextView tvCredits;
        public TextView tvPrecision;
        //两个进度条
        public TextView tvSubProgressNum;
        public ProgressBar progressBarMyCourseSub;
        public RelativeLayout rlSubProgress;
        public TextView tvVideoProgressNum;
        public ProgressBar progressBarMyCourseVideo;
        public RelativeLayout rlVideoProgress;
        public RelativeLayout relativeLayoutMyCourseContent;

        public CourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Registers this holder on the root item view, so a tap anywhere not taken by an inner
            // listener reaches onClick.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null){
                // getChildLayoutPosition counts the header, so with a header present the listener
                // gets a position one above the data index.
                int pos = recyclerView.getChildLayoutPosition(view);
                listener.onItemClick(pos);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (listener != null) {
                int pos = recyclerView.getChildLayoutPosition(view);
                return listener.onItemLongClick(pos);
            }
            // With no listener set, returning false leaves the long press unconsumed.
            return false;
        }
    }
    //定义点击事件接口
    public interface OnItemClickListener{
        //条目点击
        void onItemClick(int pos);
        //条目长按
        boolean onItemLongClick(int pos);
    }
}
