/*
 * Shows courses for sale in a RecyclerView, with one IndexItemBean per row. onCreateViewHolder
 * inflates the row, and the ViewHolder constructor binds its views and attaches the cart and row
 * click listeners once. onBindViewHolder then fills the views and stores the shown bean in the
 * holder through bindBean, so the listeners act on whichever course the recycled row currently
 * displays. The list, context and imageLoader fields are inherited from BaseListAdapter.
 */
package com.valrira.hpcalligraphy.adapter;

import base.BaseListAdapter;
import app.ui.CartToggleClickListener;
import app.ui.SaleCourseVideoClickListener;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.obvimex.libhttp.model.IndexItemBean;

import app.util.TextHelper;

import java.util.List;

public class SaleCourseListAdapter extends BaseListAdapter<IndexItemBean,SaleCourseListAdapter.ViewHolder> {

    /**
     * Receiver of course and picture clicks, supplied at construction; this class only stores it.
     */
    public OnCourseActionListener listener;

    public interface OnCourseActionListener{
        void onCourseClick(IndexItemBean courseBean, ImageView clothing);
        void onPicClick(IndexItemBean courseBean,ImageView clothing);
    }

    public SaleCourseListAdapter(Context context, List<IndexItemBean> list, OnCourseActionListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_salecourselist,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IndexItemBean courseBean=list.get(position);
        imageLoader.loadLowMemory(courseBean.getPic_url(),holder.ivPic);
        holder.tvTitle.setText(courseBean.getTitle());
        holder.tvDesc.setText(courseBean.getDesc());

        // The shown video count is the larger of the two parsed counts. For example, videos "12"
        // and total_videos "20" gives "视频：20集". Both strings must be decimal integers, or parseInt
        // throws NumberFormatException.
        int videoNum = Integer.parseInt(courseBean.getVideos());
        int videopermatch=Integer.parseInt(courseBean.getTotal_videos());
       if(videopermatch>videoNum){
           videoNum=videopermatch;
       }
        holder.tvVideo.setText("视频："+videoNum+"集");
        holder.tvExerc.setText("习题：" +courseBean.getQ_num()+"题");
        holder.tvBuyCount.setText( courseBean.getBuyers()+"人购买");
        holder.tvPrice.setText( courseBean.getPrice());

        holder.tvCjbOldPrice.setText(courseBean.getYprice());
        // The strike line is sized to the measured width of the old-price text plus 2, so the text
        // has to be set on the line before.
        holder.tvCjbOldPriceLine.setWidth(TextHelper.measureTextWidth(holder.tvCjbOldPrice)+2);
        // A bought course shows the purchased label in gray whatever in_cart says. Otherwise
        // in_cart == 1 picks the remove label, and any other value picks the add label.
        if (courseBean.getHave_buy() == 1){
            holder.addShoppingCar.setText(context.getString(R.string.ic_course_style_buy) + " 已购买");
            holder.addShoppingCar.setTextColor(ContextCompat.getColor(context, R.color.home_gray_c5));
        }else {
            holder.addShoppingCar.setText(courseBean.getIn_cart() == 1 ? context.getString(R.string.ic_cart_in) + " 移除购物车"
                    : context.getString(R.string.ic_cart_out) + " 添加购物车");
            holder.addShoppingCar.setTextColor(ContextCompat.getColor(context, R.color.sale_course_cart_out));
        }

        // This runs after the views are filled and keeps holder.bean in step with the row after
        // recycling.
        holder.bindBean(courseBean);
    }


    public class ViewHolder extends  RecyclerView.ViewHolder {
        /**
         * Lets code that is handed only the holder reach the enclosing adapter.
         */
        public final SaleCourseListAdapter adapter = SaleCourseListAdapter.this;

        public IndexItemBean bean;

        /**
         * Filled by the binding class's lookup of tv_cjb_old_price_line.
         */
        public android.widget.TextView tvCjbOldPriceLine;

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.iv_pic)
        public ImageView ivPic;
        @BindView(R.id.tv_video)
        public TextView tvVideo;
        @BindView(R.id.tv_exerc)
        public TextView tvExerc;
        @BindView(R.id.tv_buy_count)
        public TextView tvBuyCount;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_cjb_old_price)
        public TextView tvCjbOldPrice;
        @BindView(R.id.add_shopping_car)
        public IconTextView addShoppingCar;


        public ViewHolder(View itemView) {
            super(itemView);

            // Binding has to come first, because initListeners uses addShoppingCar, which is null
            // until it is bound.
            ButterKnife.bind(this,itemView);

            initListeners();
        }


        /**
         * The listeners are built once per holder and receive the holder, not a bean, so they
         * depend on bindBean to see the current course.
         */
        public final void initListeners() {

            addShoppingCar.setOnClickListener(new CartToggleClickListener(this));
            itemView.setOnClickListener(new SaleCourseVideoClickListener(this));




        }

        public final void bindBean(IndexItemBean bean) {
            this.bean = bean;
        }

    }
}
