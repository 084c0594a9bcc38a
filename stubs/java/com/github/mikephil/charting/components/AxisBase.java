// Stand-in for MPAndroidChart 3.x (JitPack only, not served here): only the members this app calls. Charts keep their data and draw nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    public void setValueFormatter(IAxisValueFormatter f) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }

    public void removeAllLimitLines() {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setAxisMaximum(float max) {
    }

    public void setAxisMinimum(float min) {
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
    }
}
