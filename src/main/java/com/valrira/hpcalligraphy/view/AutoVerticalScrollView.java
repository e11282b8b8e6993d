/*
 * Reuses the flipping, data and position handling of AdsAutoScrollView and only swaps the
 * animations and the click listener.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.recycler.AutoVerticalScrollClickListener;

/**
 * AdsAutoScrollView whose texts roll upwards: the next one comes in from below as the shown one
 * leaves at the top.
 */
public class AutoVerticalScrollView extends AdsAutoScrollView {

    public AutoVerticalScrollView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Replaces the parent's fades. The incoming text moves from one own height below (y 1) to
        // its place (y 0), and the outgoing one from its place to one height above (y -1), both
        // over 500 ms.
        TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        TranslateAnimation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Stores the listener as the parent does but registers a different click listener, built
        // on this view.
        this.onItemClickListener = listener;
        setOnClickListener(new AutoVerticalScrollClickListener(this));
    }
}
