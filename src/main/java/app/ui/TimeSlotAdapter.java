/*
 * Shows a list of time strings in a RecyclerView and highlights one selected position with the
 * selected background and white text. Each item is a map read by key: "time" for the label and
 * "_id" for the item id. Clicks and long clicks go from each holder to an optional
 * OnTimeSlotClickListener, with the position looked up in the RecyclerView passed to the
 * constructor.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.MyRecyclerViewCourseAdapter;

import com.lidroid.xutils.BitmapUtils;

import java.util.List;
import java.util.Map;

/**
 * 时间列表适配器（RecyclerView）
 */

public class TimeSlotAdapter extends RecyclerView.Adapter {
    private static final String TAG = MyRecyclerViewCourseAdapter.class.getSimpleName();
    private List<Map<String, String>> items;
    private Context context;
    private LayoutInflater inflater = null; // 布局装载器对象
    private BitmapUtils mLoader = null;
    private OnTimeSlotClickListener listener;
    private RecyclerView recyclerView = null;// 列表
    /**
     * -1 means nothing is selected, so no row matches until setSelectedPosition is called with a
     * real index.
     */
    private int selectedPosition =-1;

    public TimeSlotAdapter(Context context, List<Map<String, String>> items, RecyclerView recyclerView) {
        this.items = items;
        this.context = context;
        this.recyclerView = recyclerView;
    }
    /**
     * 设置选中的item
     */
    public void setSelectedPosition(int selectedPosition) {
        // An unchanged value is skipped to avoid rebinding every row; any change redraws all rows,
        // since both the old and the new selected row need new colours.
        if(selectedPosition!=this.selectedPosition){
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * 设置交互监听器，主要用于点击事件的监听和处理
     */
    public void setListener(OnTimeSlotClickListener listener) {
        this.listener = listener;
    }

    /**
     * 返回视图的viewHolder
     * @param parent  适配视图
     * @param viewType   视图类型，这里不需要，忽略
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with a null root, so the layout file's params are not applied;
        // wrap-content params are set in their place.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_slot_info, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return new TimeSlotViewHolder(v);
    }

    /**
     * 返回视图项目个数
     */
    @Override
    public int getItemCount() {
        //返回视图项目个数，如果项目项目数据集为空，则个数为0
        return items == null ? 0 : items.size();
    }

    /**
     * 绑定数据到ViewHolder上
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TimeSlotViewHolder slotViewHolder = (TimeSlotViewHolder) holder;
        // Every bind sets both the background and the text colour, since a reused holder may still
        // show another row's selected look.
        slotViewHolder.timeText.setText(items.get(position).get("time"));

        if(selectedPosition==position){
            slotViewHolder.timeText.setBackgroundResource(R.drawable.date_select_bg);
            slotViewHolder.timeText.setTextColor(Color.rgb(255, 255, 255));
        }else{
            slotViewHolder.timeText.setBackgroundResource(R.drawable.date_normal_bg);
            slotViewHolder.timeText.setTextColor(Color.rgb(93, 93, 93));
        }
    }

    public long getItemId(int position) {
        // "_id" must parse as a long; for example "42" gives 42, and text that is not a number
        // makes parseLong throw NumberFormatException.
        return Long.parseLong(items.get(position).get("_id").toString());
    }

    /**
     * 自定义ViewHolder，持有时间文本框并处理点击和长按
     */
    class TimeSlotViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView timeText;// 时间文本框

        /**
         * 在构造器里面获取控件
         */
        public TimeSlotViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.time_text);
            //为列表项添加点击和长按的监听器
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is the view's layout position in the RecyclerView given to the
                // constructor, so the item view must be a child of that same RecyclerView.
                int position = recyclerView.getChildLayoutPosition(v);
                listener.onItemClick(v, position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                int position = recyclerView.getChildLayoutPosition(v);
                // The listener's return value decides whether the long click is consumed; with no
                // listener, it is not consumed.
                return listener.onItemLongClick(v, position);
            }
            return false;
        }
    }

    /**
     * 自定义的列表项目监听接口，RecyclerView没有自带的列表项目监听器，
     * 需要提供给外部对象调用，所以定义一个公共接口
     */
    public interface OnTimeSlotClickListener {
        public void onItemClick(View view, int position);

        public boolean onItemLongClick(View view, int position);
    }
}
