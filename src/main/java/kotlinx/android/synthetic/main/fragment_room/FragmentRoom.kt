/*
 * Gives any Fragment its swipeRefreshLayout view, found through requireView() on every read.
 */
package kotlinx.android.synthetic.main.fragment_room

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.shield.lttok.R

val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
