/*
 * Adapts an array to the wheel, with the count being the array length. Each item's text is the
 * item itself if it is already a CharSequence, otherwise its toString(). Indices outside the array
 * give null.
 */
package com.valrira.hpcalligraphy.view.datepick;

import android.content.Context;

/**
 * The given items, each shown by its toString().
 */
public class ArrayWheelAdapter<T> extends WheelViewAdapter {
    public final Context context;
    public final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= items.length) {
            return null;
        }
        T item = items[index];
        return item instanceof CharSequence ? (CharSequence) item : item.toString();
    }
}
