/*
 * Typed lookups of the video-store layout's views from any Fragment: empty and no-connection
 * states, the tab layout and pager, the help-video rows and the search views. Each read calls
 * requireView() and findViewById again, so nothing is cached and reads need the fragment's view to
 * exist.
 */
package kotlinx.android.synthetic.main.fragment_video_store

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import co.shield.lttok.R
import com.google.android.material.tabs.TabLayout

val Fragment.ll_no_content: LinearLayout get() = requireView().findViewById(R.id.ll_no_content)
val Fragment.ll_no_connection: LinearLayout get() = requireView().findViewById(R.id.ll_no_connection)
val Fragment.tv_no_connection_msg: TextView get() = requireView().findViewById(R.id.tv_no_connection_msg)
val Fragment.tab_layout_video_store: TabLayout get() = requireView().findViewById(R.id.tab_layout_video_store)
val Fragment.view_pager_video_store: ViewPager get() = requireView().findViewById(R.id.view_pager_video_store)
val Fragment.ll_help_videos: LinearLayout get() = requireView().findViewById(R.id.ll_help_videos)
val Fragment.ll_help_videos_center: LinearLayout get() = requireView().findViewById(R.id.ll_help_videos_center)
/**
 * Uses the androidx.appcompat SearchView, so the view in the layout under this id must be that
 * class.
 */
val Fragment.search_view: SearchView get() = requireView().findViewById(R.id.search_view)
val Fragment.tv_search: TextView get() = requireView().findViewById(R.id.tv_search)
val Fragment.tv_sub_title: TextView get() = requireView().findViewById(R.id.tv_sub_title)
