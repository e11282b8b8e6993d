// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): PieEntry (a slice value; x is unused).
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }
}
