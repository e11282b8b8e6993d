/*
 * Turns a list of string maps into ranking rows, each with a nickname, a rank, a percentage and a
 * round avatar. getView reuses recycled row views through a holder that xUtils ViewUtils fills and
 * that is kept in the view's tag. reloadlistView changes the same list object the caller passed to
 * the constructor, then asks the ListView to redraw.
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

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.lidroid.xutils.view.annotation.ViewInject;

public class MyListViewRankXuebaAdapter extends BaseAdapter {
    public LayoutInflater inflater=null;
    public List<Map<String, String>> list=null;
    public BitmapUtils bitmapUtils=null;
    public Context context;

    public MyListViewRankXuebaAdapter(Context context, List<Map<String, String>> list) {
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
        // Each row map needs non-null nick and bl values, or nick.length() and bl.equals throw
        // NullPointerException. A nick longer than 8 chars becomes its first 7 plus "...", so a
        // 10-char name shows 7 chars and the dots, while an 8-char name shows whole.
        RankXuebaViewHolder holder;
        // With no view to recycle, a new row is inflated, bound into a new holder, and the holder
        // is stored as the tag so the else branch can reuse it without binding again.
        if (convertView == null) {
            holder = new RankXuebaViewHolder();
            convertView=inflater.inflate(R.layout.rank_listitem_xueba, viewGroup, false);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        } else {
            holder = (RankXuebaViewHolder) convertView.getTag();
        }
        //用户名
        RankXuebaViewHolder.getNick(holder).setText(list.get(i).get("nick").length()>8?list.get(i).get("nick").substring(0,7)+"...": list.get(i).get("nick"));
        //显示排名
        RankXuebaViewHolder.getOffset(holder).setText(list.get(i).get("offset"));
        // bl is either a fraction or the literal "无", which is shown as is. The fraction 0.1234
        // becomes 12.34 and shows as "12.34%". Under #.00 a value below one percent loses its
        // leading zero, so 0.005 shows as ".50%". Any other non-numeric bl throws
        // NumberFormatException.
        String percent=list.get(i).get("bl");
        if(!percent.equals("无")){
            double per=Double.parseDouble(percent)*100.0;
            DecimalFormat df=new DecimalFormat("#.00");
            percent=df.format(per)+'%';
        }
        //显示排名比例
        RankXuebaViewHolder.getPercent(holder).setText(percent);
        //显示头像
        RequestCreator req=Picasso.with(context).load(list.get(i).get("avatar"));
        req.transform(new CircleTransform());
        req.into(RankXuebaViewHolder.getAvatar(holder));
        return convertView;
    }

    /**
     * With isReplace true the rows are cleared first; with false newList is appended after them.
     */
    public void reloadlistView(Collection<? extends Map<String,String>> newList,boolean isReplace){
        if(isReplace){
            list.clear();
        }
        list.addAll(newList);
        this.notifyDataSetChanged();
    }

    static class RankXuebaViewHolder {
        @ViewInject(R.id.nick)
        public TextView nick;
        @ViewInject(R.id.offset)
        public TextView offset;
        @ViewInject(R.id.percent)
        public TextView percent;
        @ViewInject(R.id.xueba_avatar)
        public ImageView avatar;

        public static TextView getNick(RankXuebaViewHolder holder) {
            return holder.nick;
        }

        public static TextView getOffset(RankXuebaViewHolder holder) {
            return holder.offset;
        }

        public static TextView getPercent(RankXuebaViewHolder holder) {
            return holder.percent;
        }

        public static ImageView getAvatar(RankXuebaViewHolder holder) {
            return holder.avatar;
        }
    }
}
