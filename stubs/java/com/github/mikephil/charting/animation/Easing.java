// Stand-in for MPAndroidChart 3.x (JitPack only, not served here): only the members this app calls. Charts keep their data and draw nothing.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
