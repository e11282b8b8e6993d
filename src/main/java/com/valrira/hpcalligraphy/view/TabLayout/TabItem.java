package com.valrira.hpcalligraphy.view.TabLayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.R;
import android.util.AttributeSet;
import android.view.View;

import q.pb_2;

/**
 * Holds an icon, text and style flag read once from XML attributes. The fields are final, so they
 * stay fixed after inflation.
 */
public final class TabItem extends View {
    public final Drawable icon;
    public final CharSequence text;
    public final int styleFlag;
    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        pb_2 attributes = pb_2.a(context, attrs, R.styleable.TabItem);

        text = attributes.e(2);
        icon = attributes.b(0);
        styleFlag = attributes.g(1,0);

        attributes.a();
    }
}
