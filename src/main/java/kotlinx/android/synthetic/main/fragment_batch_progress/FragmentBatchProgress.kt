/*
 * Fragment extension properties that search the fragment's root view on every read. requireView
 * throws IllegalStateException before the view exists or after it is destroyed.
 */
package kotlinx.android.synthetic.main.fragment_batch_progress

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.shield.lttok.R

val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val Fragment.rv_batch_progress: RecyclerView get() = requireView().findViewById(R.id.rv_batch_progress)
val Fragment.batches_empty_view: LinearLayout get() = requireView().findViewById(R.id.batches_empty_view)
