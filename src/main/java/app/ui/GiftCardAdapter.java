/*
 * Binds gift items to cards in a RecyclerView, and mode changes how each card's badge and action
 * icon look. Cover images load through a Volley ImageLoader built on APP's request queue, and one
 * icon font is loaded for all holders. A tap on a whole card reaches the OnActionClickListener
 * through GiftCardItemClickListener, which calls it without a null check, so setItemClickListener
 * must be called before the user can tap. A tap on the action image goes to
 * CreditsActionClickListener, which is given this adapter and the holder.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.application.APP;

import app.model.GiftItem;
import util.DensityUtil;
import app.util.VolleyImageCache;

import java.util.List;

public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.CourseCardViewHolder> {

    private Context context;
    private ImageLoader imageLoader;
    private Typeface typeface;
    /**
     * The list is stored as given, not copied, so removeItem changes the caller's list directly.
     */
    List<GiftItem> items;
    private GiftCardAdapter.OnActionClickListener itemClickListener;
    private GiftCardAdapter.OnImageClickListener imageClickListener;
    /**
     * Only 1 and 2 change the badge and action image in onBindViewHolder. With any other value
     * those views keep what the layout or a recycled holder left in them.
     */
    private int mode;

    public GiftCardAdapter(List<GiftItem> items, Context context, int mode) {
        super();
        this.items = items;
        this.context = context;
        imageLoader = new ImageLoader(APP.getRequestQueue(), new VolleyImageCache());
        // The font is read from assets once here and shared by every view holder's icon text.
        typeface = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        this.mode = mode;
    }

    public static GiftCardAdapter.OnImageClickListener getImageClickListener(GiftCardAdapter adapter) {
        return adapter.imageClickListener;
    }

    public static GiftCardAdapter.OnActionClickListener getItemClickListener(GiftCardAdapter adapter) {
        return adapter.itemClickListener;
    }

    public interface OnActionClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface OnImageClickListener {
        void onImageClick(ImageView itemView, int position);
    }

    /**
     * The position must be inside the list, or remove throws IndexOutOfBoundsException.
     * notifyItemRemoved then updates just that row, not the whole list.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void setItemClickListener(OnActionClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setImageClickListener(GiftCardAdapter.OnImageClickListener itemClickListener) {
        this.imageClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(CourseCardViewHolder holder, final int position) {
        // The item is looked up by the holder's adapter position rather than by the position
        // parameter.
        GiftItem item=items.get(holder.getAdapterPosition());
        holder.cover.setImageUrl(item.getImageUrl(), imageLoader);
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getSubtitle());
        // In mode 1 the badge is hidden. The action image is shape_code_e600 when status is 0 and
        // exchange_circle otherwise, so status 2 gives exchange_circle.
        if(mode == 1){
            holder.badge.setVisibility(View.GONE);
            holder.actionImage.setImageResource(item.getStatus() == 0 ? R.mipmap.shape_code_e600 : R.mipmap.exchange_circle);

        }else if(mode == 2){
            // In mode 2 the action image is always exchange_circle. The badge shows only for type
            // 4 and is hidden for every other type, so a recycled holder does not keep an old
            // badge.
            holder.actionImage.setImageResource(R.mipmap.exchange_circle);
            if(item.getType() == 4){
                holder.badge.setVisibility(View.VISIBLE);
            }else{
                holder.badge.setVisibility(View.GONE);
            }
        }

        // A new listener is set on every bind, replacing the previous one, so it always holds the
        // current holder.
        holder.actionImage.setOnClickListener(new CreditsActionClickListener(this, holder));
    }

    @Override
    public CourseCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater=LayoutInflater.from(parent.getContext());
        CourseCardViewHolder mGoodsViewHolder = new CourseCardViewHolder(
                mInflater.inflate(R.layout.courses_credit_card_item_layout,parent, false));
        return mGoodsViewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner, non-static class, so it can read the adapter's typeface and context and pass
     * GiftCardAdapter.this to its click listener.
     */
    class CourseCardViewHolder extends RecyclerView.ViewHolder{

        public NetworkImageView cover;
        public TextView title;
        public TextView iconText;
        public TextView subtitle;
        public TextView badge;
        public ImageView actionImage;

        public CourseCardViewHolder(View itemView){
            super(itemView);
            cover = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            iconText = itemView.findViewById(R.id.tv_icon);
            iconText.setTypeface(typeface);
            subtitle = itemView.findViewById(R.id.tv_subtitle);
            badge = itemView.findViewById(R.id.tv_badge);
            actionImage = itemView.findViewById(R.id.iv_action);
            // 重设列表图片宽高

            Point size = new Point();
            ((Activity) context).getWindowManager().getDefaultDisplay().getSize(size);
            // The cover height comes from the screen width, and the context must be an Activity or
            // the cast above throws ClassCastException. For example, a 1080 px screen where
            // dipToPx(100) returns 300 gives a width of 780, and 780 * 0.775 / 2 = 302 px of
            // height.
            int imageWidth = size.x - DensityUtil.dipToPx(context, 100);
            // The width matches the parent; only the height follows the formula.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (imageWidth * 0.775 / 2));
            cover.setLayoutParams(params);

            // Set once per holder. The listener reads the holder's adapter position when the tap
            // happens, so it stays correct after rows move.
            itemView.setOnClickListener(new GiftCardItemClickListener(this, GiftCardAdapter.this));
        }
    }

}
