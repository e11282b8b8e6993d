/*
 * Shows a list of messages stored as string maps, each row with an icon glyph, the content text
 * and a creation time. Rows are recycled through a HwMessageViewHolder kept in the view tag. A row
 * whose status is 1 draws its content in gray, while other rows keep the text colors the layout
 * gave them. reloadlistView replaces or extends the backing list, and the SectionIndexer methods
 * map each row to the first character of its subject value.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.valrira.hpcalligraphy.R;

public class MyListViewHwMessageAdapter extends BaseAdapter implements
        SectionIndexer {
    // 填充数据的list
    public List<Map<String, String>> list = null;

    // 上下文
    public Context context;
    // 用来导入布局
    public LayoutInflater inflater = null;
    // 用玩姓名图标
    public Typeface iconfont;
    // 构造器
    public MyListViewHwMessageAdapter(Context context,
                                      List<Map<String, String>> list) {
        // The list is kept by reference, so the clears and appends in reloadlistView act on the
        // caller's own list.
        this.list = list;
        this.context = context;
        // 加载字体
        iconfont = Typeface
                .createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns the first row whose subject begins with the character whose code is section, or
        // -1 if none matches. For example, section 65 finds the first subject starting with A.
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).get("subject").charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every row must have a non-empty subject; otherwise the null lookup or charAt throws.
        return list.get(position).get("subject").charAt(0);
    }

    @Override
    public Object[] getSections() {
        // No section labels are given, so getSections yields null.
        return null;
    }

    public void reloadlistView(Collection<? extends Map<String, String>> coll,
                               boolean b) {
        // b true means replace: the rows are cleared before coll is added. b false appends coll to
        // the end.
        if (b)
            list.clear();
        list.addAll(coll);
        notifyDataSetChanged();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HwMessageViewHolder holder;
        if (convertView == null) {
            holder = new HwMessageViewHolder();
            convertView = inflater.inflate(R.layout.item_xxlistview_classmessage, parent, false);
            ViewUtils.inject(holder, convertView);
            // The layout's own text colors are saved before any bind changes them, so later binds
            // can restore them on this same row.
            holder.defaultContentColors = holder.contentView.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (HwMessageViewHolder) convertView.getTag();
        }
        // 消息的图标
        holder.iconView.setTypeface(iconfont);
        // 消息内容
        holder.contentView.setText(list.get(position).get("content"));
        // Every row must carry a status value. Any value other than 1 restores the saved colors,
        // so a recycled row that was grayed for a status 1 message returns to normal.
        if (list.get(position).get("status").equals("1")){
            // Color.rgb(153, 153, 153) is a medium gray.
            holder.contentView.setTextColor(Color.rgb(153, 153, 153));
        } else {
            holder.contentView.setTextColor(holder.defaultContentColors);
        }
        // 消息时间
        holder.timeView.setText(list.get(position).get("create_time"));
        return convertView;
    }

    /**
     * 避免spannableString长按选中后，内容会变色
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        }
    }

    private SpannableStringBuilder handler(String textview, int color) {
        SpannableStringBuilder style = new SpannableStringBuilder(textview);
        String regex2 = "点击查看";
        Pattern pattern2 = Pattern.compile(regex2);
        Matcher m2 = pattern2.matcher(textview);
        while (m2.find()) {
            Log.i("m2", m2.group());
            String temp2 = m2.group();
            int start2 = m2.start();
            int end2 = m2.end();
            Log.i("start", start2 + "");
            Log.i("end", end2 + "");
            ForegroundColorSpan what = new ForegroundColorSpan(Color.rgb(0, 157, 217));
            style.setSpan(what, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    private String findHtml(String input) {
        String p = "\\<a.*?\\</a>";
        Pattern pattern = Pattern.compile(p);
        Matcher m = pattern.matcher(input);
        String temp = null;
        while (m.find()) {
            temp = m.group();
            temp = input.replace(temp, "") + "点击查看";
        }
        return temp;
    }

    private String findNum(String input) {
        String p = "[0-9]*[1-9][0-9]*";
        Pattern pattern = Pattern.compile(p);
        Matcher m = pattern.matcher(input);
        String temp = null;
        while (m.find()) {
            temp = m.group();
            Log.i("temptext11111111111", temp);
            Log.i("length", Integer.parseInt(temp) + "");
        }
        return temp;
    }

    class HwMessageViewHolder {
        @ViewInject(R.id.icon_view_2)
        public TextView iconView;
        @ViewInject(R.id.content_view)
        public TextView contentView;
        @ViewInject(R.id.time_view)
        public TextView timeView;
        /**
         * Holds the content view's colors as inflated. It is set once per new row and read on
         * every bind.
         */
        public ColorStateList defaultContentColors;

    }


}
