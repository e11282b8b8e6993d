/*
 * Shows teacher items in a RecyclerView, each with a name, a subtitle and a circle-cropped image
 * loaded by Picasso. Each holder installs one ItemClickDispatcher when it is created and gives it
 * the holder and this adapter. The dispatcher can reach the listener registered with setListener
 * through the static getListener.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import app.image.CircleTransform;
import model.TeacherItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * RecyclerView适配器
 */
public class MyClassListAdapter extends RecyclerView.Adapter<MyClassListAdapter.RecordViewHolder> {

    private Context context;
    private List<TeacherItem> items;
    private OnItemClickListener listener;

    public MyClassListAdapter(Context context, List<TeacherItem> items) {
        this.items = items;
        this.context = context;
    }

    public interface OnItemClickListener{
        void onItemClick(View itemView, int position);
    }

    /**
     * Static accessor for the private listener. It returns null until setListener has been called.
     */
    public static OnItemClickListener getListener(MyClassListAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, final int position) {
        // Unlike GiftCardAdapter, the item is taken by the position parameter, not by the holder's
        // adapter position.
        TeacherItem item=items.get(position);
        holder.titleText.setText(item.name);
        holder.dateText.setText(item.subtitle);
        // Picasso loads the URL, applies CircleTransform and sets the result on the holder's image
        // view. A new request into a recycled view replaces the one it had before.
        RequestCreator request = Picasso.with(context).load(item.imageUrl);
        request.transform(new CircleTransform());
        request.into(holder.image);
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater=LayoutInflater.from(parent.getContext());
        RecordViewHolder recordViewHolder = new RecordViewHolder(
                mInflater.inflate(R.layout.main_decoration_type_two,parent, false));
        return recordViewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static so the holder can hand MyClassListAdapter.this to its click dispatcher.
     */
    class RecordViewHolder extends RecyclerView.ViewHolder{

        public TextView titleText;
        public TextView dateText;
        public ImageView image;

        public RecordViewHolder(View itemView){
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            dateText = itemView.findViewById(R.id.date);
            image = itemView.findViewById(R.id.iv_img);
            // Built once per holder rather than in onBindViewHolder, so binding rows creates no
            // new listeners.
            itemView.setOnClickListener(new ItemClickDispatcher(this, MyClassListAdapter.this));
        }
    }

}
