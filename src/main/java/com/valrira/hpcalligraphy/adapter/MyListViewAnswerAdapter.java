/*
 * Shows reply items in a list, each row with a circular avatar, the author's nickname, a reply
 * line addressed to another user, and a time. Rows recycle an AnswerViewHolder kept in the view
 * tag. The reply text is rendered through a MathView set to the KaTeX engine.
 */
package com.valrira.hpcalligraphy.adapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import model.AnswerItem;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.MathView;

import app.image.CircleTransform;

import java.util.List;

public class MyListViewAnswerAdapter extends ArrayAdapter<AnswerItem> {
    public Context context;

    public MyListViewAnswerAdapter(Context context, List<AnswerItem> objects) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default row.
        super(context, 0, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnswerViewHolder holder;
        if (convertView == null) {
            holder = new AnswerViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_listview_answer, null);
            holder.avatarView = convertView.findViewById(R.id.avatar);
            holder.nameView = convertView.findViewById(R.id.nick);
            holder.contentView = convertView.findViewById(R.id.webview_content);
            holder.timeView = convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (AnswerViewHolder) convertView.getTag();
        }
        final AnswerItem item = getItem(position);

        // Picasso cancels any earlier request into the same ImageView, so a recycled row does not
        // end up showing a previous item's avatar.
        RequestCreator builder = Picasso.with(context).load(item.avatar);
        builder.transform(new CircleTransform());
        builder.into(holder.avatarView);

        holder.nameView.setText(item.nick);
        // The target nickname is HTML-escaped so any markup in it displays as plain text inside
        // the blue font tag. A null nickname shows the literal word null.
        String replyUserName = item.toNick == null ? "null" : TextUtils.htmlEncode(item.toNick);
        String connent = "回复<font color=\"#1997eb\">@" + replyUserName + "</font>" + item.content;

        // These display settings are reapplied on every bind, before setText. With focus disabled,
        // the content view does not take focus from the list row.
        holder.contentView.setHorizontalScrollBarEnabled(false);
        holder.contentView.setVerticalScrollBarEnabled(false);
        holder.contentView.setEngine(MathView.ENGINE_KATEX);
        holder.contentView.setFocusable(false);
        holder.contentView.setText(connent);
        holder.timeView.setText(item.createTime);
        return convertView;

    }

    private class AnswerViewHolder {
        public ImageView avatarView;
        public TextView nameView;
        public MathView contentView;
        public TextView timeView;
    }
}
