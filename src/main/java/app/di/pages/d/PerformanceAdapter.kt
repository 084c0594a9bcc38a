/*
 * Lays out a performance list as position-based rows. Position 0 is a header showing the test
 * count, position 1 is a chart of the tests, and each later position is a test row mapped to
 * tests[position - 2]. The view type equals the position, so every row gets its own view type and
 * holder. The header gets the constructor's click callback. Each test row gets the listener set
 * through setListener, and it only receives that listener if it is set before the row is created.
 */
package app.di.pages.d

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import co.valmera.app.data.model.student.dashboard.StudentBatchTest
import co.shield.lttok.R

class PerformanceAdapter(private val context: Context?, val tests: ArrayList<StudentBatchTest>, private val showDetails: Boolean, private val clickListener: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var headerEnabled: Boolean = false
    private var listener: TestClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (position) {
            0 -> (holder as? TestViewHolder)?.bindFilter("Tests (${tests.size})", clickListener, headerEnabled)
            1 -> (holder as? ChartViewHolder)?.takeIf { tests.size > 0 }?.bindData(tests)
            else -> (holder as? TestViewHolder)?.takeIf { tests.size > 0 }?.apply {
                // Positions from 2 onward map to list indices; for example, 3 tests give 5 rows,
                // and position 4 shows tests[2].
                val item = tests[position - 2]
                bindTest(item, context)
                // Sends the analytics event whenever this row is bound.
                trackEvent(itemView.context, "ProfilePerformanceItemClicked")
            }
        }
    }

    // Header row, plus the chart row when there are tests
    override fun getItemCount(): Int = if (tests.size == 0) tests.size + 1 else tests.size + 2
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            when (viewType) {
                0 -> TestViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_header_perfomance_profile, parent, false), viewType, showDetails, null)
                1 -> ChartViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_graph_layout, parent, false))
                else -> TestViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_perfomance, parent, false), viewType, showDetails, listener)
            }

    fun clearItems() {
        // Clearing the shared list drops the count to one, leaving only the header.
        tests.clear()
        notifyDataSetChanged()
    }

    fun setHeaderEnabled(enabled: Boolean) {
        headerEnabled = enabled
        // Only the header row is rebound, since it is the only row that reads the flag.
        notifyItemChanged(0)
    }

    fun setListener(listener: TestClickListener) {
        this.listener = listener
    }

    interface TestClickListener {
        fun onTestClicked(test: StudentBatchTest?)
    }

    interface ActionCallback

    fun setCallback(callback: ActionCallback) {

    }

    private fun trackEvent(context: Context, name: String) {
        val properties = HashMap<String, Any>()
        properties["ACTION"] = name
        AnalyticsTracker.track(context, properties, -1)
    }

    companion object {
    }
}
