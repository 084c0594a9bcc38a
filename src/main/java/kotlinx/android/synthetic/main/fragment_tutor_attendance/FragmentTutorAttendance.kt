/*
 * Exposes the tutor-attendance layout's views to any Fragment as typed extension properties:
 * refresh layout, event and date lists, the empty state with its button, texts and image, the date
 * and filter rows, and the search area. Each read calls requireView() and then findViewById with
 * the matching id, so nothing is cached and a read before the view exists, or after it is
 * destroyed, throws. The declared type is the cast applied to the found view, so each must match
 * the class the layout uses under that id.
 */
package kotlinx.android.synthetic.main.fragment_tutor_attendance

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.shield.lttok.R

val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val Fragment.rv_events: RecyclerView get() = requireView().findViewById(R.id.rv_events)
val Fragment.rv_date_select: RecyclerView get() = requireView().findViewById(R.id.rv_date_select)
val Fragment.empty_view: LinearLayout get() = requireView().findViewById(R.id.empty_view)
val Fragment.empty_button: Button get() = requireView().findViewById(R.id.empty_button)
val Fragment.courses_empty_title_text: TextView get() = requireView().findViewById(R.id.courses_empty_title_text)
val Fragment.courses__empty_subtitle_text: TextView get() = requireView().findViewById(R.id.courses__empty_subtitle_text)
val Fragment.courses_empty_imageView: ImageView get() = requireView().findViewById(R.id.courses_empty_imageView)
val Fragment.ll_date: LinearLayout get() = requireView().findViewById(R.id.ll_date)
val Fragment.ll_filter: LinearLayout get() = requireView().findViewById(R.id.ll_filter)
val Fragment.tv_date: TextView get() = requireView().findViewById(R.id.tv_date)
val Fragment.tv_filter: TextView get() = requireView().findViewById(R.id.tv_filter)
/**
 * layout_search_container and layout_search are plain View, so callers get only View methods from
 * them.
 */
val Fragment.layout_search_container: View get() = requireView().findViewById(R.id.layout_search_container)
val Fragment.layout_search: View get() = requireView().findViewById(R.id.layout_search)
/**
 * This is the androidx.appcompat SearchView, not the framework one, so the layout's view under
 * search_view must be that class for the cast to succeed.
 */
val Fragment.search_view: SearchView get() = requireView().findViewById(R.id.search_view)
val Fragment.tv_search: TextView get() = requireView().findViewById(R.id.tv_search)
