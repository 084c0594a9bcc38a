/*
 * Gives any Fragment typed access to the courses-tab layout's views, each found through
 * requireView() and findViewById on every read, with no caching. Several names here, such as
 * swipe_refresh_layout, ll_no_content and ll_no_connection, are declared the same way in other
 * packages of this set, so a caller gets whichever package it imports. Every read needs the
 * fragment's view to exist, or requireView() throws.
 */
package kotlinx.android.synthetic.main.fragment_courses_tab

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.shield.lttok.R

val Fragment.rv_courses: RecyclerView get() = requireView().findViewById(R.id.rv_courses)
val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val Fragment.iv_filter: ImageView get() = requireView().findViewById(R.id.iv_filter)
val Fragment.iv_sortType: ImageView get() = requireView().findViewById(R.id.iv_sortType)
val Fragment.tv_sort_type: TextView get() = requireView().findViewById(R.id.tv_sort_type)
/**
 * Typed as plain View, so callers get only View methods here without casting.
 */
val Fragment.dot_view: View get() = requireView().findViewById(R.id.dot_view)
val Fragment.ll_header: LinearLayout get() = requireView().findViewById(R.id.ll_header)
val Fragment.ll_no_content: LinearLayout get() = requireView().findViewById(R.id.ll_no_content)
val Fragment.ll_no_connection: LinearLayout get() = requireView().findViewById(R.id.ll_no_connection)
val Fragment.tv_no_connection_msg: TextView get() = requireView().findViewById(R.id.tv_no_connection_msg)
val Fragment.tv_course_count: TextView get() = requireView().findViewById(R.id.tv_course_count)
