/*
 * Turns a list of reply maps into message rows, each with a round avatar, an icon-font glyph,
 * wording that depends on the speaker, the content and a time. The r_type value picks the branch:
 * "1" shows the student's avatar with "你对 …老师说:", and "2" shows the teacher's avatar with
 * "…老师对你说:". teacher_name is shown as given, with no fallback. The private helpers that strip
 * links, find numbers and color "点击查看" are not called from getView. The SectionIndexer methods key
 * sections on the first char of subject.
 */
package com.valrira.hpcalligraphy.adapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Context;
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

public class TeacherMessageAdapter extends BaseAdapter implements SectionIndexer {
    public LayoutInflater inflater = null;
    public List<Map<String, String>> list = null;
    public Context context;
    public Typeface iconfont;

    /**
     * The caller's list is kept by reference, so reloadlistView changes the caller's list as well.
     * The icon font is read from the assets once and applied to each row in getView.
     */
    public TeacherMessageAdapter(Context context, List<Map<String, String>> list) {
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
        // Each row map needs a non-null r_type, or r_type.equals throws NullPointerException.
        TeacherMessageViewHolder holder;
        // Only a newly inflated row gets a holder bound by ViewUtils; recycled rows take it back
        // from the tag.
        if (convertView == null) {
            holder = new TeacherMessageViewHolder();
            convertView = inflater.inflate(R.layout.message_listitem2, viewGroup, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (TeacherMessageViewHolder) convertView.getTag();
        }
        //加载字体
        TeacherMessageViewHolder.getIcon(holder).setTypeface(iconfont);
        //显示头像
        //设置显示内容
        if (list.get(i).get("r_type").equals("1")) {
            RequestCreator req2 = Picasso.with(context).load(list.get(i).get("student_avatar"));
            req2.transform(new CircleTransform());
            req2.into(TeacherMessageViewHolder.getAvatar(holder));
            //设置老师说
            TeacherMessageViewHolder.getPrefix(holder).setText("你对");
            // teacher_name is set as it is, so a missing name leaves the name view empty and a
            // literal "null" is shown as text.
            TeacherMessageViewHolder.getTeacherName(holder).setText(list.get(i).get("teacher_name"));
            TeacherMessageViewHolder.getLabel(holder).setText("老师说:");
        } else if(list.get(i).get("r_type").equals("2")) {
            //该条消息是老师对你说的话
            RequestCreator req = Picasso.with(context).load(list.get(i).get("teacer_avatar"));
            req.transform(new CircleTransform());
            req.into(TeacherMessageViewHolder.getAvatar(holder));
            //设置老师对你说
            TeacherMessageViewHolder.getPrefix(holder).setText("");
            TeacherMessageViewHolder.getTeacherName(holder).setText(list.get(i).get("teacher_name"));
            TeacherMessageViewHolder.getLabel(holder).setText("老师对你说:");
        }
        // Content and time are set for every row. An r_type other than "1" or "2" leaves the
        // avatar, prefix, name and label as the recycled view last had them.
        TeacherMessageViewHolder.getContent(holder).setText(list.get(i).get("r_content"));
        //显示时间
        TeacherMessageViewHolder.getTime(holder).setText(list.get(i).get("r_create_time"));
        return convertView;
    }

    /**
     * isReplace true clears the shared list before newList is appended; false keeps the current
     * rows. notifyDataSetChanged then makes the ListView call getView again.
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
        // A linear scan for the first row whose subject begins with the char whose code is i; it
        // returns -1 when none does. An empty or missing subject throws.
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
        // Returns the char code of the subject's first letter, the same number
        // getPositionForSection looks for.
        return list.get(i).get("subject").charAt(0);
    }

    /**
     * Views of one reply row, bound to ids in message_listitem2 by ViewUtils.inject.
     */
    static class TeacherMessageViewHolder {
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

        public static TextView getIcon(TeacherMessageViewHolder holder) {
            return holder.icon;
        }

        public static ImageView getAvatar(TeacherMessageViewHolder holder) {
            return holder.avatar;
        }

        public static TextView getPrefix(TeacherMessageViewHolder holder) {
            return holder.prefix;
        }

        public static TextView getTeacherName(TeacherMessageViewHolder holder) {
            return holder.teacherName;
        }

        public static TextView getLabel(TeacherMessageViewHolder holder) {
            return holder.label;
        }

        public static TextView getContent(TeacherMessageViewHolder holder) {
            return holder.content;
        }

        public static TextView getTime(TeacherMessageViewHolder holder) {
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
        // .*? stops each match at the nearest "</a>", so separate links are removed one by one and
        // the text between them stays.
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
        // Matches each longest digit run that has a nonzero digit, so a run of zeros alone never
        // matches.
        Pattern p1 = Pattern.compile("[0-9]*[1-9][0-9]*");
        Matcher m1 = p1.matcher(content);
        // Each find replaces temptext, so the last run is returned: "x40y0z7" gives "40" and then
        // "7", and the method returns "7". With no match it returns null. The logging parseInt
        // throws NumberFormatException for a run too large for int.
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
        // Each "点击查看" gets the color rgb(0,157,217): in "ok 点击查看" the span runs from char 3 to
        // char 7. EXCLUSIVE_EXCLUSIVE keeps text added at either end uncolored.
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
     * Makes the highlight drawn when a span is tapped transparent. Views that are not TextViews
     * are left unchanged.
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView)
            ((TextView) view).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
    }
}
