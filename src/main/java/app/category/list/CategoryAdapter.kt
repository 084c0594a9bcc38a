/*
 * RecyclerView adapter that lists category names with a trailing chevron, reports taps through
 * CategoryItemListener, and narrows the list by a text query. It keeps two lists: categories is
 * what the adapter shows and counts, and categoriesSearch is the full source that filtering scans.
 * updateCategories refills both with the same data. The filter builds a new list of matches on a
 * worker thread, and publishResults swaps that list in as categories and then tells the listener
 * the new count.
 */
package app.category.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.util.CommonUtils
import co.valmera.app.data.model.videostore.categories.GetCategoryResponseModel.Category
import co.shield.lttok.R

class CategoryAdapter(private var categories: ArrayList<Category>,
                      private var categoriesSearch: ArrayList<Category>,
                      private var categoryItemListener: CategoryItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(ViewIds.tv_title_category)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val titleView = (holder as CategoryViewHolder).titleView
        titleView.text = categories[position].name
        // Puts the chevron in the end (right) slot; the zeros leave the other three slots empty.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right_gray, 0)
        titleView.setOnClickListener {
            // The tap hands back the category at the position this row was bound with.
            categoryItemListener.onCategoryClick(categories[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = LayoutInflater.from(parent.context).inflate(R.layout.layout_category_listing, parent, false)
        return CategoryViewHolder(viewHolder)
    }

    /**
     * Both lists are refilled so a later filter searches the new data; after a filter, categories
     * is the swapped-in match list, and that list is the one refilled here.
     */
    fun updateCategories(data: ArrayList<Category>) {
        categories.clear()
        categoriesSearch.clear()
        categories.addAll(data)
        categoriesSearch.addAll(data)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        // Performing the filtering
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val filtered = ArrayList<Category>()
                if (categoriesSearch == null) {
                    categoriesSearch = categories
                }
                // A null query leaves values unset, so publishResults changes nothing and the
                // current list stays shown.
                if (charSequence != null) {
                    // Test the constraint against the name of each item
                    if (categoriesSearch != null && categoriesSearch.size > 0) {
                        for (category in categoriesSearch) {
                            // Matches accepted by CommonUtils.containsIgnoreCase go into a fresh
                            // list, so categoriesSearch keeps the full source.
                            if (CommonUtils.containsIgnoreCase(category.name, charSequence.toString())) filtered.add(category)
                        }
                    }
                    filterResults.values = filtered
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                val result = filterResults.values
                // Show the filtered items and report their count
                if (result != null) {
                    // categories now points at the match list, so getItemCount and binding see
                    // only matches until the next update or filter.
                    categories = result as ArrayList<Category>
                    categoryItemListener.onCountUpdate(categories.size)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Callbacks for a tapped category and for the number of items left after each published filter
     * result.
     */
    interface CategoryItemListener {
        fun onCategoryClick(category: Category)
        fun onCountUpdate(size: Int)
    }
}
