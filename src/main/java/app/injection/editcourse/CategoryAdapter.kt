/*
 * Shows an editable list of course categories, each row with its own horizontal list of
 * subcategories, and edits the categories list in place when rows are added, removed or filled.
 * Every bind builds a new SubCategoryAdapter holding a copy of that row's subCat and registers
 * this adapter as its removal listener, so a subcategory removed there is then removed from the
 * model here. Picking a category or subcategories is passed to CategoryItemListener, and the host
 * writes the result back through replaceCategory or setSubCategories. While locked is true, the
 * edit handlers show a toast instead of changing data.
 */
package app.injection.editcourse

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import co.valmera.app.data.model.base.NameId
import co.valmera.app.data.model.videostore.categories.CategoryResponseModel.CategoryResponse
import co.shield.lttok.R
import com.google.android.material.button.MaterialButton

/**
 * receipients is kept by reference, so rows added or removed here also change the caller's list.
 */
class CategoryAdapter(receipients: ArrayList<CategoryResponse>, categoryItemListener: CategoryItemListener) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>(), SubCategoryAdapter.SubCategoryListener {


    val categories = receipients
    private val itemListener: CategoryItemListener = categoryItemListener
    /**
     * Click handlers read this when clicked, so a change applies to the next click; the
     * add-category button's visibility reads it only when a row is bound.
     */
    var locked: Boolean = false

    override fun getItemCount(): Int {
        return categories.size

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        // Titles count from 1, so position 0 shows "Category 1"; categoryNumber is also compared
        // with the list size below to find the last row.
        val categoryNumber = position + 1

        holder.titleView.text = "Category "+ categoryNumber

        // A new sub-adapter for each bind, starting empty; with _limit 0 and _showAddButton true,
        // its remove icon shows on every item, since a bound item means the size is at least 1 and
        // so never equals 0.
        val subCategoryAdapter: SubCategoryAdapter = SubCategoryAdapter(categoryPosition = position, subCategories = ArrayList(), _limit = 0, _showAddButton = true, deleteItemListner = this)

        val subCategories : ArrayList<NameId>? = categories[position].subCat
        // A null subCat leaves the sub-adapter empty; otherwise the items are copied into the
        // sub-adapter's own list, not shared with the model.
        if (subCategories != null)
            subCategoryAdapter.replaceSubCategories(subCategories);

        //Setup sub categories recyclerview
        val linearLayoutManager = LinearLayoutManager(holder.subCategoryList.context, RecyclerView.HORIZONTAL, false)
        holder.subCategoryList.apply {
            layoutManager = linearLayoutManager
            adapter = subCategoryAdapter
        }

        val categoryName: String?

        val iv_remove = holder.categoryView.findViewById<ImageView>(ViewIds.iv_remove)
        // The remove icon inside the category chip is always hidden; categories are removed
        // through removeView instead.
        iv_remove.visibility = View.GONE

        categoryName = categories[position].name

        val tv_category = holder.categoryView.findViewById<TextView>(ViewIds.tv_name)
        tv_category.text = categoryName

        // Every bound category is marked selected, whatever its earlier value.
        categories[position].isSelected = true

        // position is captured when the row is bound; each data change in this adapter calls
        // notifyDataSetChanged, which rebinds rows with current positions.
        holder.layout.setOnClickListener {
            if (!locked)
                itemListener.onCategoryClicked(position)
            else
                Toast.makeText(holder.itemView.context, "You can't change categories", Toast.LENGTH_SHORT).show()
        }

        //Setup the remove category icon
        holder.removeView.visibility = if (position == 0) View.GONE else View.VISIBLE
        holder.removeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_delete, 0, 0, 0)
        holder.removeView.compoundDrawablePadding = 5

        //Handle remove category
        holder.removeView.setOnClickListener {
            if (!locked) {
                // Refuses to remove the only remaining category; row 0 has its remove control
                // hidden as well.
                if (categories.size > 1) {
                    // After the rebind, rows after the removed one move up one position and are
                    // renumbered.
                    categories.remove(categories[position])
                    notifyDataSetChanged()
                } else
                    Toast.makeText(holder.itemView.context, "Must have atleast one category", Toast.LENGTH_SHORT).show()

            } else
                Toast.makeText(holder.itemView.context, "You can't change categories", Toast.LENGTH_SHORT).show()
        }

        //Handle add category button
        holder.addCategoryButton.visibility = if (!locked && categoryNumber == categories.size && position < 2) View.VISIBLE else View.GONE
        // The button is shown only while unlocked, on the last row, at position 0 or 1, so it can
        // grow the list to at most three categories: with two, row 1 is last and shows it; after
        // adding, row 2 is last and hides it.
        holder.addCategoryButton.setOnClickListener {
            if (!locked) {
                // The new row is a placeholder; id -1 makes the end of this method show the
                // empty-category prompt instead of a name.
                val category = CategoryResponse()
                category.subCat = ArrayList()
                category.name = ""
                category.id = -1
                categories.add(category)
                notifyDataSetChanged()
            } else
                Toast.makeText(holder.itemView.context, "You can't change categories", Toast.LENGTH_SHORT).show()
        }

