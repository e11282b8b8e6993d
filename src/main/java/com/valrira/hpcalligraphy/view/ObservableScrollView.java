/*
 * ScrollView that forwards every scroll-position change, with the new and old x and y offsets, to
 * one optional ScrollListener.
 */
package com.valrira.hpcalligraphy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.recycler.ScrollListener;

public class ObservableScrollView extends ScrollView {

    public ScrollListener listener=null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onScrollChanged(int l,int t,int oldl,int oldt){
        super.onScrollChanged(l,t,oldl,oldt);
        // With no listener set, changes are handled only by the ScrollView itself; a later
        // setScrollViewListener replaces any earlier listener.
        if (listener!=null){
            listener.onScrollChanged(this,l,t,oldl,oldt);
        }

    }

    /**
     * @描述 设置监听
     */
    public void setScrollViewListener(ScrollListener listener){
        this.listener=listener;
    }
    
}
