/*
 * Shows one text line at a time from the list given to setData and moves through them on
 * ViewFlipper's timer, fading each in and out. currentPosition follows the shown child, so the
 * static getters and the click listener set by setOnItemClickListener can tell which item is on
 * screen. Each setData call rebuilds all children.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

import app.recycler.AdsAutoScrollClickListener;

/**
 * Rotates through short texts (ads, notices) one at a time, every three seconds; a tap reports the
 * shown item and its position.
 */
public class AdsAutoScrollView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, String item);
    }

    public List<String> data;
    public int currentPosition;
    public OnItemClickListener onItemClickListener;

    public AdsAutoScrollView(Context context) {
        this(context, null);
    }

    public AdsAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000 ms between flips, and each flip runs the 500 ms fade-out of the old text and
        // fade-in of the new one.
        setFlipInterval(3000);
        AlphaAnimation in = new AlphaAnimation(0f, 1f);
        in.setDuration(500);
        AlphaAnimation out = new AlphaAnimation(1f, 0f);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public static String getCurrentItem(AdsAutoScrollView view) {
        // Null when there is no data, otherwise the text at currentPosition.
        return view.data == null || view.data.isEmpty() ? null : view.data.get(view.currentPosition);
    }

    public static int getCurrentPosition(AdsAutoScrollView view) {
        return view.currentPosition;
    }

    public static OnItemClickListener getOnItemClickListener(AdsAutoScrollView view) {
        return view.onItemClickListener;
    }

    public void setData(List<String> data) {
        this.data = data;
        // The view stops and clears before rebuilding so the timer never flips to a child that is
        // being removed, and counting restarts at the first text.
        stopFlipping();
        removeAllViews();
        currentPosition = 0;
        for (String text : data) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView);
        }
        // With one text there is nothing to rotate, so the flipper stays still. An empty list adds
        // no children.
        if (data.size() > 1) {
            startFlipping();
        }
    }

    @Override
    public void showNext() {
        if (data != null && !data.isEmpty()) {
            // Wraps in step with the flipper, so with three texts the position goes 0, 1, 2, 0.
            // ViewFlipper's timer calls showNext too, so automatic flips are counted.
            currentPosition = (currentPosition + 1) % data.size();
        }
        super.showNext();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        setOnClickListener(new AdsAutoScrollClickListener(this));
    }
}
