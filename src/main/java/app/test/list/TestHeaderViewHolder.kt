/*
 * Binds a section title row: a TestListHeaderModel's headerText goes into the title view, and any
 * other model hides the whole row. create inflates item_batch_test_title without attaching it,
 * since RecyclerView attaches item views itself.
 */
package app.test.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.ids.ViewIds
import co.shield.lttok.R

class TestHeaderViewHolder(view: View) : TestViewHolder(view) {
    override fun bind(uiModel: TestUiModel, interactionListener: TestActionListener) {
        when (uiModel) {
            is TestListHeaderModel -> itemView.apply {
                findViewById<TextView>(ViewIds.tv_header_text).text = uiModel.headerText
            }
            else -> itemView.apply {
                visibility = View.GONE
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            TestHeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_batch_test_title, parent, false)
            )
    }
}
