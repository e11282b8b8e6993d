/*
 * Lists credit rules from the rules screen. Each row shows the rule's title, an optional note in
 * brackets and its score with a "+" sign. ArrayAdapter supplies item storage and the count, and
 * getView reuses a holder stored in the view's tag.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.util.IconFontProvider;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CriditsRuleActivity;

import java.util.List;

public class ListViewCriditsRuleAdapter extends ArrayAdapter<CriditsRuleActivity.CreditRule> {
    public Typeface iconfont;
    public ListViewCriditsRuleAdapter(Context context, List<CriditsRuleActivity.CreditRule> mDatas) {
        super(context, 0, mDatas);
        iconfont = IconFontProvider.getIconTypeface();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RuleViewHolder holder;
        CriditsRuleActivity.CreditRule item = getItem(position);
        if (convertView == null) {
            holder = new RuleViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_listview_credits_rule, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_place_name);
            holder.tagText = (TextView) convertView.findViewById(R.id.tv_credits_subtitle);
            holder.icon = (TextView) convertView.findViewById(R.id.iv_credits_icon);
            holder.pointsText = (TextView) convertView.findViewById(R.id.tv_credits_amount);
            convertView.setTag(holder);
        } else {
            holder = (RuleViewHolder) convertView.getTag();
        }
        holder.nameText.setText(item.ruleTitle);
        // Visibility is set in both branches because a recycled row may still carry the previous
        // item's state. An empty ruleContent hides the tag; any other value shows in parentheses,
        // so "daily" becomes "(daily)". A null ruleContent throws at the first check.
        if(!item.ruleContent.equals("")){
            holder.tagText.setVisibility(View.VISIBLE);
            holder.tagText.setText("("+item.ruleContent+")");
        }else if(item.ruleContent.equals("")){
            holder.tagText.setVisibility(View.GONE);
        }
        holder.icon.setTypeface(iconfont);
        // "+" is always added in front, so a score of "-5" would show as "+-5".
        holder.pointsText.setText("+" + item.ruleScore);
        return convertView;
    }

    private class RuleViewHolder {
        public TextView nameText, tagText, icon, pointsText;

    }
}
