// Stand-in for MPAndroidChart 3.x (JitPack only, not served here): only the members this app calls. Charts keep their data and draw nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public abstract class DataSet<T extends Entry> {

    public DataSet(List<T> values, String label) {
    }

    public void setColor(int color) {
    }

    public void setColors(List<Integer> colors) {
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }

    public void setHighLightColor(int color) {
    }
}
