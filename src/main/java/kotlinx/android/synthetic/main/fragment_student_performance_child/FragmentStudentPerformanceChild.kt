/*
 * Typed lookups of the performance child layout's refresh layout, list and empty view from any
 * Fragment, redone through requireView() on every read.
 */
package kotlinx.android.synthetic.main.fragment_student_performance_child

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.shield.lttok.R

val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.empty_view: LinearLayout get() = requireView().findViewById(R.id.empty_view)
