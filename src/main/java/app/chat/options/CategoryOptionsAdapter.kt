/*
 * RecyclerView adapter that shows categories as toggleable items and keeps the current selection
 * in a set. A tap flips the item's membership in selectedItems, tells the listener the new state
 * and rebinds every row so styles follow the set. The owner seeds selectedItems before calling
 * setCategories, since binding reads it to choose each row's styling.
 */
package app.chat.options

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.util.ViewUtils
import co.valmera.app.data.model.chatV2.Category
import co.shield.lttok.R

class CategoryOptionsAdapter(
    private val context: Context,
    private val listener: OnCategoryToggleListener
) : RecyclerView.Adapter<CategoryOptionsAdapter.CategoryViewHolder>() {

    private var categories: ArrayList<Category> = ArrayList(0)
    /**
     * Changed from outside by the sheet (clear and addAll) as well as by taps here; outside
     * changes show only after the next rebind.
     */
    val selectedItems: HashSet<Category> = HashSet()

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.name.text = category.name
        // Selected and unselected rows differ in both text colour and container background, chosen
        // purely by set membership.
        if (selectedItems.contains(category)) {
            ViewUtils.setTextColorSafe(holder.name, "#FFFFFF", "#FFFFFF")
            holder.iconContainer.background =
                ContextCompat.getDrawable(context, R.drawable.shape_rectangle_filled_dark_blue_solid_r4)
        } else {
            ViewUtils.setTextColorSafe(holder.name, "#00688F", "#00688F")
            holder.iconContainer.background =
                ContextCompat.getDrawable(context, R.drawable.shape_rectangle_filled_dark_blue_outline_r4)
        }
        // The closure captures this row's category, so a rebound holder gets a fresh listener for
        // its new item.
        holder.name.setOnClickListener {
            if (selectedItems.contains(category)) selectedItems.remove(category) else selectedItems.add(
                category
            )
            // Reports the state after the flip: an absent category is added and reported as true,
            // a present one is removed and reported as false.
            listener.onCategoryToggled(category, selectedItems.contains(category))
            // A full refresh rather than a single-item one, so every row restyles against the
            // updated set.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_options_item, parent, false)
        return CategoryViewHolder(view)
    }

    fun setCategories(categories: ArrayList<Category>?) {
        // A null list is ignored and leaves the current rows in place; otherwise the list is
        // replaced wholesale.
        categories?.let {
            this.categories.clear()
            this.categories.addAll(categories)
            notifyDataSetChanged()
        }
    }

    // Interface to handle category toggle
    interface OnCategoryToggleListener {
        fun onCategoryToggled(category: Category, isSelected: Boolean)
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(ViewIds.tvName)
        val iconContainer: LinearLayout = itemView.findViewById(ViewIds.llOptions)
    }
}
