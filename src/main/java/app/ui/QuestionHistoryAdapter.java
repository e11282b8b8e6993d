/*
 * Shows question-history categories as single-selection labels, each built from a title plus a
 * count. For example, title "A" with count 3 shows "A(3)". Taps and long presses are turned into
 * layout positions through the given RecyclerView and handed to an ItemListener. A tap does not
 * change the highlight; the caller must call setSelectedPosition for that. The list and context
 * come from BaseListAdapter.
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

import base.BaseListAdapter;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.QuestionHistoryCountBean;

import java.util.List;

public class QuestionHistoryAdapter extends BaseListAdapter<QuestionHistoryCountBean, QuestionHistoryAdapter.HistoryViewHolder> { private RecyclerView recyclerView = null;
    private ItemListener listener;
    /**
     * Starts at -1, which matches no row, so nothing is highlighted until setSelectedPosition is
     * called.
     */
    public int selectedPosition = -1;

    public QuestionHistoryAdapter(Context context, List<QuestionHistoryCountBean> data, RecyclerView recyclerView) {
        super(context, data);
        this.recyclerView = recyclerView;
    }

    /**
     * A repeat of the current position is ignored. Any other value rebinds every row, so the old
     * highlight clears and the new one is drawn.
     */
    public void setSelectedPosition(int pos) {
        if (pos != selectedPosition) {
            selectedPosition = pos;
            notifyDataSetChanged();
        }
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView textView;

        public HistoryViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.textview);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getChildLayoutPosition may return -1 if the view is not a current child, and the
                // listener receives that value unchecked.
                int position = recyclerView.getChildLayoutPosition(v);
                listener.onItemClick(v, position);

            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                int position = recyclerView.getChildLayoutPosition(v);
                // The listener's result decides whether the long press is consumed. Without a
                // listener the method returns false.
                return listener.onItemLongClick(v, position);
            }
            return false;
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose, null);//item_choose;
        // The view was inflated with a null parent, so its root's XML layout params are dropped
        // and wrap_content params are set here instead.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        HistoryViewHolder chooseViewHolder = new HistoryViewHolder(view);
        return chooseViewHolder;
    }

    public interface ItemListener {
        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        QuestionHistoryCountBean bean = list.get(position);
        String strTitle = bean.getTitle() + "(" + bean.getCount() + ")";
        holder.textView.setText(strTitle);
        // Both branches set the background and the text color because recycled holders keep the
        // last row's styling.
        if (selectedPosition == position) {
            holder.textView.setBackgroundResource(R.drawable.question_all_button);
            holder.textView.setTextColor(Color.rgb(255, 255, 255));
        } else {
            holder.textView.setBackgroundResource(R.color.qfwhite);
            holder.textView.setTextColor(Color.rgb(93, 93, 93));
        }
    }

}
