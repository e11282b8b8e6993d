/*
 * Presents purchasable packages as cards, each with a cover image, counts, prices and a buy
 * button, and submits purchase orders. The constructor reads login values from the "Login" shared
 * preferences, builds a Volley ImageLoader on the app queue and works out one cover size from the
 * screen width. getView binds each card and attaches click listeners that receive the adapter and
 * the item. buyPackage sends the order request, and its result goes to a callback that holds this
 * adapter. The context must be an Activity because the constructor casts it to read the display
 * size.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.BuyPackageClickListener;
import app.ui.PackageDetailClick;
import app.ui.PackageListSubmitOrderCallback;

import model.PackageItem;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.application.APP;
import com.obvimex.libhttp.RetrofitClient;

import app.util.IconFontProvider;
import app.util.VolleyImageCache;

import util.DensityUtil;

import java.util.List;

@SuppressLint("NewApi")
public class ListViewPackageAdapter extends ArrayAdapter<PackageItem>{
    /**
     * This single params object is computed once and shared by the cover of every row.
     */
    public LinearLayout.LayoutParams lp_pic;
    public RequestQueue mQueue=null;
    public ImageLoader mImageLoader;
    public Typeface iconfont;

    /**
     * Each value is null when its key is absent from "Login". They are read once at construction,
     * so later changes to the preferences are not seen.
     */
    public String rawCookies,csrf_code_key,csrf_code_value,token;
    public Context context;
    public ListViewPackageAdapter(Context context, List<PackageItem> objects) {
        super(context, 0, objects);
        mQueue = APP.getRequestQueue();
        mImageLoader = new ImageLoader(mQueue, new VolleyImageCache());
        SharedPreferences sp=context.getSharedPreferences("Login", Context.MODE_PRIVATE);
        rawCookies=sp.getString("Cookies",null);
        csrf_code_key=sp.getString("csrf_code_key",null);
        csrf_code_value=sp.getString("csrf_code_value",null);
        token=sp.getString("token",null);
        Point point=new Point();
        ((Activity)context).getWindowManager().getDefaultDisplay().getSize(point);
        // The cover height is (screen width minus 30dp in pixels) times 0.56, truncated. For
        // example, a 1080 px width with 30dp equal to 90 px gives 990 × 0.56 = 554.4, so 554.
        lp_pic=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)((point.x-DensityUtil.dp2px(context,30.0F))*0.56));
        iconfont = IconFontProvider.getIconTypeface();
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PackageViewHolder holder;
        if (convertView==null){
            holder=new PackageViewHolder();
            convertView=LayoutInflater.from(getContext()).inflate(R.layout.item_listview_package,null);
            holder.titleText=convertView.findViewById(R.id.tv_package_title);
            holder.coverImage=convertView.findViewById(R.id.niv_cover);
            holder.coverImage.setLayoutParams(lp_pic);
            holder.iconLeft=convertView.findViewById(R.id.tv_package_icon_sold);
            holder.iconLeft.setTypeface(iconfont);
            holder.soldText=convertView.findViewById(R.id.tv_package_sold_count);
            holder.iconMiddle=convertView.findViewById(R.id.tv_package_icon_calendar);
            holder.iconMiddle.setTypeface(iconfont);
            holder.lessonText=convertView.findViewById(R.id.tv_package_includes_lesson);
            holder.videoText=convertView.findViewById(R.id.tv_package_includes_video);
            holder.iconRight=convertView.findViewById(R.id.tv_package_icon_tag);
            holder.iconRight.setTypeface(iconfont);
            holder.questionText=convertView.findViewById(R.id.tv_package_includes_question);
            holder.descText=convertView.findViewById(R.id.tv_credits_subtitle);
            holder.priceText=convertView.findViewById(R.id.tv_package_price);
            holder.originalPriceText=convertView.findViewById(R.id.tv_package_original);
            // setFlags replaces the paint's existing flags with strike-through plus anti-alias, so
            // the original price is drawn crossed out.
            holder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.originalPriceText.getPaint().setAntiAlias(true);
            holder.buyButton=convertView.findViewById(R.id.tv_package_buy);
            holder.container=convertView.findViewById(R.id.ll_package_item);
            convertView.setTag(holder);
        }else {
            holder= (PackageViewHolder) convertView.getTag();
        }

        PackageItem data=getItem(position);
        holder.titleText.setText(data.title);
        holder.soldText.setText(data.buyCount+"人已购买");
        holder.coverImage.setImageUrl(data.image, mImageLoader);
        // Both the default image and the error image are ic_default, so a card shows it while the
        // cover loads or when loading fails.
        holder.coverImage.setDefaultImageResId(R.drawable.ic_default);
        holder.coverImage.setErrorImageResId(R.drawable.ic_default);
        holder.lessonText.setText("课程"+data.courseCount+"个");
        holder.videoText.setText("视频"+data.videoCount+"集");
        holder.questionText.setText("习题" +data.questionCount+"题");
        holder.descText.setText(data.description);
        holder.priceText.setText(data.price);
        holder.originalPriceText.setText("呐样币"+data.originalPrice);
        // Only a bought value of 1 shows the bought state; every other value shows the buy state.
        // Both branches reset the text, colour, background and clickability because a recycled
        // card keeps the state of the card it last showed.
        if(data.bought==1){
            holder.buyButton.setText("已购买");
            holder.buyButton.setTextColor(Color.rgb(51,51,51));
            holder.buyButton.setBackgroundResource(R.drawable.shape_rect_solid_disable);
            holder.buyButton.setClickable(false);
        }else {
            holder.buyButton.setText("购买");
            holder.buyButton.setTextColor(0xFF1997EB);
            holder.buyButton.setBackgroundResource(R.drawable.selector_button_package);
            holder.buyButton.setClickable(true);
            // A new listener is built on each bind, so it carries the current item rather than the
            // one a recycled view last showed.
            holder.buyButton.setOnClickListener(new BuyPackageClickListener(this,data));
        }
        // The container gets a PackageDetailClick for this item whether or not the package is
        // bought.
        holder.container.setOnClickListener(new PackageDetailClick(this,data));
        return convertView;
    }

    private class PackageViewHolder{
        public TextView titleText,soldText,lessonText,videoText,questionText,
                        iconLeft,iconMiddle,iconRight,descText,priceText,originalPriceText;
        public NetworkImageView coverImage;
        public LinearLayout container;
        public Button buyButton;
    }

    //提交购买订单
    public final void buyPackage(final String id){
        // Submits an order for the package id with empty strings for the other two arguments.
        // PackageListSubmitOrderCallback handles the response and is given this adapter.
        RetrofitClient.getAPIService().postSubmitOrder("",id,"").enqueue(new PackageListSubmitOrderCallback(this));
    }
}
