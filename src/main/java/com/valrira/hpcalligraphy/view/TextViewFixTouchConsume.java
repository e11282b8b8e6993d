/*
 * A text view that can show HTML-formatted text and that reports itself as never focused.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TextViewFixTouchConsume extends AppCompatTextView {

    public boolean consumeTouch = true;
    public boolean consumed;

    public TextViewFixTouchConsume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasFocus() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // consumed is cleared before each event. While consumeTouch is set, that flag becomes the
        // return value in place of the superclass result, though the superclass handling still
        // runs for every event.
        consumed = false;
        boolean handled = super.onTouchEvent(event);
        if (consumeTouch) {
            return consumed;
        }
        return handled;
    }

    public void setTextViewHTML(String text) {
        // Parses the markup into styled spans and wraps them in a SpannableStringBuilder before
        // setting it as the text.
        Spanned spanned = Html.fromHtml(text);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        setText(builder);
    }
}
