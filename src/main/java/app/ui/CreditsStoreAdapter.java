/*
 * Shows store goods in a RecyclerView, each row a title plus an image loaded over the network by a
 * Volley ImageLoader. Callers fill the backing list with addGoods or empty it with clear, and must
 * notify the adapter themselves, because neither method does. Each view holder sizes its image
 * from the screen width. Each holder also attaches a GoodsItemClickListener, which reads the
 * listener set by setItemClickListener through the static getItemClickListener.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.application.APP;
import com.obvimex.libhttp.model.CriditsStoreBean;

import util.DensityUtil;
import app.util.VolleyImageCache;

import java.util.ArrayList;
import java.util.List;

public class CreditsStoreAdapter extends RecyclerView.Adapter<CreditsStoreAdapter.GoodsViewHolder> {

    private Context context;
    private ImageLoader imageLoader;
    List<CriditsStoreBean.GoodsBean> goods;
    private CreditsStoreAdapter.OnItemClickListener itemClickListener;

    public CreditsStoreAdapter(Context context) {
        super();
        this.context = context;
        // A single loader, built on the app-wide request queue and a VolleyImageCache, is shared
        // by every bound row.
        imageLoader = new ImageLoader(APP.getRequestQueue(), new VolleyImageCache());
        goods = new ArrayList<>();
    }

    /**
     * GoodsItemClickListener reads the listener through this accessor, so setItemClickListener
     * must be called before any row is clicked.
     */
    public static CreditsStoreAdapter.OnItemClickListener getItemClickListener(CreditsStoreAdapter adapter) {
        return adapter.itemClickListener;
    }

    public void clear() {
        goods.clear();
    }

    public interface OnItemClickListener{
        void onItemClick(View itemView, int position);
    }

    public List<CriditsStoreBean.GoodsBean> getGoods() {
        return goods;
    }

    public void setItemClickListener(CreditsStoreAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, final int position) {
        CriditsStoreBean.GoodsBean good=goods.get(position);
        holder.image.setImageUrl(good.getImage_small(),imageLoader);
        holder.title.setText(good.getTitle());
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater=LayoutInflater.from(parent.getContext());
        GoodsViewHolder mGoodsViewHolder = new GoodsViewHolder(
                mInflater.inflate(R.layout.goods_item_view,parent, false));
        return mGoodsViewHolder;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * 数据集中添加数据
     * @param goods 要添加的数据
     */
    public void addGoods(List<CriditsStoreBean.GoodsBean> goods){
        // Appends after the existing items; the caller must notify the adapter before the new rows
        // show.
        this.goods.addAll(goods);
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder{

        public NetworkImageView image;
        public TextView title;

        /**
         * Runs once for each created holder; the adapter's context must be an Activity, because
         * the display size is read through its window manager.
         */
        public GoodsViewHolder(View itemView){
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            // 重设列表图片宽高
            Point size = new Point();
            ((Activity) context).getWindowManager().getDefaultDisplay().getSize(size);
            // Example: on a display 1080 px wide where dipToPx returns 300, imageWidth is 780 and
            // the height 780 × 0.775 / 2 truncates to 302 px; the width fills the parent.
            int imageWidth = size.x - DensityUtil.dipToPx(context, 100);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (imageWidth * 0.775 / 2));
            image.setLayoutParams(params);

            itemView.setOnClickListener(new GoodsItemClickListener(this,CreditsStoreAdapter.this));
        }
    }


}
