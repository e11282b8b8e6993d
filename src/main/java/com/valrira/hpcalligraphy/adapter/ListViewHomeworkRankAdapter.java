/*
 * Shows homework ranking entries, each with a name, an accuracy percentage, a rank number and a
 * round avatar loaded by Picasso. The list is held as passed, and the count, item and id come
 * straight from it, with the id equal to the position. getView reuses a holder stored in the
 * view's tag and rebinds every field for the item at that position.
 */
package com.valrira.hpcalligraphy.adapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import model.HomeworkRankItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import app.image.CircleTransform;

import java.util.List;

public class ListViewHomeworkRankAdapter extends BaseAdapter {
    public Context context;
    public List<HomeworkRankItem> datalist;
    public ListViewHomeworkRankAdapter(Context context,List<HomeworkRankItem> list){
        this.datalist=list;
        this.context=context;
    }
    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public Object getItem(int position) {
        return datalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RankViewHolder holder;
        if (convertView==null){
            holder=new RankViewHolder();
            convertView=LayoutInflater.from(context).inflate(R.layout.item_listview_homework_rank,null);
            holder.nameText=convertView.findViewById(R.id.tv_homework_rank_name);
            holder.accuracyText=convertView.findViewById(R.id.tv_homework_accuracy);
            holder.rankText=convertView.findViewById(R.id.tv_homework_rank_index);
            holder.hiddenText=convertView.findViewById(R.id.tv_homework_accuracy_hidden);
            // hiddenText is hidden once, when the row is created, and this adapter never shows it
            // again.
            holder.hiddenText.setVisibility(View.GONE);
            holder.avatarImage=convertView.findViewById(R.id.iv_homework_rank_avatar);
            convertView.setTag(holder);
        }else{
            holder= (RankViewHolder) convertView.getTag();
        }
        // The rank shown is position plus 2, so the rows are numbered from 2 upward; position 3,
        // for example, shows "5".
        holder.rankText.setText((position+2)+"");
        HomeworkRankItem data=datalist.get(position);
        holder.nameText.setText(data.name);
        holder.accuracyText.setText("正确率" + data.rightRate + "%");
        // Picasso loads the avatar URL, applies CircleTransform before display and targets the
        // row's ImageView. Binding a recycled view again replaces that view's pending request, so
        // a late image from an earlier item does not land in the row.
        RequestCreator request=Picasso.with(context).load(data.avatar);
        request.transform(new CircleTransform());
        request.into(holder.avatarImage);
        return convertView;
    }

    private class RankViewHolder{
        public TextView nameText,accuracyText,rankText,hiddenText;
        public ImageView avatarImage;
    }
}
