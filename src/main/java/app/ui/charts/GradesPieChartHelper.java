/*
 * Styles an MPAndroidChart PieChart as a ring of grade slices with a vertical legend on the right,
 * and shows the selected slice's value in the ring's centre. setupChart stores the chart, applies
 * the styling, registers this object as the selection listener, fills the data through
 * populateData and starts the animation. Tapping a slice writes its value plus "%" into the
 * centre; clearing the selection empties the centre text.
 */
package app.ui.charts;

import android.graphics.Color;

import co.valmera.app.data.model.tests.stats.TestGrades;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

public class GradesPieChartHelper implements OnChartValueSelectedListener {

    /**
     * Set by setupChart. The listener callbacks read it, and they only fire after setupChart has
     * registered this object.
     */
    public PieChart pieChart;

    public void setupChart(PieChart pChart, ArrayList<Float> values, ArrayList<String> labels) {
        this.pieChart = pChart;
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        // The left extra offset is negative, which trims left padding while the other three sides
        // get 5.
        pieChart.setExtraOffsets(-5,5,5,5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setCenterTextSize(22f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);

        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);

        pieChart.setDrawSliceText(false);
        pieChart.setDrawMarkerViews(false);
        pieChart.setUsePercentValues(false);

        pieChart.setOnChartValueSelectedListener(this);

        populateData(values, labels, pieChart);

        // spin animation
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = pieChart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(10f);
        l.setYOffset(-10f);
        l.setXOffset(10f);
        l.setFormSize(10f);
        l.setWordWrapEnabled(true);
        l.setTextSize(12f);
        pieChart.setHighlightPerTapEnabled(true);

    }

    @Override
    public void onNothingSelected() {
        // An empty string blanks the centre, since center text drawing stays enabled.
        pieChart.setCenterText("");
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null) {
            return;
        }
        // Shows the raw entry value, not a computed share, since percent values are off; a slice
        // of 12.5 shows "12.5%".
        pieChart.setCenterText(e.getY()+"%");
    }

    /**
     * Takes the chart as a parameter, so it can fill a chart other than the stored one without
     * changing the listener's target.
     */
    public void populateData(ArrayList<Float> values, ArrayList<String> labels, PieChart pieChart) {

        ArrayList<PieEntry> entries = new ArrayList<>();
        // The loop runs over labels: extra values are ignored, and fewer values than labels throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < labels.size(); i++) {
            entries.add(new PieEntry(values.get(i), labels.get(i)));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(10f);

        ArrayList<Integer> colors = new ArrayList<>();

        // Six colours in grade order A to F. MPAndroidChart cycles the colour list, so a seventh
        // slice would reuse A's colour.
        colors.add(Color.parseColor(TestGrades.COLORS.A.getValue()));
        colors.add(Color.parseColor(TestGrades.COLORS.B.getValue()));
        colors.add(Color.parseColor(TestGrades.COLORS.C.getValue()));
        colors.add(Color.parseColor(TestGrades.COLORS.D.getValue()));
        colors.add(Color.parseColor(TestGrades.COLORS.E.getValue()));
        colors.add(Color.parseColor(TestGrades.COLORS.F.getValue()));
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(100.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // Values are not drawn on the slices, so the formatter, text size and colour only matter
        // if value drawing is turned on later.
        data.setDrawValues(false);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);
        // Clears any earlier highlight, so new data starts with no slice selected.
        pieChart.highlightValues(null);
        pieChart.invalidate();

    }



}
