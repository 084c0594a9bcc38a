/*
 * Renders a single-value ring on an MPAndroidChart PieChart: the first value is printed in the
 * centre with one decimal and a "%" sign, and the slices are coloured primary and then gray.
 * setupChart must run before populateData, because populateData reads the context that setupChart
 * stores for its colours.
 */
package app.ui.charts;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import co.shield.lttok.R;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Locale;

public class PieChartHelper {
    public Context context;
    public PieChart pieChart;

    public void setupChart(PieChart pieChart, ArrayList<Float> values, Context context) {
        this.context = context;
        this.pieChart = pieChart;
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setCenterTextSize(17f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(75f);
        // Hole and transparent circle share radius 75, so the ring is thin and shows no
        // translucent band.
        pieChart.setTransparentCircleRadius(75f);

        pieChart.setDrawCenterText(true);

        // Rotation -90 moves the start of the first slice from the right side of the circle to the
        // top.
        pieChart.setRotationAngle(-90f);

        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);

        pieChart.setDrawSliceText(false);
        pieChart.setDrawMarkerViews(false);
        pieChart.setUsePercentValues(false);

        // values.get(0) throws on an empty list. Locale.US keeps a dot as the decimal mark, so 42
        // prints as "42.0%".
        pieChart.setCenterText(String.format(Locale.US, "%.1f", values.get(0)) + "%");
        populateData(values, pieChart);

        // spin animation
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
        // Turns tap highlighting off after it was enabled above, and no selection listener is
        // registered.
        pieChart.setHighlightPerTapEnabled(false);

    }

    public void populateData(ArrayList<Float> values, PieChart pieChart) {

        ArrayList<PieEntry> entries = new ArrayList<>();
        // Each value becomes an unlabeled slice; for example [70, 30] draws a 70 primary slice and
        // a 30 gray slice, with "70.0%" in the centre.
        for (int i = 0; i < values.size(); i++) {
            entries.add(new PieEntry(values.get(i)));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(10f);

        ArrayList<Integer> colors = new ArrayList<>();

        // Two colours only; the library cycles them, so a third slice would be primary again.
        colors.add(ContextCompat.getColor(context, R.color.colorPrimary));
        colors.add(ContextCompat.getColor(context, R.color.gray91));
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setDrawValues(false);
        pieChart.setData(data);
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }


}
