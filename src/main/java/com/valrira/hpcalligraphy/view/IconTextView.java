package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that draws its text with the app's icon font (assets/iconfont/iconfont.ttf), so a
 * code point in the text shows as an icon.
 */
public class IconTextView extends TextView {
    public static final String FONT_PATH = "iconfont/iconfont.ttf";
    public static Typeface iconTypeface;

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = loadTypeface(context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /** Loads the font once; a failed load returns null and is tried again next time. */
    public static Typeface loadTypeface(Context context) {
        if (iconTypeface == null) {
            try {
                iconTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_PATH);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return iconTypeface;
    }
}
