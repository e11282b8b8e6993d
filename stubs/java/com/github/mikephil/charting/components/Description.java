// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): Description (text in a chart corner).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
