/*
 * Looks up the dynamic-cards layout's views from any Fragment, calling requireView() and
 * findViewById again on each property read. Reading before the fragment has a view throws from
 * requireView().
 */
package kotlinx.android.synthetic.main.fragment_dynamic_cards

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.shield.lttok.R

val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
/**
 * searchView and searchOverlayButton are typed as plain View, so any view class in the layout
 * satisfies them and callers see only View methods.
 */
val Fragment.searchView: View get() = requireView().findViewById(R.id.searchView)
val Fragment.searchOverlayButton: View get() = requireView().findViewById(R.id.searchOverlayButton)
val Fragment.et_search: EditText get() = requireView().findViewById(R.id.et_search)
/**
 * ll_footer and fixed_content are likewise plain View rather than a layout class.
 */
val Fragment.ll_footer: View get() = requireView().findViewById(R.id.ll_footer)
val Fragment.fixed_content: View get() = requireView().findViewById(R.id.fixed_content)
val Fragment.tv_heading_text: TextView get() = requireView().findViewById(R.id.tv_heading_text)
val Fragment.tv_emblem: TextView get() = requireView().findViewById(R.id.tv_emblem)
val Fragment.img_footer: ImageView get() = requireView().findViewById(R.id.img_footer)
