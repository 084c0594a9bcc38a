/*
 * Draws one smoothed line of test percentages on an MPAndroidChart LineChart; x is the test's list
 * index and y is fixed to the range 0 to 100. The constructor binds the context and chart;
 * setupChart stores the test list, styles the axes and calls buildDataSet. buildDataSet combines
 * getTestNames, whose size bounds the x labels, with buildEntries for the points. X labels are
 * 1-based test numbers, not names. Highlighting is switched off in the data, and the selection
 * callbacks are empty.
 */
package app.ui.charts;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import co.valmera.app.data.model.tutorStudentdetails.TestPerformance;
import co.shield.lttok.R;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

public class LineChartHelper implements OnChartValueSelectedListener {
    public Context context;
    public LineChart lineChart;

    /**
     * getTestNames and buildEntries both iterate this list, so setupChart must store it before
     * buildDataSet runs; otherwise the loops hit null.
     */
    public ArrayList<TestPerformance> testPerformances;

    public LineChartHelper(Context context, LineChart lineChart) {
        this.context = context;
        this.lineChart = lineChart;
    }

    public void setupChart(ArrayList<TestPerformance> testPerformances) {

        this.testPerformances = testPerformances;
        lineChart.setOnChartValueSelectedListener(this);

        lineChart.getDescription().setEnabled(false);
        // enable touch gestures
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getAxisLeft().setDrawGridLines(false);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(true);
        lineChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.colorSecondaryText));
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines

        // Forcing five labels between 0 and 100 puts ticks at 0, 25, 50, 75 and 100.
        leftAxis.setLabelCount(5, true);

        leftAxis.setAxisMaximum(100);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setYOffset(0f);
        leftAxis.setXOffset(5f);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawLimitLinesBehindData(true);

        lineChart.getAxisRight().setEnabled(false);

        // add data
        buildDataSet();

        // Data is set before the animation starts, so the line grows along x from the first test.
        lineChart.animateX(500);
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }

    public final void buildDataSet() {
        ArrayList<String> chapterlist = getTestNames();
        ArrayList<Entry> yVals1 = buildEntries();

        // With three tests, value 1.0 gives "2" and 2.0 gives "3". Value 3.0 is past the list and
        // gives "". Value 1.5 rounds to 2 but truncates to 1, so it also gives "".
        IAxisValueFormatter xAxisFormatter = (value, axis) -> {
            // Labels only whole positions inside the test list, numbered from 1
            int intVal = Math.round(value);
            if (intVal < 0 || intVal >= chapterlist.size()) {
                return "";
            } else {
                return intVal == (int) value ? String.valueOf(intVal + 1) : "";
            }
        };

        XAxis xAxis = lineChart.getXAxis();
        // Granularity 1 keeps axis steps at whole numbers when zooming, so labels land on test
        // positions.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);

        LineDataSet set1 = new LineDataSet(yVals1, context.getString(R.string.lbl_markes_obtain));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        set1.setCircleColor(ContextCompat.getColor(context, R.color.colorPrimary));
        set1.setCircleHoleRadius(2.5f);
        set1.setCircleColorHole(Color.WHITE);
        set1.setDrawCircleHole(true);
        set1.setLineWidth(1.8f);
        set1.setCircleRadius(4f);
        set1.setFillAlpha(100);
        set1.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.gradient_blue_white));
        set1.setHighLightColor(Color.rgb(244, 117, 117));

        set1.setCubicIntensity(0.2f);
        set1.setDrawCircles(true);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> chartArrayList = new ArrayList<>();
        chartArrayList.add(set1);

        LineData data = new LineData(chartArrayList);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);
        // With highlighting off, taps highlight nothing and the selection callbacks below are not
        // reached through taps.
        data.setHighlightEnabled(false);
        // set data
        lineChart.setData(data);

    }

    /**
     * Returns one name per test, in list order; buildDataSet only uses the size of this list.
     */
    public final ArrayList<String> getTestNames() {
        ArrayList<String> trendAnalysisTestArrayList = new ArrayList<>();

        for (TestPerformance test : testPerformances) {
            trendAnalysisTestArrayList.add(test.getName());
        }

        return trendAnalysisTestArrayList;
    }

    /**
     * Entry x is the list index i, which matches the numbering the x-axis formatter uses.
     */
    public final ArrayList<Entry> buildEntries() {
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < testPerformances.size(); i++) {
            TestPerformance test = testPerformances.get(i);
            // The cast truncates toward zero, so 87.9 becomes 87 in both the plotted point and its
            // data string.
            int percent = (int) (test.getPercentage());
            // The format resource receives the test name, the truncated percent and 100, in that
            // order, and the result is stored as the entry's data object.
            values.add(new Entry(i, percent, String.format(context.getString(R.string.graph_details_marks_test), test.getName(), percent, 100)));
        }
        return values;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Removes the chart's data, so the no-data text appears in the colour set in setupChart.
     */
    public void clear() {

        lineChart.clear();
    }
}
