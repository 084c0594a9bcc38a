// Stand-in for MPAndroidChart 3.x (JitPack only, not served here): only the members this app calls. Charts keep their data and draw nothing.
package com.github.mikephil.charting.data;

public class Entry {

    private final float y;

    public Entry(float x, float y, Object data) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
