/*
 * Turns a list of string maps into ranking rows, each with a nickname, a rank, a credit count and
 * a round avatar. getView recycles row views through a holder that xUtils ViewUtils binds and the
 * view tag keeps. reloadlistView edits the caller's own list in place and then triggers a redraw.
 */
package com.valrira.hpcalligraphy.adapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import app.image.CircleTransform;

import com.lidroid.xutils.BitmapUtils;

import com.lidroid.xutils.ViewUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.lidroid.xutils.view.annotation.ViewInject;

public class MyListViewRankXuexiAdapter extends BaseAdapter {
    public LayoutInflater inflater=null;
    public List<Map<String, String>> list=null;
    public BitmapUtils bitmapUtils=null;
    public Context context;

    public MyListViewRankXuexiAdapter(Context context, List<Map<String, String>> list) {
        this.list=list;
        this.context = context ;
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
        // Each row map needs a non-null nick, or nick.length() throws NullPointerException. A nick
        // over 8 chars shows its first 7 plus "...": a 9-char name shows 7 chars and the dots.
        // offset and credits go in as the raw strings.
        RankXuexiViewHolder holder;
        // A new row is inflated only when no recycled view is passed in, and its holder goes into
        // the tag for later reuse.
        if (convertView == null) {
            holder = new RankXuexiViewHolder();
            convertView = inflater.inflate(R.layout.rank_listitem_xuexi, viewGroup, false);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        } else {
            holder = (RankXuexiViewHolder) convertView.getTag();
        }
        //用户名
        RankXuexiViewHolder.getNick(holder).setText(list.get(i).get("nick").length()>8?list.get(i).get("nick").substring(0,7)+"...": list.get(i).get("nick"));
        //显示排名
        RankXuexiViewHolder.getOffset(holder).setText(list.get(i).get("offset"));
       
        //显示学分数
        RankXuexiViewHolder.getCredits(holder).setText(list.get(i).get("credits"));
        //显示头像
        RequestCreator req=Picasso.with(context).load(list.get(i).get("avatar"));
        req.transform(new CircleTransform());
        // Picasso ties the request to this ImageView, so when a recycled row gets a new load, its
        // earlier avatar load is dropped.
        req.into(RankXuexiViewHolder.getAvatar(holder));
        return convertView;
    }

    /**
     * isReplace true clears the shared list before newList is appended; false keeps the current
     * rows and adds after them.
     */
    public void reloadlistView(Collection<? extends Map<String,String>> newList,boolean isReplace){
        if(isReplace){
            list.clear();
        }
        list.addAll(newList);
        this.notifyDataSetChanged();
    }

    /**
     * Views of one row, bound to ids in rank_listitem_xuexi by ViewUtils.inject.
     */
    static class RankXuexiViewHolder {
        @ViewInject(R.id.xuexi_nick)
        public TextView nick;
        @ViewInject(R.id.xuexi_offset)
        public TextView offset;

        @ViewInject(R.id.credits)
        public TextView credits;
        @ViewInject(R.id.xuexi_avatar)
        public ImageView avatar;

        public static TextView getNick(RankXuexiViewHolder holder) {
            return holder.nick;
        }

        public static TextView getOffset(RankXuexiViewHolder holder) {
            return holder.offset;
        }

        public static TextView getCredits(RankXuexiViewHolder holder) {
            return holder.credits;
        }

        public static ImageView getAvatar(RankXuexiViewHolder holder) {
            return holder.avatar;
        }
    }
}
