/*
 * Binds answered-question records to the messwitem row layout. Each row is a string map whose
 * values fill a title, a right/wrong count line, a WebView holding the question, four option
 * buttons with their texts and a description. getView reuses recycled rows through
 * KantiViewHolder, whose fields ViewUtils fills from their @ViewInject ids. Before the question
 * HTML is loaded, getView passes it through parseText, which turns each $...$ formula into an img
 * tag. The adapter works on the caller's list itself, so reloadlistView and outside edits to that
 * list both show after a data-set notification.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.NoOpClickListener;
import app.ui.ToggleVisibilityListener;
import app.ui.UrlFilterWebViewClient;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;

import app.util.UrlFilter;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 做题记录列表适配器
 */

public class MyListViewKantiAdapter extends BaseAdapter {

    public LayoutInflater inflater = null;
    public BitmapUtils bitmapUtils = null;
    /**
     * This is the list passed to the constructor, not a copy, so the caller and reloadlistView
     * edit the same rows. Each map is one record keyed by names such as vtitle, question, answer
     * and quanswer.
     */
    public List<Map<String, String>> list = null;

    public Context context;

    public MyListViewKantiAdapter(Context context, List<Map<String, String>> data) {
        this.list = data;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The row position doubles as the id, so an id points at a different record once
        // reloadlistView clears and refills the list.
        return position;
    }
    /**
     * Turns each $...$ span in str into an img tag. Its src is the formula-image URL followed by
     * the formula text, with the outer $ removed and ÷ turned into /. For example, "x $a÷b$ y"
     * becomes "x <img ... src=\"...gif.latex?a/b\"> y". Text without a matched pair of $ comes
     * back unchanged.
     */
    private String parseText(String str){
        // The lazy .*? stops at the nearest closing $, so "$a$ and $b$" gives two matches rather
        // than one span from the first $ to the last; a lone $ matches nothing.
        Pattern pattern=Pattern.compile("\\$.*?\\$");

        // 拿到Matcher对象
        Matcher matcher=pattern.matcher(str);

        // The matcher keeps scanning the string first passed in, even though str is reassigned
        // inside the loop, so later matches are still found in the unconverted text.
        while(matcher.find()){
            String formulaStr=matcher.group()+"";

            // 给公式字符串中的 $ ^ { } & ! \sqrt \dfrac 加上转义符
            String formulaTrrin1 = formulaStr.replaceAll("\\$", "\\\\\\$");
            String formulaTrrin2 = formulaTrrin1.replaceAll("\\^", "\\\\\\^");
            String formulaTrrin3 = formulaTrrin2.replaceAll("\\{", "\\\\\\{");
            String formulaTrrin4 = formulaTrrin3.replaceAll("\\}", "\\\\\\}");
            String formulaTrrin5 = formulaTrrin4.replaceAll("\\&", "\\\\\\&");
            String formulaTrrin6 = formulaTrrin5.replaceAll("\\!", "\\\\\\!");
            String formulaTrrin8 = formulaTrrin6.replaceAll("\\\\sqrt", "\\\\\\\\\\sqrt");
            String formulaTrrin9 = formulaTrrin8.replaceAll("\\\\dfrac", "\\\\\\\\\\dfrac");
            Log.i("公式字符串da",formulaStr);
            Log.i("公式字符串da",formulaTrrin9);
            // 去掉公式字符串的开头和结尾的 $
            formulaStr=formulaStr.substring(1,formulaStr.length()-1);
            // 把公式字符串中的 ÷ 替换成 /
            String formulaTrrri = formulaStr.replaceAll("÷", "/");
            // 给公式字符串中的\sqrt和\dfrac加上转义符
            String formulaTrrri2 = formulaTrrri.replaceAll("\\\\sqrt", "\\\\\\\\\\sqrt");
            String formulaTrrri3 = formulaTrrri2.replaceAll("\\\\dfrac", "\\\\\\\\\\dfrac");
            Log.i("公式字符串",formulaTrrri3);
            // String.replace swaps every literal occurrence of the matched text at once. If the
            // same formula appears twice, its second match finds nothing left to replace. The src
            // gets the stripped formula with ÷ replaced by /.
            str=str.replace(matcher.group(), "<img style=\"-webkit-user-select: none\" src=\"http://latex.codecogs.com/gif.latex?" + formulaTrrri + "\">");
            Log.i("公式字符串",str);
        }
        return str;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        KantiViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new KantiViewHolder();
            convertView = inflater.inflate(R.layout.messwitem, parent, false);
            ViewUtils.inject(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (KantiViewHolder) convertView.getTag();
        }
        viewHolder.getTitle().setText(list.get(position).get("vtitle"));
        String rnums = list.get(position).get("r_nums");
        String wnums = list.get(position).get("w_nums");
        String update_time = list.get(position).get("update_time");
        // With r_nums 3, w_nums 1 and update_time T this reads "做对3次,做错1次 完成时间:T"; a missing key
        // is shown as the text null.
        viewHolder.getResultText().setText("做对" + rnums + "次,做错" + wnums + "次 完成时间:" + update_time);
        viewHolder.getWebView().setWebViewClient(new UrlFilterWebViewClient(this));
        String ua = viewHolder.getWebView().getSettings().getUserAgentString();
        String uaSuffix = UrlFilter.userAgentSuffix(500);
        // A recycled WebView keeps its settings, so the suffix is added only when the user agent
        // does not already end with it; without this check it would be appended again on each
        // rebind.
        if (!ua.endsWith(uaSuffix)) {
            viewHolder.getWebView().getSettings().setUserAgentString(ua + uaSuffix);
        }
        WebSettings webSettings = viewHolder.getWebView().getSettings();
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        viewHolder.getWebView().setWebChromeClient(new WebChromeClient());
        String vquestion = list.get(position).get("question");
        String val=parseText(vquestion);
        viewHolder.getWebView().loadDataWithBaseURL(null,val, "text/html", "utf-8", null);
        // An option is drawn as chosen when answer names its letter, else as right when quanswer
        // names it, else as normal; chosen wins when both name it. With answer B and quanswer C, B
        // is chosen, C is right, and A and D are normal. Both keys must be present in the map,
        // because equals is called on their values directly.
        viewHolder.getButtonA().setBackgroundResource(
                list.get(position).get("answer").equals("A") ? R.drawable.bg_kanti_option_chosen :
                        list.get(position).get("quanswer").equals("A") ? R.drawable.bg_kanti_option_right : R.drawable.bg_kanti_option_normal);
        viewHolder.getButtonB().setBackgroundResource(
                list.get(position).get("answer").equals("B") ? R.drawable.bg_kanti_option_chosen :
                        list.get(position).get("quanswer").equals("B") ? R.drawable.bg_kanti_option_right : R.drawable.bg_kanti_option_normal);
        viewHolder.getButtonC().setBackgroundResource(
                list.get(position).get("answer").equals("C") ? R.drawable.bg_kanti_option_chosen :
                        list.get(position).get("quanswer").equals("C") ? R.drawable.bg_kanti_option_right : R.drawable.bg_kanti_option_normal);
        viewHolder.getButtonD().setBackgroundResource(
                list.get(position).get("answer").equals("D") ? R.drawable.bg_kanti_option_chosen :
                        list.get(position).get("quanswer").equals("D") ? R.drawable.bg_kanti_option_right : R.drawable.bg_kanti_option_normal);
        // Chosen and right options both get white text over their coloured backgrounds, and the
        // rest stay blue, following the same answer/quanswer test as the backgrounds above.
        viewHolder.getButtonA().setTextColor(
                list.get(position).get("answer").equals("A") ? Color.parseColor("#FFFFFF") :
                        list.get(position).get("quanswer").equals("A") ? Color.parseColor("#FFFFFF") : Color.parseColor("#009dd9"));
        viewHolder.getButtonB().setTextColor(
                list.get(position).get("answer").equals("B") ? Color.parseColor("#FFFFFF") :
                        list.get(position).get("quanswer").equals("B") ? Color.parseColor("#FFFFFF") : Color.parseColor("#009dd9"));
        viewHolder.getButtonC().setTextColor(
                list.get(position).get("answer").equals("C") ? Color.parseColor("#FFFFFF") :
                        list.get(position).get("quanswer").equals("C") ? Color.parseColor("#FFFFFF") : Color.parseColor("#009dd9"));
        viewHolder.getButtonD().setTextColor(
                list.get(position).get("answer").equals("D") ? Color.parseColor("#FFFFFF") :
                        list.get(position).get("quanswer").equals("D") ? Color.parseColor("#FFFFFF") : Color.parseColor("#009dd9"));
        viewHolder.getTextA().setText(list.get(position).get("A"));
        viewHolder.getTextB().setText(list.get(position).get("B"));
        viewHolder.getTextC().setText(list.get(position).get("C"));
        viewHolder.getTextD().setText(list.get(position).get("D"));
        viewHolder.getDescription().setText(list.get(position).get("description"));
        final String sid = list.get(position).get("sid");
        final String vid = list.get(position).get("vid");
        viewHolder.getFirstButton().setOnClickListener(new ToggleVisibilityListener(this, viewHolder));
        viewHolder.getSecondButton().setOnClickListener(new NoOpClickListener(this));
        return convertView;
    }

