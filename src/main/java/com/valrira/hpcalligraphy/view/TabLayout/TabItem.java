package com.valrira.hpcalligraphy.view.TabLayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.R;
import android.util.AttributeSet;
import android.view.View;

import android.support.v7.widget.TintTypedArray;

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
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.TabItem);

        text = attributes.getText(2);
        icon = attributes.getDrawable(0);
        styleFlag = attributes.getInt(1,0);

        attributes.recycle();
    }
}
