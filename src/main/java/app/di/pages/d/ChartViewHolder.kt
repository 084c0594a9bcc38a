/*
 * Binds batch tests to a line-chart row. It copies at most the first ten tests, reverses their
 * order and hands them to a MarksChart that is created on first bind. When no tests remain it
 * clears the chart instead. The renderer and the item buffer persist across binds of the same
 * holder.
 */
package app.di.pages.d

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.charts.MarksChart
import co.valmera.app.data.model.student.dashboard.StudentBatchTest
import co.shield.lttok.R
import com.github.mikephil.charting.charts.LineChart
import kotlin.collections.reverse

class ChartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val chart: LineChart = itemView.findViewById(R.id.lcPerformance)
    private var chartRenderer: MarksChart? = null
    private val items = ArrayList<StudentBatchTest>()

    fun bindData(data: ArrayList<StudentBatchTest>) {
        // Below KitKat the method returns at once, so the chart is neither created nor updated.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }
        if (chartRenderer == null) {
            chartRenderer = MarksChart(itemView.context, chart)
        }
        items.clear()
        // At most the first 10 tests are plotted
        if (data.size > 10) {
            for (index in 0 until 10) {
                items.add(data[index])
            }
        } else {
            items.addAll(data)
        }
        if (items.size > 0) {
            items.reverse()
            chartRenderer?.setTests(items)
        } else {
            chartRenderer?.clearChart()
        }
    }
}
