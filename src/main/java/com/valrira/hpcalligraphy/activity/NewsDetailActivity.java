/*
 * Shows one message in full, taken from the type, message and time extras of the launching intent.
 * Anchor tags are cut out of the message and a link label is appended. Each occurrence of that
 * label gets a colour and a VideoLinkSpan carrying ids taken from the original message, and
 * LinkMovementMethod makes the span respond to taps. clearHighlight, also reachable through the
 * static clearViewHighlight, makes a TextView's tap highlight transparent.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.NewsDetailBackClickListener;
import app.listeners.VideoLinkSpan;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsDetailActivity extends OldBaseActivity {

    public TextView typeLabel;
    public TextView contentText;
    public TextView timeText;
    public TextView backIcon;
    public TextView titleView;

    public Typeface iconTypeface;

    public static void clearViewHighlight(NewsDetailActivity activity, View v) {
        activity.clearHighlight(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        initViews();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("个人消息详情页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("个人消息详情页面");
        super.onResume();
    }

    public final void initViews() {
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        backIcon = (TextView) findViewById(R.id.tv_back_icon);
        backIcon.setTypeface(iconTypeface);

        typeLabel = (TextView) findViewById(R.id.tv_type_label);
        contentText = (TextView) findViewById(R.id.tv_content);
        timeText = (TextView) findViewById(R.id.tv_time);

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("消息详情");

        // getExtras() must not be null, and message must not be null, because it is fed to the
        // regex matchers below.
        String type = getIntent().getExtras().getString("type");
        String message = getIntent().getExtras().getString("message");
        String time = getIntent().getExtras().getString("time");

        // A null result means no anchor was found, so the plain message is shown with no span.
        String reslut = stripAnchorTags(message);
        if (reslut != null) {
            String courseAndVideoId = extractNumber(message);
            // chapter_id and video_id are searched in the original message, where the anchor href carries them.
            String courseId = extractChapterId(message);
            String videoId = extractVideoId(message);

            // With a chapter_id, the span gets both ids; an href "...?chapter_id=12&video_id=34"
            // yields "12" and "34". Otherwise the last non-zero digit run of the message goes in
            // the chapter slot with a null video id, so "/course/56" yields "56".
            if (courseId != null && !courseId.equals("")) {
                SpannableStringBuilder spannableStringBuilder = linkify(reslut, courseId, videoId);
                contentText.setText(spannableStringBuilder);
                contentText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                SpannableStringBuilder spannableStringBuilder = linkify(reslut, courseAndVideoId, null);
                contentText.setText(spannableStringBuilder);
                contentText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            contentText.setText(message);
        }

        // The type extra is shown with a colon appended.
        typeLabel.setText(type + ":");
        timeText.setText(time);

        backIcon.setOnClickListener(new NewsDetailBackClickListener(this));
    }

    // 从html链接中取得数字
    public final String extractNumber(String html) {
        // Returns the last digit run that contains a non-zero digit, or null. The BigInteger log
        // accepts runs too long for an int, and leading zeros are dropped only in the log: "007"
        // logs 7, but "007" is returned.
        String temptext = null;
        Pattern p = Pattern.compile("[0-9]*[1-9][0-9]*");
        Matcher m = p.matcher(html);
        while (m.find()) {
            temptext = m.group();
            Log.i("temptext11111111111", temptext);
            Log.i("num", new BigInteger(temptext).toString());
        }
        return temptext;
    }

    /**
     * 拿出路径
     */
    public final String stripAnchorTags(String html) {
        String temptext = null;

        // Returns null when no anchor tag exists; otherwise it returns the message with every
        // anchor removed and the link label appended.
        Pattern pattern = Pattern.compile("\\<a.*?\\</a>");
        Matcher matcher = pattern.matcher(html);
        while (matcher.find()) {
            html = html.replace(matcher.group(), "");
            temptext = html + "点击查看";
        }
        return temptext;
    }

    /**
     * 拿出chapter_id
     */
    public final String extractChapterId(String html) {
        String tempstring = null;
        String temp = null;
        Pattern p = Pattern.compile("chapter_id=(\\d+)");
        Matcher m = p.matcher(html);
        while (m.find()) {
            temp = m.group();
            // The first 11 characters are the literal "chapter_id=", so the substring holds only
            // the digits. With several matches the last one wins, and null means there was none.
            tempstring = temp.substring(11, temp.length());
        }
        return tempstring;
    }

    public final SpannableStringBuilder linkify(String srcString, String courseId, String videoId) {
        // Each label occurrence gets a click span holding both ids and a colour span over the same
        // range. The click span responds to taps because initViews sets LinkMovementMethod on the
        // TextView.
        SpannableStringBuilder sp = new SpannableStringBuilder(srcString);
        Pattern p = Pattern.compile("点击查看");
        Matcher m = p.matcher(srcString);
        while (m.find()) {
            Log.i("m2", m.group());
            String temp = m.group();
            int start = m.start();
            int end = m.end();
            Log.i("start", start + "");
            Log.i("end", end + "");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF1997EB);
            VideoLinkSpan clickableSpan = new VideoLinkSpan(this, courseId, videoId);
            sp.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    //去除高亮背景
    public final void clearHighlight(View v) {
        // Views that are not TextViews are left unchanged.
        if (v instanceof TextView) {
            ((TextView) v).setHighlightColor(getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * 拿出video_id
     */
    public final String extractVideoId(String html) {
        String tempstring = null;
        String temp = null;
        Pattern p = Pattern.compile("video_id=(\\d+)");
        Matcher m = p.matcher(html);
        // The last video_id in the message wins, and null is returned when none is present.
        while (m.find()) {
            temp = m.group();
            // "video_id=" 共9个字符
            tempstring = temp.substring(9, temp.length());
        }
        return tempstring;
    }

}
