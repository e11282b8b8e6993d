/*
 * Displays HomeworkRankItem entries in a RecyclerView as a title plus an image that Picasso loads
 * from the item's URL and passes through a CircleTransform. The list given to the constructor is
 * kept by reference, so the item count and binding follow whatever the caller later puts in it.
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
import model.HomeworkRankItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * 仅包含图片与标题的适配器
 */

public class ImageTitleAdapter extends RecyclerView.Adapter<ImageTitleAdapter.TitleViewHolder> {

    private Context context;
    List<HomeworkRankItem> items;

    public ImageTitleAdapter(Context context, List<HomeworkRankItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, final int position) {
        HomeworkRankItem item=items.get(position);
        holder.titleText.setText(item.title);
        // The transform is attached before into, since into starts the load and places the result
        // in the holder's ImageView.
        RequestCreator request = Picasso.with(context).load(item.imageUrl);
        request.transform(new CircleTransform());
        request.into(holder.image);
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater=LayoutInflater.from(parent.getContext());
        TitleViewHolder mGoodsViewHolder = new TitleViewHolder(
                mInflater.inflate(R.layout.main_decoration_type_one,parent, false));
        return mGoodsViewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the two view lookups once per holder, so binding does not repeat findViewById.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder{

        public TextView titleText;
        public ImageView image;

        public TitleViewHolder(View itemView){
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.iv_img);
        }
    }

}
