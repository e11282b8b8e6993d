/*
 * Text utilities built on regular expressions and spannable text. The regex helpers pull video and
 * chapter ids out of text, strip anchor tags and append the 点击查看 marker, and expand bracketed
 * emoji codes into image tags. linkPlayText pairs with stripLinkText by turning each 点击查看 marker
 * into a clickable VideoLinkSpan. The letter-spacing helpers use TextView's native spacing on API
 * 21 and above and fall back to inserting scaled spaces below that. The measure helpers return a
 * view's unconstrained width.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {
    /**
     * Helper method for determining if a CharSequence object is empty.
     *
     * @param text object to determine if empty.
     * @return true if given object is null or of zero length.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
    /**
     * Removes every <a ...>...</a> span and appends 点击查看 to what remains. The match is non-greedy,
     * so each anchor is taken separately, and since the dot does not cross line breaks an anchor
     * split over lines stays. Returns null when there is no anchor, and text must not be null.
     */
    public static String stripLinkText(String text) {
        String regEx_video = "\\<a.*?\\</a>";
        Pattern pattern = Pattern.compile(regEx_video);
        Matcher matcher = pattern.matcher(text);
        String linkedText = null;
        String rest = text;
        while (matcher.find()) {
            rest = rest.replace(matcher.group(), "");
            linkedText = rest + "点击查看";
        }
        return linkedText;
    }

    /**
     * Returns the digits of the last video_id=NNN in the text, or null if there is none. The
     * 9-character prefix video_id= is cut from each match, so video_id=123 gives 123, and each
     * match is logged at error level.
     */
    public static String findVideoId(String text) {
        String regEx_video = "video_id=(\\d+)";
        Pattern pattern = Pattern.compile(regEx_video);
        Matcher matcher = pattern.matcher(text);
        String videoId = null;
        while (matcher.find()) {
            String match = matcher.group();
            Log.e("TAG", "findVideoID" + match);
            videoId = match.substring(9, match.length());
        }
        return videoId;
    }
    /**
     * Works like findVideoId for chapter_id=NNN, cutting the 11-character prefix, so chapter_id=45
     * gives 45.
     */
    public static String findChapterId(String text) {
        String regEx_video = "chapter_id=(\\d+)";
        Pattern pattern = Pattern.compile(regEx_video);
        Matcher matcher = pattern.matcher(text);
        String chapterId = null;
        while (matcher.find()) {
            String match = matcher.group();
            Log.e("TAG", "findChapterID" + match);
            chapterId = match.substring(11, match.length());
        }
        return chapterId;
    }

    /**
     * Replaces each [cjkt-N-cjkt] code with a 24px image tag named f plus N. Codes below 107 are
     * padded to three digits and get a .gif name, so 5 gives f005.gif; larger codes keep their
     * digits and get a .png name.
     */
    public static String replaceEmojiCodes(String content){
        String regExemoji = "\\[cjkt-([0-9]+)-cjkt\\]";

        Pattern pattern = Pattern.compile(regExemoji);

        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String m = matcher.group();
            // Strips the 6-character [cjkt- and -cjkt] wrappers, leaving only the digits.
            String s = m.substring(6, m.length() - 6);
            try {
                int em = Integer.parseInt(s);
                if (em < 107) {
                    switch (s.length()) {
                        case 1:
                            s = "00" + s;
                            break;
                        case 2:
                            s = "0" + s;
                            break;
                    }
                    content = content.replace(m, "<img src=\"http://static.example/images/qqface/f" + s + ".gif\" " + "style=\"width:24px;height:24px;\">");
                } else {
                    content = content.replace(m, "<img src=\"http://static.example/images/qqface/f" + s + ".png\" " + "style=\"width:24px;height:24px;\">");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // Digits too large for an int turn the whole result into an empty string and stop
                // any further replacement.
                content = "";
                break;
            }
        }
        return content;

    }
    public static void setLetterSpacingNative(TextView textView, float letterSpacing) {
        if (textView != null) {
            textView.setLetterSpacing(letterSpacing);
        }
    }

    /**
     * Spreads the characters apart by inserting spaces scaled by letterSpacing.
     */
    public static void applyScaleLetterSpacing(TextView textView, float letterSpacing) {
        // Does nothing for a null view, empty text or a spacing of 0.
        if (textView != null && !TextUtils.isEmpty(textView.getText()) && 0 != letterSpacing) {
            String text = textView.getText().toString();
            char[] texts = text.toCharArray();

            // Puts a space between each pair of characters, so abc becomes a b c; the spans below
            // then scale only those spaces.
            StringBuilder builder = new StringBuilder();
            boolean first = true;
            for (char c : texts) {
                if (!first) {
                    builder.append(" ");
                } else {
                    first = false;
                }
                builder.append(c);
            }

            SpannableString spannableString = new SpannableString(builder.toString());
            if (builder.toString().length() > 1) {
                // The extra i++ makes i step by 2 over the odd indices, which hold the inserted
                // spaces, so only the spaces are stretched horizontally by letterSpacing.
                for (int i = 1; i < builder.toString().length(); i++) {
                    spannableString.setSpan(new ScaleXSpan((letterSpacing)), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    i++;
                }
            }
            textView.setText(spannableString);
        }
    }

    /**
     * Adjusts the space between characters of TextView
     *
     * @param letterSpacing The amount of space to add to the interdigit space
     *                      of the text. In fontem dimensions. e.g. 0.03
     */
    public static void setLetterSpacing(TextView v, float letterSpacing) {
        // Native letter spacing is available from API 21. Older releases use the space-and-scale
        // fallback, which replaces the view's text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setLetterSpacingNative(v, letterSpacing);
        } else {
            applyScaleLetterSpacing(v, letterSpacing);
        }
    }

    /**
     * Makes each 点击查看 in content clickable with a VideoLinkSpan for cid and vid and colors it with
     * the ARGB value 0xFF1997EB. Content without the marker comes back unstyled.
     */
    public static SpannableStringBuilder linkPlayText(Context context, String content, String cid, String vid) {
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        String m2 = null;
        String regEx_video = "点击查看";
        Pattern pattern = Pattern.compile(regEx_video);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            Log.i("m2", matcher.group());
            m2 = matcher.group();
            int start = matcher.start();
            int end = matcher.end();
            Log.i("start", "" + start);
            Log.i("end", "" + end);
            ForegroundColorSpan color = new ForegroundColorSpan(0xFF1997EB);
            style.setSpan(new VideoLinkSpan(context, cid, vid), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(color, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return style;
    }

    /**
     * Colors each run of digits and scales its size by presantage relative to the surrounding
     * text. The pattern allows zero repetitions, so it also matches empty strings between other
     * characters, and these give zero-width spans.
     */
    public static SpannableStringBuilder colorDigits(String text, int color, float presantage) {

        SpannableStringBuilder style = new SpannableStringBuilder(text);
        String regEx_video = "(\\d)*";
        Pattern pattern = Pattern.compile(regEx_video);
        Matcher matcher = pattern.matcher(text);
        int start, end;
        ForegroundColorSpan span;
        RelativeSizeSpan relativeSizeSpan;
        while (matcher.find()) {
            start = matcher.start();
            end = matcher.end();
            Log.e("TAG", "start" + start + "end" + end);
            span = new ForegroundColorSpan(color);
            relativeSizeSpan = new RelativeSizeSpan(presantage);
            style.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(relativeSizeSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        }
        return style;
    }

    /**
     * Works like colorDigits for repeats of pattern, which is placed after a backslash in the
     * regex. A single punctuation character such as % is therefore matched literally, while a
     * letter after the backslash forms a regex escape instead, so d would match digits.
     */
    public static SpannableStringBuilder colorPattern(String text, String pattern, int color, float presantage) {

        SpannableStringBuilder style = new SpannableStringBuilder(text);
        String regEx_video = "(\\" + pattern + ")*";
        Pattern pattern_tmp = Pattern.compile(regEx_video);
        Matcher matcher = pattern_tmp.matcher(text);
        int start, end;
        ForegroundColorSpan span;
        RelativeSizeSpan relativeSizeSpan;
        while (matcher.find()) {
            start = matcher.start();
            end = matcher.end();
            Log.e("TAG", "start" + start + "end" + end);
            span = new ForegroundColorSpan(color);
            relativeSizeSpan = new RelativeSizeSpan(presantage);
            style.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(relativeSizeSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        }
        return style;

    }
    /**
     * Measures with unspecified width and height, so the result is the view's width with no parent
     * constraint; measureViewWidth does the same for any View.
     */
    public static int measureTextWidth(TextView view) {

        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredWidth();
    }
    public static int measureViewWidth(View view) {

        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredWidth();
    }

}
