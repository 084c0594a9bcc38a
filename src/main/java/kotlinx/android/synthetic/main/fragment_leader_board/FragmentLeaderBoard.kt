/*
 * Gives any Fragment the leaderboard layout's refresh layout, filter views, list and empty-state
 * view, each found through requireView() and findViewById on every read. No view is cached, and
 * reads need the fragment's view to exist.
 */
package kotlinx.android.synthetic.main.fragment_leader_board

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.shield.lttok.R

val Fragment.leader_swipe_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.leader_swipe_refresh_layout)
val Fragment.ll_filters: LinearLayout get() = requireView().findViewById(R.id.ll_filters)
val Fragment.tv_filters: TextView get() = requireView().findViewById(R.id.tv_filters)
val Fragment.rv_leaderboard: RecyclerView get() = requireView().findViewById(R.id.rv_leaderboard)
val Fragment.ll_no_students: LinearLayout get() = requireView().findViewById(R.id.ll_no_students)
