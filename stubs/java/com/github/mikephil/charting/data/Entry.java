// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): Entry (x, y).
package com.github.mikephil.charting.data;

public class Entry {
    public float x;
    public float y;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
