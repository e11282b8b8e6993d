/*
 * Text view that always reports itself as focused, so a marquee-ellipsized line keeps scrolling
 * even while another view holds real focus.
 */
package com.valrira.hpcalligraphy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 这个TextView是用来显示跑马灯效果的
 */
@SuppressLint("AppCompatCustomView")
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context) {
        super(context);
    }

    /**
     * 重写isFocused这个方法,让textview一直保持获取焦点的状态
     */
    @Override
    public boolean isFocused() {
        // TextView runs marquee scrolling only for a focused or selected view.
        return true;
    }
}