        //Handle sub category empty view click
        holder.emptySubCategoriesView.setOnClickListener {
            // This view and addSubCategoryButton open the subcategory picker the same way; it
            // needs a non-null subCat and a non-null id, which a placeholder row with id -1 also
            // has.
            if (!locked) {
                val selectedSubCategories = categories[position].subCat
                if (selectedSubCategories != null)
                    if (categories[position].id != null)
                        // The model's own subCat list is passed, not a copy.
                        itemListener.onSubCategoriesClicked(categories[position].id!!, position, selectedSubCategories)
            } else
                Toast.makeText(holder.itemView.context, "You can't change sub-categories", Toast.LENGTH_SHORT).show()
        }

        //Handle the add sub categories icon click
        holder.addSubCategoryButton.setOnClickListener {
            if (!locked) {
                val selectedSubCategories = categories[position].subCat
                if (selectedSubCategories != null)
                    if (categories[position].id != null)
                        itemListener.onSubCategoriesClicked(categories[position].id!!, position, selectedSubCategories)
            } else
                Toast.makeText(holder.itemView.context, "You can't change sub-categories", Toast.LENGTH_SHORT).show()

        }

        // The sub-adapter's list is never null here, so only emptiness decides between the prompt
        // and the list.
        if (subCategoryAdapter.subCategories.isNullOrEmpty()) {
            holder.emptySubCategoriesView.visibility = View.VISIBLE
            holder.subCategoryList.visibility = View.GONE
        } else {
            holder.emptySubCategoriesView.visibility = View.GONE
            holder.subCategoryList.visibility = View.VISIBLE
        }

        // id -1 marks a placeholder added by addCategoryButton that has no category chosen yet.
        if (categories[position].id == -1) {
            holder.categoryView.findViewById<TextView>(ViewIds.tv_name).visibility=View.GONE
            holder.emptyCategoriesView.visibility = View.VISIBLE
        } else {
            holder.categoryView.findViewById<TextView>(ViewIds.tv_name).visibility=View.VISIBLE
            holder.emptyCategoriesView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_categories, parent, false))
    }

    /**
     * Called by SubCategoryAdapter after it has dropped the item from its own copy; this removes
     * the same index from the model and rebinds, which rebuilds the sub-adapter from the model. A
     * null subCat is skipped.
     */
    override fun onSubCategoryRemoved(context: Context, categoryPosition: Int, subCategoryPosition: Int) {
        if (!locked) {
            categories[categoryPosition].subCat?.removeAt(subCategoryPosition)
            notifyDataSetChanged()
        } else
            Toast.makeText(context, "You can't change sub-categories", Toast.LENGTH_SHORT).show()
    }

    /**
     * Fills the row at position with the chosen category unless some row already has its id; the
     * check covers the row at position too, so picking its current category again counts as a
     * duplicate. On a duplicate only the listener is told the name, if there is one. Otherwise the
     * row object is updated in place and its subcategories reset to an empty list.
     */
    fun replaceCategory(position: Int, orignalCategory: CategoryResponse){

        var categoryAlreadyPresent = categories.any { it.id == orignalCategory.id }

        if (!categoryAlreadyPresent) {
            categories[position].id = orignalCategory.id
            categories[position].name = orignalCategory.name
            categories[position].subCat = ArrayList()
            notifyDataSetChanged()
        } else
                orignalCategory.name?.let { itemListener.onDuplicateCategory(it) }



    }

    /**
     * Replaces the contents of the existing subCat list, not the list object; a null subCat stores
     * nothing, but rows are still rebound.
     */
    fun setSubCategories(position: Int, selectedSubCat: ArrayList<NameId>) {
        categories[position].subCat?.clear()
        categories[position].subCat?.addAll(selectedSubCat)
        notifyDataSetChanged()
    }

    /**
     * Clears and refills the list shared with the constructor's caller.
     */
    fun setCategories(receipients: ArrayList<CategoryResponse>) {
        categories.clear()
        categories.addAll(receipients)

        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryView: View = itemView.findViewById(ViewIds.tv_category)
        val titleView: TextView = itemView.findViewById(ViewIds.tv_title_category)
        val removeView: TextView = itemView.findViewById(ViewIds.tv_remove)
        val layout: RelativeLayout = itemView.findViewById(ViewIds.ll_categories)
        val subCategoryList: RecyclerView = itemView.findViewById(ViewIds.rv_sub_category)
        val addSubCategoryButton: ImageView = itemView.findViewById(ViewIds.iv_add_sub_categories)
        /**
         * Looked up as a MaterialButton but stored as its Button supertype.
         */
        val addCategoryButton: Button = itemView.findViewById<MaterialButton>(ViewIds.btn_add_categories)
        val emptySubCategoriesView: TextView = itemView.findViewById(ViewIds.tv_empty_subcategories)
        val emptyCategoriesView: TextView = itemView.findViewById(ViewIds.tv_empty_categories)
    }

    /**
     * Implemented by the host screen: it gets row positions for category and subcategory picking,
     * and the category name when replaceCategory finds a duplicate.
     */
    interface CategoryItemListener {
        fun onCategoryClicked(position: Int)
        fun onSubCategoriesClicked(categoryID: Int, position: Int, selectedSubCategories: ArrayList<NameId>)
        fun onDuplicateCategory(categoryName: String)
    }

}
