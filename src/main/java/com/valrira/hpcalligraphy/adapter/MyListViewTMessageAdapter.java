/*
 * Turns a list of message maps into rows between a student and teachers, with a round avatar, an
 * icon-font glyph, a reply count, wording that depends on who spoke, the content and a time. The
 * map's type value picks the branch: "1" shows the student's avatar with "你对 …老师说:", and "2" shows
 * the teacher's avatar with "…老师对你说:". The private helpers strip links, find numbers and color the
 * "点击查看" text; getView does not call them. The SectionIndexer methods key sections on the first
 * char of subject.
 */
package com.valrira.hpcalligraphy.adapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import app.image.CircleTransform;

import com.lidroid.xutils.ViewUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * type为1是学生对老师说，type为2是老师对学生说
 */
public class MyListViewTMessageAdapter extends BaseAdapter implements SectionIndexer {
    public LayoutInflater inflater = null;
    public List<Map<String, String>> list = null;
    public Context context;
    public Typeface iconfont;

    /**
     * The list is held by reference, so reloadlistView and the caller change one list. The icon
     * font is read from the assets once here and then applied to every row.
     */
    public MyListViewTMessageAdapter(Context context, List<Map<String, String>> list) {
        this.list = list;
        this.context = context;
        // 字体初始化
        iconfont = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Each row map needs a non-null type, or type.equals throws NullPointerException.
        TMessageViewHolder holder;
        // Only a newly inflated row gets a new holder bound by ViewUtils; recycled rows read it
        // back from the tag.
        if (convertView == null) {
            holder = new TMessageViewHolder();
            convertView = inflater.inflate(R.layout.message2, viewGroup, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (TMessageViewHolder) convertView.getTag();
        }
        //加载字体
        TMessageViewHolder.getIcon(holder).setTypeface(iconfont);
        TMessageViewHolder.getCount(holder).setText(list.get(i).get("r_count"));
        String teacher_name = list.get(i).get("teacher_name");
        //显示对应的头像
        if (list.get(i).get("type").equals("1")) {
            RequestCreator req2 = Picasso.with(context).load(list.get(i).get("student_avatar"));
            req2.transform(new CircleTransform());
            req2.into(TMessageViewHolder.getAvatar(holder));
            //设置老师说
            TMessageViewHolder.getPrefix(holder).setText("你对");
            // TextUtils.isEmpty covers both null and "", and the literal string "null" is also
            // treated as no name. In these cases "某老师" is shown with the shorter label "说:".
            if (!TextUtils.isEmpty(teacher_name) && !teacher_name.equals("null")) {
                TMessageViewHolder.getTeacherName(holder).setText(teacher_name);
                TMessageViewHolder.getLabel(holder).setText("老师说:");
            } else {
                TMessageViewHolder.getTeacherName(holder).setText("某老师");
                TMessageViewHolder.getLabel(holder).setText("说:");
            }

        } else if (list.get(i).get("type").equals("2")) {
            //该条消息是老师对学生说的话
            RequestCreator req = Picasso.with(context).load(list.get(i).get("teacer_avatar"));
            req.transform(new CircleTransform());
            req.into(TMessageViewHolder.getAvatar(holder));
            //设置老师对你说
            TMessageViewHolder.getPrefix(holder).setText("");
            // The same empty-name rule as in the type "1" branch, with "对你说:" as the fallback
            // label.
            if (!TextUtils.isEmpty(teacher_name) && !teacher_name.equals("null")) {
                TMessageViewHolder.getTeacherName(holder).setText(teacher_name);
                TMessageViewHolder.getLabel(holder).setText("老师对你说:");
            } else {
                TMessageViewHolder.getTeacherName(holder).setText("某老师");
                TMessageViewHolder.getLabel(holder).setText("对你说:");
            }

        }

        // Content and time are set for every row, whatever its type. A type other than "1" or "2"
        // sets neither branch's views, so the avatar, prefix, name and label keep what the
        // recycled view last showed.
        TMessageViewHolder.getContent(holder).setText(list.get(i).get("content"));
        //显示时间
        TMessageViewHolder.getTime(holder).setText(list.get(i).get("create_time"));
        return convertView;
    }

    /**
     * isReplace true clears the shared list first; false appends newList after the current rows.
     * notifyDataSetChanged then makes the ListView rebuild its rows.
     */
    public void reloadlistView(Collection<? extends Map<String, String>> newList, boolean isReplace) {
        if (isReplace) {
            list.clear();
        }
        list.addAll(newList);
        this.notifyDataSetChanged();
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int i) {
        // Returns the first row whose subject starts with the char whose code is i, or -1. An
        // empty or missing subject throws during the scan.
        for (int j = 0; j < getCount(); j++) {
            String sortStr = list.get(j).get("subject");
            char firstChar = sortStr.charAt(0);
            if (firstChar == i) {
                return j;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int i) {
        // The section number is the char code of the subject's first letter, the value that
        // getPositionForSection matches against.
        return list.get(i).get("subject").charAt(0);
    }

    /**
     * Views of one message row, bound to ids in message2 when ViewUtils.inject runs.
     */
    static class TMessageViewHolder {
        @ViewInject(R.id.icon)
        public TextView icon;
        @ViewInject(R.id.prefix)
        public TextView prefix;
        @ViewInject(R.id.teacherName)
        public TextView teacherName;
        @ViewInject(R.id.label)
        public TextView label;
        @ViewInject(R.id.content)
        public TextView content;
        @ViewInject(R.id.time)
        public TextView time;
        @ViewInject(R.id.avatar)
        public ImageView avatar;
        @ViewInject(R.id.count)
        public TextView count;

        public static TextView getIcon(TMessageViewHolder holder) {
            return holder.icon;
        }

        public static TextView getCount(TMessageViewHolder holder) {
            return holder.count;
        }

        public static ImageView getAvatar(TMessageViewHolder holder) {
            return holder.avatar;
        }

        public static TextView getPrefix(TMessageViewHolder holder) {
            return holder.prefix;
        }

        public static TextView getTeacherName(TMessageViewHolder holder) {
            return holder.teacherName;
        }

        public static TextView getLabel(TMessageViewHolder holder) {
            return holder.label;
        }

        public static TextView getContent(TMessageViewHolder holder) {
            return holder.content;
        }

        public static TextView getTime(TMessageViewHolder holder) {
            return holder.time;
        }
    }



    /**
     * 根据Html代码找到回复信息
     */
    private String findHtml(String content) {
        // Every matched link is removed and "点击查看" is appended once.
        // "hi <a href=x>y</a>" gives "hi 点击查看". Returns null
        // when there is no link.
        String tempcontent = null;
        // The reluctant .*? ends each match at the nearest "</a>", so two links with text between
        // them are removed one by one, and the text between them stays.
        Pattern pattern1 = Pattern.compile("\\<a.*?\\</a>");
        Matcher m1 = pattern1.matcher(content);
        if (m1.find()) {
            tempcontent = m1.replaceAll("");
            tempcontent += "点击查看";
        }
        return tempcontent;
    }

    /**
     * 返回字符串中最后一个大于0的数字
     */
    private String findNum(String content) {
        String temptext = null;
        // Matches each longest run of digits that holds at least one nonzero digit. A run made
        // only of zeros never matches, and "007" matches whole.
        Pattern p1 = Pattern.compile("[0-9]*[1-9][0-9]*");
        Matcher m1 = p1.matcher(content);
        // Each find overwrites temptext, so the last run wins: "a12b0c305" matches "12" and then
        // "305", and the method returns "305". With no run it returns null. The logging parseInt
        // throws NumberFormatException for a run past int range, such as eleven digits.
        while (m1.find()) {
            temptext = m1.group();
            Log.i("temptext11111111111", temptext);
            Log.i("length", "" + Integer.parseInt(temptext));

        }
        return temptext;
    }

    private SpannableStringBuilder handler(String str, int length) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
        Pattern p1 = Pattern.compile("点击查看");
        Matcher m1 = p1.matcher(str);
        // Every "点击查看" is colored rgb(0,157,217): for "hi 点击查看" the span covers chars 3 to 7.
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge uncolored.
        while (m1.find()) {
            Log.i("m2", m1.group());
            m1.group();
            int begin = m1.start();
            int end = m1.end();
            Log.i("start", "" + begin);
            Log.i("end", "" + end);
            spannableString.setSpan(new ForegroundColorSpan(Color.rgb(0, 157, 217)), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }

    /**
     * Makes the highlight shown when a span is tapped transparent. Views that are not TextViews
     * are left unchanged.
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView)
            ((TextView) view).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
    }
}
