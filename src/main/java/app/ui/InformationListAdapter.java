/*
 * Shows a list of information articles in a RecyclerView, each row with a title, a description, a
 * dotted date and an image. Callers fill the list through addItems, which appends and refreshes,
 * and clear, which empties the list without refreshing. Binding reads each row from the list by
 * position and loads the image through the hosting activity's appImageLoader.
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
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.obvimex.libhttp.model.InfomationBean;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;

public class InformationListAdapter extends BaseRecyclerAdapter<InformationListAdapter.InformationViewHolder> {
    /**
     * Assigned only here, so the null check in getAdapterItemCount never triggers.
     */
    private List<InfomationBean.DataBeanX.DataBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    /**
     * context must be a BaseActivity, because binding casts it to reach appImageLoader.
     */
    public InformationListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getAdapterItemCount() {
        return items != null ? items.size() : 0;
    }

    public InfomationBean.DataBeanX.DataBean getItemData(int position) {
        // An out-of-range position throws IndexOutOfBoundsException.
        return items.get(position);
    }

    public void clear() {
        // Does not notify the adapter. Call addItems or notifyDataSetChanged afterwards, so the
        // RecyclerView does not keep showing removed rows.
        items.clear();
    }

    public void addItems(List<InfomationBean.DataBeanX.DataBean> items) {
        // Appends rather than replaces, so a full reload needs clear first. A null list throws
        // NullPointerException.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public InformationListAdapter.InformationViewHolder getViewHolder(View view) {
        // Builds a holder from a view that is already inflated, while onCreateViewHolder inflates
        // item_information itself.
        return new InformationListAdapter.InformationViewHolder(view);
    }

    @Override
    public InformationListAdapter.InformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = inflater.inflate(R.layout.item_information, parent, false);
        return new InformationListAdapter.InformationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InformationViewHolder holder, final int position, boolean isItem) {
        InfomationBean.DataBeanX.DataBean data = getItemData(position);
        holder.titleView.setText(data.getTitle());
        holder.descriptionView.setText(data.getDescription());
        // "yyyy-MM-dd HH:mm:ss" is shown as "yyyy.MM.dd"
        String[] split = data.getCreate_time().split(" ")[0].split("-");
        String time = split[0] + "." + split[1] + "." + split[2];
        holder.dateView.setText(time);
        ((BaseActivity) context).appImageLoader.loadImage(data.getImage(),
                holder.imageView);
    }


    class InformationViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descriptionView;
        private TextView dateView;
        private ImageView imageView;

        public InformationViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_info_title);
            descriptionView = itemView.findViewById(R.id.item_info_des);
            dateView = itemView.findViewById(R.id.item_info_up_time);
            imageView = itemView.findViewById(R.id.item_info_image);
        }
    }
}
