/*
 * Typed lookups of the student-assignment layout's views from any Fragment. Every read calls
 * requireView() and findViewById with the matching id, so it throws once the fragment has no view
 * and searches the tree afresh each time.
 */
package kotlinx.android.synthetic.main.fragment_student_assignment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.shield.lttok.R

val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val Fragment.rv_assignment: RecyclerView get() = requireView().findViewById(R.id.rv_assignment)
val Fragment.empty_view: LinearLayout get() = requireView().findViewById(R.id.empty_view)
/**
 * The declared ImageView type is the cast applied to whatever view holds this id.
 */
val Fragment.imageView: ImageView get() = requireView().findViewById(R.id.imageView)
val Fragment.empty_view_text: TextView get() = requireView().findViewById(R.id.empty_view_text)
