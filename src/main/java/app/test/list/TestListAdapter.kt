/*
 * Two-type RecyclerView adapter. The order value of each TestUiModel's viewType picks a header or
 * a content holder, and every bind passes the one shared TestActionListener.
 */
package app.test.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TestListAdapter(var data: MutableList<TestUiModel>, val interactionListener: TestActionListener)
    : RecyclerView.Adapter<TestViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Returns 1 for header rows and 2 for content rows; onCreateViewHolder maps these numbers
        // back.
        return data[position].viewType.order
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
        return when (viewType) {
            TestViewType.Header.order -> {
                TestHeaderViewHolder.create(parent)
            }
            TestViewType.Content.order -> {
                TestContentViewHolder.create(parent)
            }
            else -> {
                // Only orders 1 and 2 are known, so any other viewType fails here at once.
                throw IllegalStateException("Unknown ViewType Received $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
        holder.bind(data[position], interactionListener)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Refills the same list object given at construction, so the caller's list changes too;
     * notifyDataSetChanged then rebinds every row.
     */
    fun submitList(newDataSet: List<TestUiModel>) {
        data.clear()
        data.addAll(newDataSet)
        notifyDataSetChanged()
    }
}
