/*
 * Exposes the content-updates layout's views as read-only extension properties on any Fragment.
 * Each read calls requireView() and then findViewById with the matching R.id, so nothing is cached
 * and every access searches the view tree again. Reading one before the fragment has a view, or
 * after its view is destroyed, throws IllegalStateException from requireView().
 */
package kotlinx.android.synthetic.main.fragment_content_updates

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.shield.lttok.R

val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
/**
 * The generic findViewById takes its type from the declared property type, so a view of another
 * class under this id fails with ClassCastException where it is read.
 */
val Fragment.btn_accept_updates: Button get() = requireView().findViewById(R.id.btn_accept_updates)
val Fragment.ll_no_connection: LinearLayout get() = requireView().findViewById(R.id.ll_no_connection)
val Fragment.ll_no_content: LinearLayout get() = requireView().findViewById(R.id.ll_no_content)
val Fragment.ll_main_content_updates: LinearLayout get() = requireView().findViewById(R.id.ll_main_content_updates)
val Fragment.tv_last_modified: TextView get() = requireView().findViewById(R.id.tv_last_modified)
val Fragment.tv_num_videos: TextView get() = requireView().findViewById(R.id.tv_num_videos)
val Fragment.tv_num_files: TextView get() = requireView().findViewById(R.id.tv_num_files)
val Fragment.tv_num_tests: TextView get() = requireView().findViewById(R.id.tv_num_tests)
val Fragment.rv_content_updates: RecyclerView get() = requireView().findViewById(R.id.rv_content_updates)
