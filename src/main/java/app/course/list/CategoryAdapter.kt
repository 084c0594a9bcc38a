/*
 * Binds a list of categories into RecyclerView cards and tracks which ones the user has picked.
 * Each bind paints the card light blue when the category's id, turned into a string, is in
 * selectedIds, and white otherwise. A tap toggles that id in selectedIds and then tells the
 * listener set through setListener. The colour is only set while binding, so a card's colour
 * changes once its row is bound again.
 */
package app.course.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import co.valmera.app.data.model.videostore.categories.CategoryResponseModel
import co.shield.lttok.R
import java.util.ArrayList
import java.util.HashSet

class CategoryAdapter(
    private val categories: ArrayList<CategoryResponseModel.CategoryResponse>?,
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Holds ids as strings, so a category counts as selected when its id's toString() is present;
     * as a set it keeps each id once.
     */
    val selectedIds = HashSet<String>()
    /**
     * Can be changed only through setListener; while it is null, taps still toggle the selection
     * but nobody is told.
     */
    var interactionListener: OnCategoryClickListener? = null
        private set

    interface OnCategoryClickListener {
        fun onCategoryClick(category: CategoryResponseModel.CategoryResponse)
    }

    fun setListener(interactionListener: OnCategoryClickListener) {
        this.interactionListener = interactionListener
    }

    override fun getItemCount(): Int = categories?.size ?: 0

    /**
     * Copies into the list given to the constructor, so the caller's list changes too; when that
     * list is null the call does nothing and no refresh is sent.
     */
    fun setCategories(categories: ArrayList<CategoryResponseModel.CategoryResponse>) {
        this.categories?.let {
            it.clear()
            it.addAll(categories)
            notifyDataSetChanged()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.category_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so binding never runs with no list and this
        // early return is only a guard.
        val category: CategoryResponseModel.CategoryResponse = categories?.get(position) ?: return
        if (selectedIds.contains(category.id.toString())){
            holder.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.lightblue
                )
            )
        }
        else{
            holder.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.white
                )
            )
        }

        holder.nameView.text = category.name
        ViewUtils.setTextColorSafe(holder.nameView, "#DE0000000", "#000000")
        holder.itemView.setOnClickListener {
            if (selectedIds.contains(category.id.toString())) selectedIds
                .remove(category.id.toString()) else selectedIds.add(
                category.id.toString()
            )
            interactionListener?.onCategoryClick(category)
        }

    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameView: TextView = itemView.findViewById(R.id.heading)
        val cardView: CardView = itemView.findViewById(R.id.cvCategory)
    }


}