    public class KantiViewHolder {
        @ViewInject(R.id.messw_btna)
        public TextView buttonA;
        @ViewInject(R.id.answer_a_edit)
        public TextView textA;
        @ViewInject(R.id.messw_btnb)
        public TextView buttonB;
        @ViewInject(R.id.answer_b_edit)
        public TextView textB;
        @ViewInject(R.id.messw_btnc)
        public TextView buttonC;
        @ViewInject(R.id.answer_c_edit)
        public TextView textC;
        @ViewInject(R.id.question_webview)
        public WebView webView;
        @ViewInject(R.id.messw_btnd)
        public TextView buttonD;
        @ViewInject(R.id.answer_d_edit)
        public TextView textD;
        @ViewInject(R.id.description_text)
        public TextView description;
        @ViewInject(R.id.first_button)
        public Button firstButton;
        @ViewInject(R.id.second_button)
        public Button secondButton;
        @ViewInject(R.id.options)
        public LinearLayout optionsLayout;
        @ViewInject(R.id.vtitle)
        public TextView title;
        @ViewInject(R.id.result_text)
        public TextView resultText;

        public TextView getTitle() {
            return title;
        }

        public TextView getResultText() {
            return resultText;
        }

        public TextView getTextC() {
            return textC;
        }

        public TextView getTextD() {
            return textD;
        }

        public TextView getDescription() {
            return description;
        }

        public LinearLayout getOptionsLayout() {
            return optionsLayout;
        }

        public Button getFirstButton() {
            return firstButton;
        }

        public Button getSecondButton() {
            return secondButton;
        }

        public WebView getWebView() {
            return webView;
        }

        public TextView getButtonA() {
            return buttonA;
        }

        public TextView getButtonB() {
            return buttonB;
        }

        public TextView getButtonC() {
            return buttonC;
        }

        public TextView getButtonD() {
            return buttonD;
        }

        public TextView getTextA() {
            return textA;
        }

        public TextView getTextB() {
            return textB;
        }
    }

    /**
     * Clears the adapter's list first when is_clear is true, otherwise appends, and redraws in
     * both cases. The list is the one given to the constructor, so the caller's list changes too,
     * and passing that same list as data with is_clear true leaves it empty.
     */
    public void reloadlistView(Collection<? extends Map<String, String>> data, boolean is_clear) {
        if (is_clear) {
            list.clear();
        }
        list.addAll(data);
        super.notifyDataSetChanged();
    }
}
