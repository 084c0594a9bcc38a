/*
 * Plots a student's test results as one filled line on an MPAndroidChart LineChart. Each test
 * becomes a point whose x is its list position and whose y is its percentage on a fixed 0 to 100
 * axis. setTests stores the list, styles the chart, then calls updateChartData, which builds the
 * x-axis labels from getTestNames and the points from getTestEntries. Both helpers read the shared
 * tests field.
 */
package app.ui.charts;

import android.content.Context;
import android.graphics.Color;

import co.valmera.app.data.model.student.dashboard.StudentBatchTest;
import co.shield.lttok.R;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class MarksChart {

    public Context context;
    public LineChart chart;
    /**
     * Read by getTestNames and getTestEntries; the list order fixes each test's x position.
     */
    public ArrayList<StudentBatchTest> tests;

    public MarksChart(Context context, LineChart chart) {
        this.context = context;
        this.chart = chart;
    }

    /**
     * Must be called before updateChartData, getTestNames or getTestEntries, since those loop over
     * this list; calling it again reapplies the styling and rebuilds the data.
     */
    public void setTests(ArrayList<StudentBatchTest> tests) {
        this.tests = tests;

        // no description text
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);

        chart.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(false);

        // no grid lines on the x axis
        chart.getXAxis().setDrawGridLines(false);

        // no grid lines on the left axis
        chart.getAxisLeft().setDrawGridLines(false);

        // enable pinch zoom to avoid scaling x and y axis separately
        chart.setPinchZoom(true);

        //X Axis to show on the bottom of the graph
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        // With force set to true the five labels are spread evenly over the fixed 0 to 100 range,
        // giving 0, 25, 50, 75 and 100.
        leftAxis.setLabelCount(5, true);
        leftAxis.setAxisMaximum(100);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setYOffset(0f);
        leftAxis.setXOffset(5f);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawLimitLinesBehindData(true);

        chart.getAxisRight().setEnabled(false);

        //Update graph
        updateChartData();

        // draw points over time
        chart.animateX(500);

        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.colorSecondaryText));
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);

    }

    /**
     * Builds a fresh data set from the current tests and replaces whatever the chart held; an
     * empty list gives a data set with no entries.
     */
    public final void updateChartData() {
        ArrayList<String> testNames = getTestNames();
        ArrayList<Entry> testEntries = getTestEntries();

        // labels whole x positions within range as 1-based test numbers
        IAxisValueFormatter xAxisFormatter = (value, axis) -> {
            // Rounded and truncated values must agree, so with 3 tests 0.0 gives "1" and 2.0 gives
            // "3", 1.5 gives blank (round 2, truncate 1), and 3.0 gives blank because it is past
            // the last index.
            int index = Math.round(value);
            return (index < 0 || index >= testNames.size() || index != (int) value) ? "" : String.valueOf(++index);
        };

        XAxis xAxis = chart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);

        LineDataSet set1;
        set1 = new LineDataSet(testEntries, context.getString(R.string.lbl_markes_obtain));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setMode(LineDataSet.Mode.LINEAR);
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

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        LineData graphData = new LineData(dataSets);
        graphData.setValueTextColor(Color.BLACK);
        graphData.setValueTextSize(9f);
        graphData.setHighlightEnabled(false);

        chart.setData(graphData);
    }

    /**
     * In updateChartData only the size of this list is read, by the x-axis formatter, to bound
     * valid indexes.
     */
    public final ArrayList<String> getTestNames() {
        ArrayList<String> testNames = new ArrayList<>();

        for (StudentBatchTest item : tests)
            testNames.add(item.getTestName());

        return testNames;
    }

    public final ArrayList<Entry> getTestEntries() {
        ArrayList<Entry> testEntries = new ArrayList<>();

        for (int i = 0; i < tests.size(); i++) {
            StudentBatchTest test = tests.get(i);
            // Each entry carries formatted detail text as its data object, built from the test
            // name, the maximum marks and the constant 100 through a format resource.
            testEntries.add(new Entry(i, test.getPercentage(), String.format(context.getString(R.string.graph_details_marks_test), test.getTestName(), test.getMaxMarks(), 100)));
        }

        return testEntries;
    }

    /**
     * Removes the chart's data but leaves the tests field set, so updateChartData can rebuild the
     * same line later.
     */
    public void clearChart() {
        chart.clear();
    }
}
