/*
 * Reads a tab's text, icon and an integer flag from the XML attributes it is inflated with and
 * keeps them in final fields; the view draws nothing of its own.
 */
package com.valrira.hpcalligraphy.view.TabLayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.R;
import android.util.AttributeSet;
import android.view.View;

import android.support.v7.widget.TintTypedArray;

public final class TabItem extends View {
    public final Drawable icon;
    public final CharSequence text;
    public final int styleFlag;
    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.TabItem);

        text = attributes.getText(R.styleable.TabItem_android_text);
        icon = attributes.getDrawable(R.styleable.TabItem_android_icon);
        styleFlag = attributes.getInt(R.styleable.TabItem_android_layout,0);

        // The typed array is recycled only after all three values have been copied out, because it
        // must not be read once recycled.
        attributes.recycle();
    }
}
