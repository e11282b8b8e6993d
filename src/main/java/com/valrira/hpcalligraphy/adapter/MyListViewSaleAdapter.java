/*
 * Turns a list of string maps into course rows with a title, review count, buyers, video progress,
 * exercise count, two prices and a network picture. Pictures load through one Volley ImageLoader
 * built on the app-wide request queue, so rows share its cache. The SectionIndexer methods use the
 * char code of the first letter of each row's subject as the section number. reloadlistView
 * replaces or extends the caller's list in place and then triggers a redraw.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.application.APP;

import app.util.VolleyImageCache;

import com.lidroid.xutils.ViewUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.lidroid.xutils.view.annotation.ViewInject;

public class MyListViewSaleAdapter extends BaseAdapter implements SectionIndexer {
    public LayoutInflater inflater=null;
    public List<Map<String, String>> list=null;

    public RequestQueue mQueue=null;
    public ImageLoader mImageLoader;
    public String diskCachePath;
    public Typeface iconfont;

    /**
     * The list is kept by reference, not copied, so reloadlistView and the caller act on one list.
     */
    public MyListViewSaleAdapter(Context context, List<Map<String, String>> list) {
        this.list=list;

        // Each adapter uses the app's one started Volley queue. The ImageLoader fetches through it
        // and keeps bitmaps in VolleyImageCache.
        mQueue=APP.getRequestQueue();
        mImageLoader=new ImageLoader(mQueue,new VolleyImageCache());

        // 字体初始化
        iconfont=Typeface.createFromAsset(context.getAssets(),"iconfont/iconfont.ttf") ;
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Each row map needs numeric videos and total_videos strings: Integer.parseInt throws
        // NumberFormatException on a missing or non-numeric value.
        SaleViewHolder holder;
        // The holder is created and bound only for a freshly inflated row; recycled rows get it
        // back from the tag.
        if (convertView == null) {
            holder = new SaleViewHolder();
            convertView = inflater.inflate(R.layout.sale_course, viewGroup, false);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        } else {
            holder = (SaleViewHolder) convertView.getTag();
        }
        //课程名
        SaleViewHolder.getTitle(holder).setText(list.get(i).get("title"));
        //课程好评
        SaleViewHolder.getReviews(holder).setText("好评 ("+list.get(i).get("posts")+")");
        //课程购买人数
        SaleViewHolder.getBuyers(holder).setText(list.get(i).get("buyers"));
        //视频
        if(Integer.parseInt(list.get(i).get("videos"))>Integer.parseInt(list.get(i).get("total_videos"))){
            // If more videos exist than the stated total, the count of videos is used as the total
            // too: videos 12 with total_videos 10 shows "视频: 12集 (12集连载,更新至12集)".
            SaleViewHolder.getVideos(holder).setText("视频: "+list.get(i).get("videos")+"集 ("+list.get(i).get("videos")+"集连载,更新至"+list.get(i).get("videos")+"集)");
        }else{
            // Here videos 5 with total_videos 10 shows "视频: 5集 (10集连载,更新至5集)".
            SaleViewHolder.getVideos(holder).setText("视频: "+list.get(i).get("videos")+"集 ("+list.get(i).get("total_videos")+"集连载,更新至"+list.get(i).get("videos")+"集)");
        }
        //显示习题
        SaleViewHolder.getQuestions(holder).setText("习题: "+list.get(i).get("q_num")+"题");
        //显示价格
        SaleViewHolder.getPrice(holder).setText("￥"+list.get(i).get("price"));
        //显示呐样币
        SaleViewHolder.getCoins(holder).setText("呐样币:"+list.get(i).get("yprice"));
        //显示图片
        SaleViewHolder.getPicture(holder).setImageUrl(list.get(i).get("pic_url"),mImageLoader);
        // setImageUrl on a recycled NetworkImageView switches it to the new URL through the shared
        // ImageLoader.
        return convertView;
    }


    @Override
    public Object[] getSections() {
        // No section objects are supplied; a section is just a char code, as the two methods below
        // use it.
        return null;
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int sectionIndex) {
        // A linear scan that returns the first row whose subject begins with that char, for
        // example section 65 for a subject starting with 'A', or -1 if none does. An empty or
        // missing subject throws before the scan can go on.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).get("subject");
            char firstChar = sortStr.charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    public int getSectionForPosition(int position) {
        // Returns the char code of the row's first subject letter, the same number
        // getPositionForSection takes.
        return list.get(position).get("subject").charAt(0);
    }

    /**
     * isReplace true clears the rows before newList is added; false appends newList after them.
     */
    public void reloadlistView(Collection<? extends Map<String,String>> newList,boolean isReplace){
        if(isReplace){
            list.clear();
        }
        list.addAll(newList);
        this.notifyDataSetChanged();
    }

    /**
     * Views of one sale row, bound to ids in sale_course by ViewUtils.inject.
     */
    static class SaleViewHolder {
        @ViewInject(R.id.title)
        public TextView title;
        @ViewInject(R.id.reviews)
        public TextView reviews;
        @ViewInject(R.id.buyers)
        public TextView buyers;
        @ViewInject(R.id.videos)
        public TextView videos;
        @ViewInject(R.id.questions)
        public TextView questions;
        @ViewInject(R.id.price)
        public TextView price;
        @ViewInject(R.id.coins)
        public TextView coins;
        @ViewInject(R.id.picture)
        public NetworkImageView picture;

        public static TextView getTitle(SaleViewHolder holder) {
            return holder.title;
        }

        public static TextView getReviews(SaleViewHolder holder) {
            return holder.reviews;
        }

        public static TextView getBuyers(SaleViewHolder holder) {
            return holder.buyers;
        }

        public static TextView getVideos(SaleViewHolder holder) {
            return holder.videos;
        }

        public static TextView getQuestions(SaleViewHolder holder) {
            return holder.questions;
        }

        public static TextView getPrice(SaleViewHolder holder) {
            return holder.price;
        }

        public static TextView getCoins(SaleViewHolder holder) {
            return holder.coins;
        }

        public static NetworkImageView getPicture(SaleViewHolder holder) {
            return holder.picture;
        }
    }
}
