// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): Highlight (a selected value).
package com.github.mikephil.charting.highlight;

public class Highlight {
    public final float mX;
    public final float mY;
    public final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }
}
