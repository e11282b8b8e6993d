// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): Easing options.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        /**
         * Four options only; the library's enum lists many more curves.
         */
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad;

        public float ease(float t) {
            switch (this) {
                case EaseInQuad:
                    return t * t;
                case EaseOutQuad:
                    return -t * (t - 2);
                case EaseInOutQuad:
                    return t < 0.5f ? 2 * t * t : -1 + (4 - 2 * t) * t;
                default:
                    return t;
            }
        }
    }
}
