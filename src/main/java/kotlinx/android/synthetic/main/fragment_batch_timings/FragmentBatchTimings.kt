/*
 * Lookup properties for a fragment layout. Each read calls requireView and findViewById again, so
 * they work only while the fragment has a view.
 */
package kotlinx.android.synthetic.main.fragment_batch_timings

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.shield.lttok.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Other packages declare a property with this same name. The import decides which one a fragment
 * uses, though all of them look up the same id.
 */
val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.empty_view: LinearLayout get() = requireView().findViewById(R.id.empty_view)
/**
 * Each declared type must match the widget in the layout, or the access fails with
 * ClassCastException.
 */
val Fragment.empty_button: Button get() = requireView().findViewById(R.id.empty_button)
val Fragment.fab_add_batch_time: FloatingActionButton get() = requireView().findViewById(R.id.fab_add_batch_time)
val Fragment.courses_empty_imageView: ImageView get() = requireView().findViewById(R.id.courses_empty_imageView)
val Fragment.courses_empty_title_text: TextView get() = requireView().findViewById(R.id.courses_empty_title_text)
val Fragment.courses__empty_subtitle_text: TextView get() = requireView().findViewById(R.id.courses__empty_subtitle_text)
