/*
 * Shows a single-selection row of time options, each a map whose "timechoose" entry is the label.
 * Taps and long presses become layout positions via the constructor's RecyclerView and go to an
 * ItemListener. Selecting does not happen on tap; the caller must call setSelectedPosition, which
 * rebinds the whole list.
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

import com.lidroid.xutils.BitmapUtils;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.MyRecyclerViewCourseAdapter;

import java.util.List;
import java.util.Map;

public class TimeChooseAdapter extends RecyclerView.Adapter {
    private static final String TAG = MyRecyclerViewCourseAdapter.class.getSimpleName();;
    private List<Map<String, String>> data;
    private LayoutInflater inflater = null;
    private Context context;
    private BitmapUtils mLoader = null;
    private RecyclerView recyclerView = null;
    private ItemListener listener;
    /**
     * The initial -1 equals no index, so no option is highlighted at first.
     */
    public int  selectedPosition=-1;
    public TimeChooseAdapter(Context context, List<Map<String, String>> data, RecyclerView recyclerView) {
        this.data = data;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * Skips work when the position is unchanged. Otherwise every row is rebound so the old and new
     * highlight both update.
     */
    public void setSelectedPosition(int pos){
        if (pos!=selectedPosition){
            selectedPosition = pos;
            notifyDataSetChanged();
        }
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent the inflated root loses its XML layout params, hence the explicit
        // wrap_content params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose, null);//item_choose;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        TimeChooseAdapter.ChooseViewHolder chooseViewHolder = new TimeChooseAdapter.ChooseViewHolder(view);
        return chooseViewHolder;
    }

    @Override
    public int getItemCount() {
        // A null data list yields zero rows.
        return data==null?0:data.size();
    }
    @Override
    public long getItemId(int position) {
        // Reads "_id" from the row map and parses it as a long. A missing key throws
        // NullPointerException and non-numeric text throws NumberFormatException. The ids matter
        // to RecyclerView only when stable ids are turned on.
        return Long.parseLong(data.get(position).get("_id").toString());
    }
    class ChooseViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener, View.OnLongClickListener {
        TextView textView;
        public ChooseViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.textview);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getChildLayoutPosition can give -1 for a view that is not a current child, and
                // the listener gets it as is.
                int position = recyclerView.getChildLayoutPosition(v);
                listener.onItemClick(v, position);

            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returns whatever the listener returns, or false when none is set, leaving the long
            // press unconsumed.
            if (listener != null) {
                int position = recyclerView.getChildLayoutPosition(v);
                return listener.onItemLongClick(v, position);
            }
            return false;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TimeChooseAdapter.ChooseViewHolder holder = (TimeChooseAdapter.ChooseViewHolder) viewHolder;
        holder.textView.setText(data.get(i).get("timechoose"));
        // The highlighted option uses question_all_button with white text, and the rest use
        // qfwhite with gray (93,93,93). Both properties are set in each branch so recycled holders
        // do not keep stale styling.
        if(selectedPosition==i){
            holder.textView.setBackgroundResource(R.drawable.question_all_button);
            holder.textView.setTextColor(Color.rgb(255,255,255));
        }else{
            holder.textView.setBackgroundResource(R.color.qfwhite);
            holder.textView.setTextColor(Color.rgb(93,93,93));
        }
    }
    public interface ItemListener {
        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);
    }
}
